/*
 * Binds the item_goods_cell layout, rooted in a RoundConstraintLayout. Both inflate overloads
 * create the tree and pass it to bind. bind looks up nine required children (a FrameLayout, a
 * ShapeableImageView and seven TextViews) in a fixed order and creates the binding only when all
 * are present. A missing child stops the lookups at once and surfaces as a NullPointerException
 * naming its id.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sysatix.R;
import com.sysatix.widget.roundview.RoundConstraintLayout;

public final class ItemGoodsCellBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as RoundConstraintLayout, so callers can use that class's own
   * methods without casting.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final FrameLayout fvGoods;

  @NonNull
  public final ShapeableImageView ivGoods;

  @NonNull
  public final TextView tvCashCouponFlag;

  @NonNull
  public final TextView tvFlashSale;

  @NonNull
  public final TextView tvGoodsAction;

  @NonNull
  public final TextView tvGoodsDesc;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsOriginalPrice;

  @NonNull
  public final TextView tvGoodsPrice;

  private ItemGoodsCellBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull FrameLayout fvGoods, @NonNull ShapeableImageView ivGoods,
      @NonNull TextView tvCashCouponFlag, @NonNull TextView tvFlashSale,
      @NonNull TextView tvGoodsAction, @NonNull TextView tvGoodsDesc, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsOriginalPrice, @NonNull TextView tvGoodsPrice) {
    this.rootView = rootView;
    this.fvGoods = fvGoods;
    this.ivGoods = ivGoods;
    this.tvCashCouponFlag = tvCashCouponFlag;
    this.tvFlashSale = tvFlashSale;
    this.tvGoodsAction = tvGoodsAction;
    this.tvGoodsDesc = tvGoodsDesc;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsOriginalPrice = tvGoodsOriginalPrice;
    this.tvGoodsPrice = tvGoodsPrice;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the root gets matching layout params. Attaching is done separately
    // so the returned view is the layout root, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_goods_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsCellBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Once fv_goods is missing, none of the later ids are searched, so a layout lacking several
      // views reports fv_goods first. After it is added, the next gap appears.
      id = R.id.fv_goods;
      FrameLayout fvGoods = ViewBindings.findChildViewById(rootView, id);
      if (fvGoods == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      // The expected type comes from the variable; if iv_goods were a plain ImageView in the
      // layout, this assignment would throw ClassCastException instead of breaking.
      ShapeableImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.tv_cash_coupon_flag;
      TextView tvCashCouponFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvCashCouponFlag == null) {
        break missingId;
      }

      id = R.id.tv_flash_sale;
      TextView tvFlashSale = ViewBindings.findChildViewById(rootView, id);
      if (tvFlashSale == null) {
        break missingId;
      }

      id = R.id.tv_goods_action;
      TextView tvGoodsAction = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsAction == null) {
        break missingId;
      }

      id = R.id.tv_goods_desc;
      TextView tvGoodsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDesc == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_original_price;
      TextView tvGoodsOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      // The final cast ties the binding to a RoundConstraintLayout root; passing bind a root of
      // any other class throws ClassCastException here.
      return new ItemGoodsCellBinding((RoundConstraintLayout) rootView, fvGoods, ivGoods,
          tvCashCouponFlag, tvFlashSale, tvGoodsAction, tvGoodsDesc, tvGoodsName,
          tvGoodsOriginalPrice, tvGoodsPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
