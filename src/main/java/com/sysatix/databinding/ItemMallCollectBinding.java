/*
 * Holds typed references to the views of the item_mall_collect layout, whose root is a
 * SwipeMenuLayout. The inflate overloads delegate to bind, which resolves eleven children by id in
 * a fixed order and takes the twelfth, swipeLayout, from the root itself; a missing child stops
 * binding with an exception naming it. The root is thus reachable twice, through getRoot and
 * through the public swipeLayout field, and both refer to the same object.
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
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.sysatix.R;

public final class ItemMallCollectBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final LinearLayout clContent;

  @NonNull
  public final FrameLayout fvGoods;

  @NonNull
  public final ShapeableImageView ivGoods;

  /**
   * swipeLayout holds the same object as rootView, so changing either affects the whole item.
   */
  @NonNull
  public final SwipeMenuLayout swipeLayout;

  @NonNull
  public final TextView tvCashCouponFlag;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvFlashSale;

  @NonNull
  public final TextView tvGoodsAction;

  @NonNull
  public final TextView tvGoodsDesc;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvOriginPrice;

  private ItemMallCollectBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull LinearLayout clContent, @NonNull FrameLayout fvGoods,
      @NonNull ShapeableImageView ivGoods, @NonNull SwipeMenuLayout swipeLayout,
      @NonNull TextView tvCashCouponFlag, @NonNull TextView tvDelete, @NonNull TextView tvFlashSale,
      @NonNull TextView tvGoodsAction, @NonNull TextView tvGoodsDesc, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvOriginPrice) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.fvGoods = fvGoods;
    this.ivGoods = ivGoods;
    this.swipeLayout = swipeLayout;
    this.tvCashCouponFlag = tvCashCouponFlag;
    this.tvDelete = tvDelete;
    this.tvFlashSale = tvFlashSale;
    this.tvGoodsAction = tvGoodsAction;
    this.tvGoodsDesc = tvGoodsDesc;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvOriginPrice = tvOriginPrice;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent without attaching, so the root gets the parent's LayoutParams;
    // addView runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mall_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallCollectBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id before searching, so when any check breaks out, id names the missing
    // view and the code after this block reports it.
    missingId: {
      id = R.id.cl_content;
      LinearLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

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

      // swipeLayout is the root itself, taken by a cast instead of a lookup, so it needs no null
      // check; a root that is not a SwipeMenuLayout throws ClassCastException here, before any
      // further lookups.
      SwipeMenuLayout swipeLayout = (SwipeMenuLayout) rootView;

      // Example: if tv_cash_coupon_flag is missing, the three earlier lookups have succeeded and
      // the cast has run, id becomes R.id.tv_cash_coupon_flag, and the exception names that entry.
      id = R.id.tv_cash_coupon_flag;
      TextView tvCashCouponFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvCashCouponFlag == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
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

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; it yields the same object already held
      // in swipeLayout.
      return new ItemMallCollectBinding((SwipeMenuLayout) rootView, clContent, fvGoods, ivGoods,
          swipeLayout, tvCashCouponFlag, tvDelete, tvFlashSale, tvGoodsAction, tvGoodsDesc,
          tvGoodsName, tvGoodsPrice, tvOriginPrice);
    }
    // Reached only through a break; getResourceName expands the id into a package:id/entry name,
    // and the NullPointerException reports a view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
