/*
 * View binding for guest_item_layout: a LinearLayout root with three required TextViews. inflate
 * inflates the layout detached, adds it to the parent only when asked, and binds it. bind finds
 * tv_delete, tv_edit and tv_name in that order and throws a NullPointerException naming the first
 * one missing, so a returned binding has no null fields.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;

public final class GuestItemLayoutBinding implements ViewBinding {

    private final LinearLayout rootView;
    public final TextView tvDelete;
    public final TextView tvEdit;
    public final TextView tvName;

    private GuestItemLayoutBinding(LinearLayout rootView, TextView tvDelete, TextView tvEdit, TextView tvName) {
        this.rootView = rootView;
        this.tvDelete = tvDelete;
        this.tvEdit = tvEdit;
        this.tvName = tvName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static GuestItemLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GuestItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The layout is inflated without attaching so the returned view is the layout root;
        // addView below does the attaching, which needs a non-null root.
        View root0 = inflater.inflate(R.layout.guest_item_layout, root, false);
        if (attachToRoot) {
            root.addView(root0);
        }
        return bind(root0);
    }

    public static GuestItemLayoutBinding bind(View rootView) {
        int id;
        // A break leaves id at the failed lookup, for example R.id.tv_edit when only tv_delete was
        // found.
        missingId : {
            id = R.id.tv_delete;
            TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }
            id = R.id.tv_edit;
            TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvEdit == null) {
                break missingId;
            }
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the layout root is not a LinearLayout.
            return new GuestItemLayoutBinding((LinearLayout) rootView,
                    tvDelete, tvEdit, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
