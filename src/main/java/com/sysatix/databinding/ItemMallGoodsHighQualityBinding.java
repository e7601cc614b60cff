/*
 * Holds typed references to the six child views of the item_mall_goods_high_quality layout, whose
 * root is a RoundConstraintLayout. The inflate overloads delegate to bind, which resolves the
 * children by id in a fixed order and returns a holder only when all are present; the first
 * missing one ends the search with an exception.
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
import com.sysatix.widget.roundview.RoundTextView;

public final class ItemMallGoodsHighQualityBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivGoods;

  /**
   * tvBuyNow is typed as RoundTextView, so its lookup fails with ClassCastException if the layout
   * holds a plain TextView under that id.
   */
  @NonNull
  public final RoundTextView tvBuyNow;

  @NonNull
  public final TextView tvGoodsDesc;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPrice;

  private ItemMallGoodsHighQualityBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ShapeableImageView ivGoods, @NonNull RoundTextView tvBuyNow,
      @NonNull TextView tvGoodsDesc, @NonNull TextView tvGoodsName, @NonNull TextView tvOriginPrice,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.tvBuyNow = tvBuyNow;
    this.tvGoodsDesc = tvGoodsDesc;
    this.tvGoodsName = tvGoodsName;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallGoodsHighQualityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are dropped and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallGoodsHighQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false gives the root proper LayoutParams while leaving attachment to
    // the flag; a true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_mall_goods_high_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallGoodsHighQualityBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it names the failed view; if
    // tv_origin_price is absent, four lookups succeed, the fifth breaks, and tv_price is never
    // searched.
    missingId: {
      id = R.id.iv_goods;
      ShapeableImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.tv_buy_now;
      RoundTextView tvBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNow == null) {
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

      id = R.id.tv_origin_price;
      TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemMallGoodsHighQualityBinding((RoundConstraintLayout) rootView, ivGoods, tvBuyNow,
          tvGoodsDesc, tvGoodsName, tvOriginPrice, tvPrice);
    }
    // getResourceName converts the id into its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
