/*
 * Binds a layout with a RoundConstraintLayout root holding a ShapeableImageView, a
 * RoundLinearLayout and three TextViews. The inflate overloads build the tree and pass its root to
 * bind. bind finds the five children in a fixed order and throws on the first one missing. On
 * success each child is exposed as a non-null public field, and the binding keeps no state beyond
 * these references.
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

public final class ItemMallPromoBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivGoodsPic;

  @NonNull
  public final RoundLinearLayout rlGoods;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsPriceDiscount;

  /**
   * Private, so bind is the only caller. The references are stored without checks because bind
   * rejects any missing child first.
   */
  private ItemMallPromoBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ShapeableImageView ivGoodsPic, @NonNull RoundLinearLayout rlGoods,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvGoodsPriceDiscount) {
    this.rootView = rootView;
    this.ivGoodsPic = ivGoodsPic;
    this.rlGoods = rlGoods;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsPriceDiscount = tvGoodsPriceDiscount;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallPromoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater cannot resolve the root's layout_ attributes, so they take
    // effect only once a container supplies layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so parent only shapes layout parameters. addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_mall_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallPromoBinding bind(@NonNull View rootView) {
    // When the block is left early, id holds the first required view that is missing.
    int id;
    // Each lookup overwrites id first, so if rl_goods is the first missing view the block exits
    // with id equal to R.id.rl_goods, and the three price and name labels are never searched.
    missingId: {
      id = R.id.iv_goods_pic;
      ShapeableImageView ivGoodsPic = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsPic == null) {
        break missingId;
      }

      id = R.id.rl_goods;
      // rl_goods must be a RoundLinearLayout. A view of another class under this id throws
      // ClassCastException instead of reaching the null check.
      RoundLinearLayout rlGoods = ViewBindings.findChildViewById(rootView, id);
      if (rlGoods == null) {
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

      id = R.id.tv_goods_price_discount;
      TextView tvGoodsPriceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPriceDiscount == null) {
        break missingId;
      }

      // The root cast runs only after all five lookups succeed. A root that is not a
      // RoundConstraintLayout throws ClassCastException.
      return new ItemMallPromoBinding((RoundConstraintLayout) rootView, ivGoodsPic, rlGoods,
          tvGoodsName, tvGoodsPrice, tvGoodsPriceDiscount);
    }
    // The failing id becomes its package:type/entry name, so a missing tv_goods_price_discount
    // gives a message ending in id/tv_goods_price_discount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
