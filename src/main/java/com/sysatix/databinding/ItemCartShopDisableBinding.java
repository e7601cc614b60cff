/*
 * Keeps direct references to the views of the item_cart_shop_disable layout: a goods RecyclerView
 * and two text views. inflate builds the tree from that layout and passes the root to bind. bind
 * resolves each child by id and returns an immutable holder whose root is a LinearLayout. Callers
 * that already have the inflated view can call bind directly.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;

public final class ItemCartShopDisableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvClearDisableGoods;

  @NonNull
  public final TextView tvGoodsQuality;

  private ItemCartShopDisableBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvGoods, @NonNull TextView tvClearDisableGoods,
      @NonNull TextView tvGoodsQuality) {
    this.rootView = rootView;
    this.rvGoods = rvGoods;
    this.tvClearDisableGoods = tvClearDisableGoods;
    this.tvGoodsQuality = tvGoodsQuality;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartShopDisableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartShopDisableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and never attaches by itself; the explicit
    // addView below does that. A true attachToParent with a null parent therefore fails at
    // addView.
    View root = inflater.inflate(R.layout.item_cart_shop_disable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartShopDisableBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in a fixed order and id is overwritten before each one. The first null
    // result breaks to the throw with that id. For example, a layout lacking only tv_goods_quality
    // fails after the other two views are found, and the message names tv_goods_quality.
    missingId: {
      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tv_clear_disable_goods;
      TextView tvClearDisableGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvClearDisableGoods == null) {
        break missingId;
      }

      id = R.id.tv_goods_quality;
      TextView tvGoodsQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsQuality == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so no field of the holder is ever null. A
      // root of another type fails the LinearLayout cast with ClassCastException.
      return new ItemCartShopDisableBinding((LinearLayout) rootView, rvGoods, tvClearDisableGoods,
          tvGoodsQuality);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
