/*
 * Ties the dialog_tour_cost layout to code. inflate creates the views and passes the root to bind,
 * which finds the close image and the rvNote RecyclerView. bind keeps both with the root
 * LinearLayout, or throws naming the first one missing. Callers reach the two children through the
 * fields and show getRoot.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;

public final class DialogTourCostBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivTourClose;

    @NonNull
    public final RecyclerView rvNote;

    /**
     * Only bind calls this, after both child views have been found, so no field is null.
     */
    private DialogTourCostBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTourClose,
                                  @NonNull RecyclerView rvNote) {
        this.rootView = rootView;
        this.ivTourClose = ivTourClose;
        this.rvNote = rvNote;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTourCostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTourCostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // The layout is inflated detached and attached by hand, so bind gets the layout root even
        // when attachToParent is true. That case needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_tour_cost, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTourCostBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a failure names the missing one.
        int id;
        missingId:
        {
            // The close image is checked first, so when both views are absent the message names
            // iv_tour_close.
            id = R.id.iv_tour_close;
            ImageView ivTourClose = ViewBindings.findChildViewById(rootView, id);
            if (ivTourClose == null) {
                break missingId;
            }

            id = R.id.rv_note;
            RecyclerView rvNote = ViewBindings.findChildViewById(rootView, id);
            if (rvNote == null) {
                break missingId;
            }

            return new DialogTourCostBinding((LinearLayout) rootView, ivTourClose, rvNote);
        }
        // Turns the numeric id left by the failed lookup into its resource name before throwing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
