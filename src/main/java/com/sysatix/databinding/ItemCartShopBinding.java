/*
 * Keeps direct references to the views of the item_cart_shop layout so callers avoid repeated
 * lookups. Both inflate overloads build the view tree and pass it to bind. bind finds the shop
 * checkbox image, the goods RecyclerView and the shop name text, then returns an immutable holder.
 * bind can also be used alone on a view that was inflated elsewhere.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;

public final class ItemCartShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cbShop;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvShopName;

  private ItemCartShopBinding(@NonNull LinearLayout rootView, @NonNull ImageView cbShop,
      @NonNull RecyclerView rvGoods, @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.cbShop = cbShop;
    this.rvGoods = rvGoods;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the inflater use parent to build matching layout params, while
    // attaching happens separately below. When attachToParent is true, parent must not be null, or
    // addView throws.
    View root = inflater.inflate(R.layout.item_cart_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartShopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the first view not
    // found. For example, if rv_goods is absent, the exception names rv_goods and tv_shop_name is
    // never searched.
    missingId: {
      id = R.id.cb_shop;
      ImageView cbShop = ViewBindings.findChildViewById(rootView, id);
      if (cbShop == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // The root is cast only after all three children are found; a root that is not a
      // LinearLayout throws ClassCastException here.
      return new ItemCartShopBinding((LinearLayout) rootView, cbShop, rvGoods, tvShopName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
