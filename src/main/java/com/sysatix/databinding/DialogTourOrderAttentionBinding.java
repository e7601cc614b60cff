/*
 * Binds the dialog_tour_order_attention layout: a close image and six TwoLineView children
 * (tlvCancelRule through tlvRemark) under a RoundLinearLayout root. inflate builds the tree and
 * calls bind, which looks each view up in a fixed order. bind either returns a holder with all
 * seven or throws naming the first one not found. The fields are final, so a binding refers to
 * exactly one inflated tree, and inflating again needs a new binding.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.TwoLineView;
import com.sysatix.widget.roundview.RoundLinearLayout;

public final class DialogTourOrderAttentionBinding implements ViewBinding {
    @NonNull

    public final ImageView ivClose;

    @NonNull

    public final TwoLineView tlvCancelRule;

    @NonNull

    public final TwoLineView tlvFeeExclude;

    @NonNull

    public final TwoLineView tlvFeeInclude;

    @NonNull

    public final TwoLineView tlvOrderNote;

    @NonNull

    public final TwoLineView tlvRefundRule;

    @NonNull

    public final TwoLineView tlvRemark;
    @NonNull
    private final RoundLinearLayout rootView;

    /**
     * Private, so each instance comes from bind with all seven children already checked for
     * presence.
     */
    private DialogTourOrderAttentionBinding(@NonNull RoundLinearLayout rootView,
                                            @NonNull ImageView ivClose,
                                            @NonNull TwoLineView tlvCancelRule,
                                            @NonNull TwoLineView tlvFeeExclude,
                                            @NonNull TwoLineView tlvFeeInclude,
                                            @NonNull TwoLineView tlvOrderNote,
                                            @NonNull TwoLineView tlvRefundRule,
                                            @NonNull TwoLineView tlvRemark) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tlvCancelRule = tlvCancelRule;
        this.tlvFeeExclude = tlvFeeExclude;
        this.tlvFeeInclude = tlvFeeInclude;
        this.tlvOrderNote = tlvOrderNote;
        this.tlvRefundRule = tlvRefundRule;
        this.tlvRemark = tlvRemark;
    }

    @Override
    @NonNull
    public RoundLinearLayout getRoot() {
        // Returned as RoundLinearLayout rather than View, so callers can use the root's own type
        // without casting.
        return rootView;
    }

    @NonNull
    public static DialogTourOrderAttentionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTourOrderAttentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only provides layout params at inflation. Attaching is a separate
        // step so bind receives the inflated root, and attachToParent true requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.dialog_tour_order_attention, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTourOrderAttentionBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a failure names the missing one.
        int id;
        missingId:
        {
            // Checks run iv_close first, then the rows in the order below. If tlv_fee_include and
            // tlv_remark are both absent, the message names tlv_fee_include because it is reached
            // first, and views after a miss are not looked up.
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tlv_cancel_rule;
            TwoLineView tlvCancelRule = ViewBindings.findChildViewById(rootView, id);
            if (tlvCancelRule == null) {
                break missingId;
            }

            id = R.id.tlv_fee_exclude;
            TwoLineView tlvFeeExclude = ViewBindings.findChildViewById(rootView, id);
            if (tlvFeeExclude == null) {
                break missingId;
            }

            id = R.id.tlv_fee_include;
            TwoLineView tlvFeeInclude = ViewBindings.findChildViewById(rootView, id);
            if (tlvFeeInclude == null) {
                break missingId;
            }

            id = R.id.tlv_order_note;
            TwoLineView tlvOrderNote = ViewBindings.findChildViewById(rootView, id);
            if (tlvOrderNote == null) {
                break missingId;
            }

            id = R.id.tlv_refund_rule;
            TwoLineView tlvRefundRule = ViewBindings.findChildViewById(rootView, id);
            if (tlvRefundRule == null) {
                break missingId;
            }

            id = R.id.tlv_remark;
            TwoLineView tlvRemark = ViewBindings.findChildViewById(rootView, id);
            if (tlvRemark == null) {
                break missingId;
            }

            // The root must be a RoundLinearLayout. Any other view passed to bind fails this cast
            // with ClassCastException, even after every lookup has succeeded.
            return new DialogTourOrderAttentionBinding((RoundLinearLayout) rootView, ivClose, tlvCancelRule,
                    tlvFeeExclude, tlvFeeInclude, tlvOrderNote, tlvRefundRule, tlvRemark);
        }
        // Only a break reaches here, with id set to the first missing view. getResourceName turns
        // that number into a readable package:id/name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
