/*
 * Binds the item_goods_tile layout, whose root is a LinearLayout. It needs the same nine child ids
 * as ItemGoodsCellBinding, with the same view types and lookup order, and differs only in the root
 * class and the layout inflated. inflate creates the tree and passes it to bind, which fails on
 * the first absent id and otherwise stores each view in a final field.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sysatix.R;

public final class ItemGoodsTileBinding implements ViewBinding {
  /**
   * getRoot returns this as a LinearLayout, narrowing the View type that ViewBinding declares.
   */
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * Private: callers obtain instances from inflate or bind, never with only some views found.
   */
  private ItemGoodsTileBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fvGoods,
      @NonNull ShapeableImageView ivGoods, @NonNull TextView tvCashCouponFlag,
      @NonNull TextView tvFlashSale, @NonNull TextView tvGoodsAction, @NonNull TextView tvGoodsDesc,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsOriginalPrice,
      @NonNull TextView tvGoodsPrice) {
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsTileBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false), giving a detached root without parent layout
    // params that the caller places.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false gives the root layout params for that
    // parent, yet returns the root itself, which bind then searches.
    View root = inflater.inflate(R.layout.item_goods_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsTileBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Each lookup assigns id first and then searches, so at a break id names the view that was
      // not found. With fv_goods and iv_goods present but tv_cash_coupon_flag absent, the message
      // names tv_cash_coupon_flag.
      id = R.id.fv_goods;
      FrameLayout fvGoods = ViewBindings.findChildViewById(rootView, id);
      if (fvGoods == null) {
        break missingId;
      }

      id = R.id.iv_goods;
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
      // tv_goods_price is the last lookup; only when it too succeeds does control reach the
      // constructor instead of falling out of the block.
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      return new ItemGoodsTileBinding((LinearLayout) rootView, fvGoods, ivGoods, tvCashCouponFlag,
          tvFlashSale, tvGoodsAction, tvGoodsDesc, tvGoodsName, tvGoodsOriginalPrice,
          tvGoodsPrice);
    }
    // Runs only after a break, since the block otherwise returns. The thrown NullPointerException
    // carries the resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
