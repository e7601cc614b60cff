/*
 * Binds the item_mall_special_sale_child_11 layout, a CardView root holding a goods image and a
 * price text view. The inflate methods build the view tree from that layout, optionally add it to
 * a parent and then call bind. bind checks both children exist and returns an object that keeps
 * them, with the root, in final fields.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sysatix.R;

public final class ItemMallSpecialSaleChild11Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShapeableImageView ivGoods;

  @NonNull
  public final TextView tvGoodsPrice;

  /**
   * Private, so bind is the only source of instances, and both views it passes are non-null.
   */
  private ItemMallSpecialSaleChild11Binding(@NonNull CardView rootView,
      @NonNull ShapeableImageView ivGoods, @NonNull TextView tvGoodsPrice) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.tvGoodsPrice = tvGoodsPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallSpecialSaleChild11Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallSpecialSaleChild11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while a non-null parent still sets layout
    // params; the add below runs before bind, so a bind failure leaves the root in the parent.
    View root = inflater.inflate(R.layout.item_mall_special_sale_child_11, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallSpecialSaleChild11Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // iv_goods is checked before tv_goods_price, so if both are missing the message names
      // iv_goods.
      id = R.id.iv_goods;
      // The result is cast to ShapeableImageView at this assignment, so a different view class
      // under iv_goods throws ClassCastException instead of breaking out.
      ShapeableImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      // The root must be a CardView; any other root type throws here even when both children
      // exist.
      return new ItemMallSpecialSaleChild11Binding((CardView) rootView, ivGoods, tvGoodsPrice);
    }
    // Reached only through a break; the saved id becomes its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
