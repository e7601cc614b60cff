/*
 * Holds typed references to the five child views of the item_mall_high_quality layout, whose root
 * is a RoundConstraintLayout. The inflate overloads pass the new tree to bind, which looks up each
 * child by id and builds the holder only after all five are found, throwing otherwise.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sysatix.R;
import com.sysatix.widget.roundview.RoundConstraintLayout;
import com.sysatix.widget.roundview.RoundLinearLayout;

public final class ItemMallHighQualityBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivGoods;

  /**
   * rlGoods is a RoundLinearLayout nested inside the RoundConstraintLayout root; only the root is
   * returned by getRoot.
   */
  @NonNull
  public final RoundLinearLayout rlGoods;

  @NonNull
  public final TextView tvCashCouponFlag;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  private ItemMallHighQualityBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ShapeableImageView ivGoods, @NonNull RoundLinearLayout rlGoods,
      @NonNull TextView tvCashCouponFlag, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsPrice) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.rlGoods = rlGoods;
    this.tvCashCouponFlag = tvCashCouponFlag;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallHighQualityBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached and without parent LayoutParams, so its layout_ attributes are
    // ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallHighQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly after
    // inflation.
    View root = inflater.inflate(R.layout.item_mall_high_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallHighQualityBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the id of the failed lookup: if tv_cash_coupon_flag is missing,
    // iv_goods and rl_goods resolve, id becomes R.id.tv_cash_coupon_flag, and the message names
    // it.
    missingId: {
      id = R.id.iv_goods;
      ShapeableImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.rl_goods;
      RoundLinearLayout rlGoods = ViewBindings.findChildViewById(rootView, id);
      if (rlGoods == null) {
        break missingId;
      }

      id = R.id.tv_cash_coupon_flag;
      TextView tvCashCouponFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvCashCouponFlag == null) {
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

      // Casting to RoundConstraintLayout throws ClassCastException if the root has another type.
      return new ItemMallHighQualityBinding((RoundConstraintLayout) rootView, ivGoods, rlGoods,
          tvCashCouponFlag, tvGoodsName, tvGoodsPrice);
    }
    // getResourceName gives a package:id/entry name, used to name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
