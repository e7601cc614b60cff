/*
 * Binds the activity_golf_range_refund_details layout: twelve children under a LinearLayout root,
 * looked up by id in bind and kept in final public fields. inflate builds the layout, optionally
 * adds it to a parent, then calls bind; bind can also be used on a root inflated elsewhere.
 * Lookups run in a fixed order, and the first one that finds nothing ends bind with a
 * NullPointerException naming that resource. So any instance returned has every field set.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sysatix.R;
import com.sysatix.widget.ItemInfoView;
import com.sysatix.widget.roundview.RoundFrameLayout;

public final class ActivityGolfRangeRefundDetailsBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. bind casts the root to LinearLayout, so a layout with
   * another root type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * RoundFrameLayout bound from R.id.fl_service. It is looked up first, so it is the one reported
   * if it is missing together with any other child.
   */
  @NonNull
  public final RoundFrameLayout flService;

  @NonNull
  public final ItemInfoView itemOrderNo;

  @NonNull
  public final ItemInfoView itemPlayerPositionQty;

  @NonNull
  public final ItemInfoView itemQty;

  /**
   * itemRefundAmount and tvRefundAmount come from different ids, item_refund_amount and
   * tv_refund_amount, and are separate views.
   */
  @NonNull
  public final ItemInfoView itemRefundAmount;

  @NonNull
  public final ItemInfoView itemRefundReason;

  @NonNull
  public final ItemInfoView itemRefundWay;

  @NonNull
  public final ShapeableImageView ivSpaceLogo;

  @NonNull
  public final TextView tvGolfRangeName;

  @NonNull
  public final TextView tvRefundAmount;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvUpdateTime;

  /**
   * Private, so only bind creates instances, and it does so only after every argument has been
   * found non-null.
   */
  private ActivityGolfRangeRefundDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RoundFrameLayout flService, @NonNull ItemInfoView itemOrderNo,
      @NonNull ItemInfoView itemPlayerPositionQty, @NonNull ItemInfoView itemQty,
      @NonNull ItemInfoView itemRefundAmount, @NonNull ItemInfoView itemRefundReason,
      @NonNull ItemInfoView itemRefundWay, @NonNull ShapeableImageView ivSpaceLogo,
      @NonNull TextView tvGolfRangeName, @NonNull TextView tvRefundAmount,
      @NonNull TextView tvState, @NonNull TextView tvUpdateTime) {
    this.rootView = rootView;
    this.flService = flService;
    this.itemOrderNo = itemOrderNo;
    this.itemPlayerPositionQty = itemPlayerPositionQty;
    this.itemQty = itemQty;
    this.itemRefundAmount = itemRefundAmount;
    this.itemRefundReason = itemRefundReason;
    this.itemRefundWay = itemRefundWay;
    this.ivSpaceLogo = ivSpaceLogo;
    this.tvGolfRangeName = tvGolfRangeName;
    this.tvRefundAmount = tvRefundAmount;
    this.tvState = tvState;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGolfRangeRefundDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGolfRangeRefundDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached regardless of attachToParent, so parent only supplies layout params.
    // addView below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_golf_range_refund_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGolfRangeRefundDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break from any check skips the return and reaches the error path. For example, if
    // fl_service and item_order_no are found but item_player_position_qty is not, the third check
    // breaks with id still set to R.id.item_player_position_qty, and the nine later lookups never
    // run.
    missingId: {
      id = R.id.fl_service;
      RoundFrameLayout flService = ViewBindings.findChildViewById(rootView, id);
      if (flService == null) {
        break missingId;
      }

      id = R.id.item_order_no;
      ItemInfoView itemOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderNo == null) {
        break missingId;
      }

      id = R.id.item_player_position_qty;
      ItemInfoView itemPlayerPositionQty = ViewBindings.findChildViewById(rootView, id);
      if (itemPlayerPositionQty == null) {
        break missingId;
      }

      id = R.id.item_qty;
      ItemInfoView itemQty = ViewBindings.findChildViewById(rootView, id);
      if (itemQty == null) {
        break missingId;
      }

      id = R.id.item_refund_amount;
      ItemInfoView itemRefundAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemRefundAmount == null) {
        break missingId;
      }

      id = R.id.item_refund_reason;
      ItemInfoView itemRefundReason = ViewBindings.findChildViewById(rootView, id);
      if (itemRefundReason == null) {
        break missingId;
      }

      id = R.id.item_refund_way;
      ItemInfoView itemRefundWay = ViewBindings.findChildViewById(rootView, id);
      if (itemRefundWay == null) {
        break missingId;
      }

      id = R.id.iv_space_logo;
      ShapeableImageView ivSpaceLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSpaceLogo == null) {
        break missingId;
      }

      id = R.id.tv_golf_range_name;
      TextView tvGolfRangeName = ViewBindings.findChildViewById(rootView, id);
      if (tvGolfRangeName == null) {
        break missingId;
      }

      id = R.id.tv_refund_amount;
      TextView tvRefundAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundAmount == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast requires the layout root to be a
      // LinearLayout.
      return new ActivityGolfRangeRefundDetailsBinding((LinearLayout) rootView, flService,
          itemOrderNo, itemPlayerPositionQty, itemQty, itemRefundAmount, itemRefundReason,
          itemRefundWay, ivSpaceLogo, tvGolfRangeName, tvRefundAmount, tvState, tvUpdateTime);
    }
    // Reached only through a break. The numeric id is turned into its resource name for the
    // message, so no partly filled binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
