/*
 * Binds the item_commodity_after_sales layout: a LinearLayout root holding a TMCheckBox, a
 * ShapeableImageView and four TextViews for goods name, price, spec and quantity. The inflate
 * overloads create the tree and pass it to bind. bind runs six lookups in a fixed order and throws
 * with the resource name of the first view absent. On success it returns an immutable holder whose
 * getRoot yields the root.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sysatix.R;
import com.sysatix.widget.TMCheckBox;

public final class ItemCommodityAfterSalesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TMCheckBox cbReason;

  @NonNull
  public final ShapeableImageView ivGoods;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsSpec;

  @NonNull
  public final TextView tvQuantity;

  private ItemCommodityAfterSalesBinding(@NonNull LinearLayout rootView,
      @NonNull TMCheckBox cbReason, @NonNull ShapeableImageView ivGoods,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice, @NonNull TextView tvGoodsSpec,
      @NonNull TextView tvQuantity) {
    this.rootView = rootView;
    this.cbReason = cbReason;
    this.ivGoods = ivGoods;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsSpec = tvGoodsSpec;
    this.tvQuantity = tvQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommodityAfterSalesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the returned root is detached and must be added to a container
    // by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommodityAfterSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only the root's LayoutParams here. A true attachToParent requires a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_commodity_after_sales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommodityAfterSalesBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding that view's ID.
    int id;
    missingId: {
      // The check box is looked up first, so a layout missing every view reports cb_reason. The
      // quantity view, looked up last, is reported only when the other five were all found.
      id = R.id.cb_reason;
      TMCheckBox cbReason = ViewBindings.findChildViewById(rootView, id);
      if (cbReason == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      // The generic findChildViewById result is assigned to a ShapeableImageView without a checked
      // cast. If the view with this ID is some other type, a ClassCastException arises at this
      // assignment rather than the missing-view path.
      ShapeableImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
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

      id = R.id.tv_goods_spec;
      TextView tvGoodsSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSpec == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout, even when all six
      // children were found.
      return new ItemCommodityAfterSalesBinding((LinearLayout) rootView, cbReason, ivGoods,
          tvGoodsName, tvGoodsPrice, tvGoodsSpec, tvQuantity);
    }
    // For example, if only tv_goods_spec is absent, the first four lookups succeed, id holds
    // R.id.tv_goods_spec, tv_quantity is never searched, and the message ends with that ID's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
