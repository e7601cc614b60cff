/*
 * Wraps the special-sale child item layout in typed references: a RoundConstraintLayout root
 * holding a goods image and a price label. Both inflate overloads hand the inflated root to bind.
 * bind either builds the binding or throws, naming the first child it could not find.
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

public final class ItemMallSpecialSaleChildBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivGoods;

  @NonNull
  public final TextView tvGoodsPrice;

  private ItemMallSpecialSaleChildBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ShapeableImageView ivGoods, @NonNull TextView tvGoodsPrice) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.tvGoodsPrice = tvGoodsPrice;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallSpecialSaleChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallSpecialSaleChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that its layout params size the root. Attaching happens
    // separately below, so a true attachToParent needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.item_mall_special_sale_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallSpecialSaleChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id searched for. If iv_goods is found but tv_goods_price is not,
    // the break leaves id equal to R.id.tv_goods_price, and the message names that view.
    missingId: {
      id = R.id.iv_goods;
      ShapeableImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RoundConstraintLayout; any other root throws
      // ClassCastException here.
      return new ItemMallSpecialSaleChildBinding((RoundConstraintLayout) rootView, ivGoods,
          tvGoodsPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
