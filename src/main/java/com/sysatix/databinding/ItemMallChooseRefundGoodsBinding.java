/*
 * Holds typed references to the seven child views of the item_mall_choose_refund_goods layout,
 * whose root is a ConstraintLayout. The inflate overloads delegate to bind, which resolves each
 * child by id in a fixed order and throws on the first one it cannot find, so a returned holder
 * always has every field set.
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

public final class ItemMallChooseRefundGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * cbGoods is typed as ImageView, so callers get only ImageView methods on it and no checked
   * state of its own.
   */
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

  private ItemMallChooseRefundGoodsBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemMallChooseRefundGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped, so the container that later adds
    // the view decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallChooseRefundGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false, then calling addView only on request, keeps attaching
    // in the caller's hands; RecyclerView adapters pass false, since the list attaches item views
    // itself.
    View root = inflater.inflate(R.layout.item_mall_choose_refund_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallChooseRefundGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before checking, so on a break id names the view that failed. If
    // tv_goods_price is absent, four lookups succeed, the fifth breaks, the message names
    // tv_goods_price, and tv_goods_quality and tv_goods_spec are never searched.
    missingId: {
      id = R.id.cb_goods;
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

      // Casts the root to ConstraintLayout; a root of another type throws ClassCastException here
      // instead of returning.
      return new ItemMallChooseRefundGoodsBinding((ConstraintLayout) rootView, cbGoods, ivGoods,
          tvCannotRefundReason, tvGoodsName, tvGoodsPrice, tvGoodsQuality, tvGoodsSpec);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
