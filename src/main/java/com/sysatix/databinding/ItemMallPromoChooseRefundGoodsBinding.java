/*
 * Binds the views of the item_mall_promo_choose_refund_goods layout: a ConstraintLayout holding a
 * checkbox-style ImageView, a goods picture and five text views, one of them for a reason the
 * goods cannot be refunded. Callers either use an inflate method, which builds the view tree and
 * then calls bind, or pass a root they already inflated straight to bind. bind looks up all seven
 * child views once and returns an object that holds them in final fields, so later code reads
 * views without repeating the lookups.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sysatix.R;

public final class ItemMallPromoChooseRefundGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cbGoods;

  @NonNull
  public final ShapeableImageView ivGoods;

  @NonNull
  public final TextView tvCannotRefundReason;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsQuality;

  @NonNull
  public final TextView tvGoodsSpec;

  /**
   * Private, so instances come only from bind, which has already checked that every view passed in
   * is non-null.
   */
  private ItemMallPromoChooseRefundGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cbGoods, @NonNull ShapeableImageView ivGoods,
      @NonNull TextView tvCannotRefundReason, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvGoodsQuality,
      @NonNull TextView tvGoodsSpec) {
    this.rootView = rootView;
    this.cbGoods = cbGoods;
    this.ivGoods = ivGoods;
    this.tvCannotRefundReason = tvCannotRefundReason;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsQuality = tvGoodsQuality;
    this.tvGoodsSpec = tvGoodsSpec;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallPromoChooseRefundGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent, and nothing is attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallPromoChooseRefundGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, but a non-null parent still
    // supplies its layout params; the add below happens before bind, so a bind failure leaves the
    // root already inside the parent.
    View root = inflater.inflate(R.layout.item_mall_promo_choose_refund_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallPromoChooseRefundGoodsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The lookup order decides which view is reported: if both cb_goods and iv_goods were
      // absent, only cb_goods would appear in the message.
      id = R.id.cb_goods;
      // findChildViewById is generic, so a view of another class under this id fails here with a
      // ClassCastException rather than a missing-view error.
      ImageView cbGoods = ViewBindings.findChildViewById(rootView, id);
      if (cbGoods == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ShapeableImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.tv_cannot_refund_reason;
      TextView tvCannotRefundReason = ViewBindings.findChildViewById(rootView, id);
      if (tvCannotRefundReason == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_quality;
      TextView tvGoodsQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsQuality == null) {
        break missingId;
      }

      id = R.id.tv_goods_spec;
      TextView tvGoodsSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSpec == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException even when all seven children were found.
      return new ItemMallPromoChooseRefundGoodsBinding((ConstraintLayout) rootView, cbGoods, ivGoods,
          tvCannotRefundReason, tvGoodsName, tvGoodsPrice, tvGoodsQuality, tvGoodsSpec);
    }
    // Reached only through a break; getResourceName turns the int id into its full
    // package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
