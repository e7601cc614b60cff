/*
 * Binds the dialog_space_order_attention layout to a close image and five TwoLineView fields. Both
 * inflate overloads delegate to bind, which resolves the six children in order, casts the root to
 * RoundLinearLayout and builds a binding with final fields. A child that cannot be found ends bind
 * with a NullPointerException naming its resource, so callers get either a fully populated binding
 * or an exception.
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

public final class DialogSpaceOrderAttentionBinding implements ViewBinding {
  /**
   * The rounded root container. getRoot hands it out already typed as RoundLinearLayout, so
   * callers need no cast.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TwoLineView tlvCancelRule;

  @NonNull
  public final TwoLineView tlvFeeExclude;

  @NonNull
  public final TwoLineView tlvFeeInclude;

  @NonNull
  public final TwoLineView tlvOrderAttention;

  @NonNull
  public final TwoLineView tlvRemark;

  /**
   * Private. Only bind calls it, after checking that each of the six children was found.
   */
  private DialogSpaceOrderAttentionBinding(@NonNull RoundLinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull TwoLineView tlvCancelRule,
      @NonNull TwoLineView tlvFeeExclude, @NonNull TwoLineView tlvFeeInclude,
      @NonNull TwoLineView tlvOrderAttention, @NonNull TwoLineView tlvRemark) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tlvCancelRule = tlvCancelRule;
    this.tlvFeeExclude = tlvFeeExclude;
    this.tlvFeeInclude = tlvFeeInclude;
    this.tlvOrderAttention = tlvOrderAttention;
    this.tlvRemark = tlvRemark;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpaceOrderAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpaceOrderAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to inflate only for layout params. Attaching happens in the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_space_order_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpaceOrderAttentionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The five TwoLineView ids are looked up one at a time. A view under one of them that is not
      // a TwoLineView throws ClassCastException at the assignment.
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

      id = R.id.tlv_order_attention;
      TwoLineView tlvOrderAttention = ViewBindings.findChildViewById(rootView, id);
      if (tlvOrderAttention == null) {
        break missingId;
      }

      id = R.id.tlv_remark;
      TwoLineView tlvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tlvRemark == null) {
        break missingId;
      }

      // The binding is built only after the sixth lookup succeeds, and the RoundLinearLayout cast
      // is the last check performed.
      return new DialogSpaceOrderAttentionBinding((RoundLinearLayout) rootView, ivClose,
          tlvCancelRule, tlvFeeExclude, tlvFeeInclude, tlvOrderAttention, tlvRemark);
    }
    // Example: if iv_close is present and tlv_fee_include is the first absent id, id holds
    // R.id.tlv_fee_include, and tlv_order_attention and tlv_remark are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
