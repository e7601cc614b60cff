/*
 * Binds the item_golf_range_tee_time layout, whose root is a ConstraintLayout holding thirteen
 * required child views. Both inflate overloads create the tree from
 * R.layout.item_golf_range_tee_time and end by calling bind. bind searches for each child by id in
 * a fixed order and builds the binding only when all thirteen are found; otherwise it throws
 * naming the first absent id.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.roundview.RoundTextView;

public final class ItemGolfRangeTeeTimeBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, whose return type is narrowed from View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSpecial;

  @NonNull
  public final ImageView ivVoucher;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RoundTextView tvDiscount;

  @NonNull
  public final TextView tvFeeExclude;

  @NonNull
  public final TextView tvFeeInclude;

  @NonNull
  public final RoundTextView tvPayWay;

  @NonNull
  public final RoundTextView tvPositionTag;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPromotionLabel;

  @NonNull
  public final RoundTextView tvQtyTag;

  @NonNull
  public final RoundTextView tvTag;

  @NonNull
  public final TextView tvTeeTime;

  /**
   * Private, so an instance exists only after bind has found all thirteen views; each argument is
   * stored as given.
   */
  private ItemGolfRangeTeeTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSpecial, @NonNull ImageView ivVoucher, @NonNull LinearLayout llPrice,
      @NonNull RoundTextView tvDiscount, @NonNull TextView tvFeeExclude,
      @NonNull TextView tvFeeInclude, @NonNull RoundTextView tvPayWay,
      @NonNull RoundTextView tvPositionTag, @NonNull TextView tvPrice,
      @NonNull TextView tvPromotionLabel, @NonNull RoundTextView tvQtyTag,
      @NonNull RoundTextView tvTag, @NonNull TextView tvTeeTime) {
    this.rootView = rootView;
    this.ivSpecial = ivSpecial;
    this.ivVoucher = ivVoucher;
    this.llPrice = llPrice;
    this.tvDiscount = tvDiscount;
    this.tvFeeExclude = tvFeeExclude;
    this.tvFeeInclude = tvFeeInclude;
    this.tvPayWay = tvPayWay;
    this.tvPositionTag = tvPositionTag;
    this.tvPrice = tvPrice;
    this.tvPromotionLabel = tvPromotionLabel;
    this.tvQtyTag = tvQtyTag;
    this.tvTag = tvTag;
    this.tvTeeTime = tvTeeTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGolfRangeTeeTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and without parent-derived layout
    // params; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGolfRangeTeeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root itself rather than the parent, which
    // bind needs. When attachToParent is true, addView attaches the root and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_golf_range_tee_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGolfRangeTeeTimeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The order of lookups decides the message when several views are absent. With both
      // iv_voucher and tv_tag missing, the break comes at iv_voucher and only that id is reported.
      id = R.id.iv_special;
      ImageView ivSpecial = ViewBindings.findChildViewById(rootView, id);
      if (ivSpecial == null) {
        break missingId;
      }

      id = R.id.iv_voucher;
      ImageView ivVoucher = ViewBindings.findChildViewById(rootView, id);
      if (ivVoucher == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      // No cast is written because the lookup's result type is inferred from the variable. A view
      // with this id that is not a RoundTextView throws ClassCastException here rather than
      // breaking out.
      RoundTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_fee_exclude;
      TextView tvFeeExclude = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeExclude == null) {
        break missingId;
      }

      id = R.id.tv_fee_include;
      TextView tvFeeInclude = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeInclude == null) {
        break missingId;
      }

      id = R.id.tv_pay_way;
      RoundTextView tvPayWay = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWay == null) {
        break missingId;
      }

      id = R.id.tv_position_tag;
      RoundTextView tvPositionTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionTag == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_promotion_label;
      TextView tvPromotionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionLabel == null) {
        break missingId;
      }

      id = R.id.tv_qty_tag;
      RoundTextView tvQtyTag = ViewBindings.findChildViewById(rootView, id);
      if (tvQtyTag == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      RoundTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_tee_time;
      TextView tvTeeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTeeTime == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeeded. The root is cast to ConstraintLayout,
      // which throws ClassCastException for a root of another type.
      return new ItemGolfRangeTeeTimeBinding((ConstraintLayout) rootView, ivSpecial, ivVoucher,
          llPrice, tvDiscount, tvFeeExclude, tvFeeInclude, tvPayWay, tvPositionTag, tvPrice,
          tvPromotionLabel, tvQtyTag, tvTag, tvTeeTime);
    }
    // getResourceName turns the failed id into a package:type/name string, and the
    // NullPointerException carries it so the missing view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
