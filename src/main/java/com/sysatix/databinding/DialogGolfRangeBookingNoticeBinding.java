/*
 * Gives typed access to the views of the dialog_golf_range_booking_notice layout, under a
 * RoundLinearLayout root. These are a close ImageView and four TwoLineView sections for cancel
 * rule, fee exclude, fee include and order attention. Each inflate overload inflates the layout
 * and passes the root to bind. bind finds the five children in order and throws on the first one
 * absent, so a returned instance always has every field set.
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

public final class DialogGolfRangeBookingNoticeBinding implements ViewBinding {
  /**
   * Typed as RoundLinearLayout, so getRoot returns that subtype and callers reach its members
   * without casting.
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

  private DialogGolfRangeBookingNoticeBinding(@NonNull RoundLinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull TwoLineView tlvCancelRule,
      @NonNull TwoLineView tlvFeeExclude, @NonNull TwoLineView tlvFeeInclude,
      @NonNull TwoLineView tlvOrderAttention) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tlvCancelRule = tlvCancelRule;
    this.tlvFeeExclude = tlvFeeExclude;
    this.tlvFeeInclude = tlvFeeInclude;
    this.tlvOrderAttention = tlvOrderAttention;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGolfRangeBookingNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root without container layout
    // params until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGolfRangeBookingNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false always returns the layout root itself. addView then attaches it
    // only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_golf_range_booking_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGolfRangeBookingNoticeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Ids such as iv_close and tlv_cancel_rule also appear in other dialog layouts. Each lookup is
    // scoped to this rootView, so the same id in another inflated tree is not picked up.
    missingId: {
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

      id = R.id.tlv_order_attention;
      TwoLineView tlvOrderAttention = ViewBindings.findChildViewById(rootView, id);
      if (tlvOrderAttention == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RoundLinearLayout.
      return new DialogGolfRangeBookingNoticeBinding((RoundLinearLayout) rootView, ivClose,
          tlvCancelRule, tlvFeeExclude, tlvFeeInclude, tlvOrderAttention);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
