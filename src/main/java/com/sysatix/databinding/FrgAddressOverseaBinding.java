/*
 * View binding for frg_address_oversea with a LinearLayout root holding a FrameLayout and a
 * RecyclerView. inflate inflates the layout detached, adds the result to the parent only when
 * asked, and binds it. bind requires both children and reports the first missing one by resource
 * name in a NullPointerException.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;

public final class FrgAddressOverseaBinding implements ViewBinding {
    public final FrameLayout flContent;
    public final RecyclerView lvList;
    private final LinearLayout rootView;

    private FrgAddressOverseaBinding(LinearLayout rootView, FrameLayout flContent, RecyclerView lvList) {
        this.rootView = rootView;
        this.flContent = flContent;
        this.lvList = lvList;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FrgAddressOverseaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FrgAddressOverseaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View root0 = inflater.inflate(R.layout.frg_address_oversea, root, false);
        // root must be non-null whenever attachToRoot is true.
        if (attachToRoot) {
            root.addView(root0);
        }
        return bind(root0);
    }

    public static FrgAddressOverseaBinding bind(View rootView) {
        int id;
        // fl_content is checked before lv_list, so if both are missing the error names fl_content.
        missingId : {
            id = R.id.fl_content;
            FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
            if (flContent == null) {
                break missingId;
            }
            id = R.id.lv_list;
            RecyclerView lvList = ViewBindings.findChildViewById(rootView, id);
            if (lvList == null) {
                break missingId;
            }
            // The root cast fails with ClassCastException if the layout's top view is not a
            // LinearLayout.
            return new FrgAddressOverseaBinding(
                    (LinearLayout) rootView, flContent, lvList);
        }
        // getResourceName yields the package:type/name form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
