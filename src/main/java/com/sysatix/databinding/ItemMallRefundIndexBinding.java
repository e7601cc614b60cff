/*
 * Binds the item_mall_refund_index layout, a LinearLayout root holding a plain ImageView for the
 * goods and seven text views for shop name, goods name, price, quality and spec, refund price and
 * refund state. Each inflate method builds the tree from that layout, optionally adds it to a
 * parent and then calls bind. bind is the single place where the eight children are looked up and
 * checked. The returned object exposes them as final fields alongside the root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;

public final class ItemMallRefundIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsQuality;

  @NonNull
  public final TextView tvGoodsSpec;

  @NonNull
  public final TextView tvRefundPrice;

  @NonNull
  public final TextView tvRefundState;

  @NonNull
  public final TextView tvShopName;

  /**
   * Private; bind is the only caller and passes eight views it has already null-checked.
   */
  private ItemMallRefundIndexBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGoods,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvGoodsQuality, @NonNull TextView tvGoodsSpec,
      @NonNull TextView tvRefundPrice, @NonNull TextView tvRefundState,
      @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsQuality = tvGoodsQuality;
    this.tvGoodsSpec = tvGoodsSpec;
    this.tvRefundPrice = tvRefundPrice;
    this.tvRefundState = tvRefundState;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallRefundIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallRefundIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true the root is added just below,
    // before bind checks its children.
    View root = inflater.inflate(R.layout.item_mall_refund_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallRefundIndexBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The eight lookups follow field order, so when several ids are missing the message names
      // the earliest one, for example iv_goods ahead of tv_shop_name.
      id = R.id.iv_goods;
      // The lookup result is cast to ImageView at this assignment, so a view of another class
      // under iv_goods throws ClassCastException rather than a missing-view error.
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_goods_quality;
      TextView tvGoodsQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsQuality == null) {
        break missingId;
      }

      id = R.id.tv_goods_spec;
      TextView tvGoodsSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSpec == null) {
        break missingId;
      }

      id = R.id.tv_refund_price;
      TextView tvRefundPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundPrice == null) {
        break missingId;
      }

      id = R.id.tv_refund_state;
      TextView tvRefundState = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundState == null) {
        break missingId;
      }

      // The last check; if tv_shop_name alone is missing, id still holds tv_shop_name when the
      // break runs.
      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast even after all
      // children were found.
      return new ItemMallRefundIndexBinding((LinearLayout) rootView, ivGoods, tvGoodsName,
          tvGoodsPrice, tvGoodsQuality, tvGoodsSpec, tvRefundPrice, tvRefundState, tvShopName);
    }
    // Only a break reaches this point; the saved id is turned into a full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
