/*
 * Binds the dialog_space_price_description layout to typed references. inflate builds the view
 * tree from the layout and hands its root to bind, which finds the close image and the notice text
 * under it. bind then wraps them and the root in one holder with final fields. Callers show
 * getRoot and reach the two children through the public fields.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.roundview.RoundLinearLayout;

public final class DialogSpacePriceDescriptionBinding implements ViewBinding {
    @NonNull

    public final ImageView ivClose;

    @NonNull

    public final TextView tvNotice;
    @NonNull
    private final RoundLinearLayout rootView;

    /**
     * Private, so instances come only from bind, which has already checked that both children
     * exist.
     */
    private DialogSpacePriceDescriptionBinding(@NonNull RoundLinearLayout rootView,
                                               @NonNull ImageView ivClose,
                                               @NonNull TextView tvNotice) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvNotice = tvNotice;
    }

    @Override
    @NonNull
    public RoundLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSpacePriceDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSpacePriceDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout's own root, and parent, if
        // given, only supplies layout params. Attaching happens separately below, which requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_space_price_description, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSpacePriceDescriptionBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a failure names the missing one.
        int id;
        missingId:
        {
            // Views are checked in this order, so if both iv_close and tv_notice are absent the
            // exception names iv_close.
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_notice;
            TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
            if (tvNotice == null) {
                break missingId;
            }

            // The cast assumes the root is a RoundLinearLayout; any other view type passed to bind
            // throws ClassCastException here.
            return new DialogSpacePriceDescriptionBinding((RoundLinearLayout) rootView, ivClose,
                    tvNotice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
