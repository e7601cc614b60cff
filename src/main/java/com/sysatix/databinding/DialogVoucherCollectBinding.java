/*
 * Binds the dialog_voucher_collect layout: under a RoundConstraintLayout root it needs two images,
 * a RoundTextView and two TextViews. inflate builds the tree and passes the root to bind. bind
 * finds the five children in a fixed order and keeps them with the root in final fields, or throws
 * naming the first one absent. Its ids are written in camelCase, such as R.id.ivClose, the same as
 * the field names.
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
import com.sysatix.widget.roundview.RoundConstraintLayout;
import com.sysatix.widget.roundview.RoundTextView;

public final class DialogVoucherCollectBinding implements ViewBinding {
    @NonNull
    private final RoundConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivDialogBg;

    @NonNull
    public final RoundTextView tvNoUsed;

    @NonNull
    public final TextView tvText0;

    @NonNull
    public final TextView tvUsed;

    /**
     * Private, so each instance comes from bind with all five children already found.
     */
    private DialogVoucherCollectBinding(@NonNull RoundConstraintLayout rootView, @NonNull ImageView ivClose,
                                        @NonNull ImageView ivDialogBg, @NonNull RoundTextView tvNoUsed,
                                        @NonNull TextView tvText0, @NonNull TextView tvUsed) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivDialogBg = ivDialogBg;
        this.tvNoUsed = tvNoUsed;
        this.tvText0 = tvText0;
        this.tvUsed = tvUsed;
    }

    @Override
    @NonNull
    public RoundConstraintLayout getRoot() {
        // Typed as RoundConstraintLayout so callers can use that type without a cast.
        return rootView;
    }

    @NonNull
    public static DialogVoucherCollectBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a root with no parent layout params; the caller attaches it, for example by
        // setting it as dialog content.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVoucherCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Inflated detached so bind receives the layout's root. If attachToParent is true, parent
        // must be non-null for addView.
        View root = inflater.inflate(R.layout.dialog_voucher_collect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVoucherCollectBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a failure names the missing one.
        int id;
        missingId:
        {
            // Checks run ivClose, ivDialogBg, tvNoUsed, tvText0, tvUsed. If tvNoUsed and tvUsed
            // are both absent, the message names tvNoUsed, and tvText0 and tvUsed are not
            // searched.
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivDialogBg;
            ImageView ivDialogBg = ViewBindings.findChildViewById(rootView, id);
            if (ivDialogBg == null) {
                break missingId;
            }

            id = R.id.tvNoUsed;
            RoundTextView tvNoUsed = ViewBindings.findChildViewById(rootView, id);
            if (tvNoUsed == null) {
                break missingId;
            }

            id = R.id.tvText0;
            TextView tvText0 = ViewBindings.findChildViewById(rootView, id);
            if (tvText0 == null) {
                break missingId;
            }

            id = R.id.tvUsed;
            TextView tvUsed = ViewBindings.findChildViewById(rootView, id);
            if (tvUsed == null) {
                break missingId;
            }

            // A root not of type RoundConstraintLayout fails this cast with ClassCastException.
            return new DialogVoucherCollectBinding((RoundConstraintLayout) rootView, ivClose, ivDialogBg, tvNoUsed,
                    tvText0, tvUsed);
        }
        // getResourceName expands the numeric id of the missing view into its full resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
