/*
 * Binds the item_mall_refund_goods layout: a ConstraintLayout root with a TMCheckBox, a goods
 * picture and four goods text views. The inflate methods build the view tree from that layout and
 * hand it to bind. bind can also be called on a root inflated elsewhere. In both cases bind finds
 * the six children and stores them in final fields for later reads.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sysatix.R;
import com.sysatix.widget.TMCheckBox;

public final class ItemMallRefundGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMCheckBox cbGoods;

  @NonNull
  public final ShapeableImageView ivGoods;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsQuality;

  @NonNull
  public final TextView tvGoodsSpec;

  /**
   * Only bind calls this, and only after all six lookups have returned a view.
   */
  private ItemMallRefundGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMCheckBox cbGoods, @NonNull ShapeableImageView ivGoods,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice, @NonNull TextView tvGoodsQuality,
      @NonNull TextView tvGoodsSpec) {
    this.rootView = rootView;
    this.cbGoods = cbGoods;
    this.ivGoods = ivGoods;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsQuality = tvGoodsQuality;
    this.tvGoodsSpec = tvGoodsSpec;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallRefundGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallRefundGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from attaching. The parent, if given, still shapes the
    // root's layout params, and the explicit add comes before bind, so the root is in the parent
    // even if binding then throws.
    View root = inflater.inflate(R.layout.item_mall_refund_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallRefundGoodsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so the first absent view in that order is the one reported; a
      // layout lacking both tv_goods_name and tv_goods_spec would report tv_goods_name.
      id = R.id.cb_goods;
      // The generic result is cast to TMCheckBox at this assignment, so a different view class
      // under cb_goods throws ClassCastException instead of breaking out.
      TMCheckBox cbGoods = ViewBindings.findChildViewById(rootView, id);
      if (cbGoods == null) {
        break missingId;
      }

      id = R.id.iv_goods;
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

      // Casting the root to ConstraintLayout fails with ClassCastException for any other root
      // type.
      return new ItemMallRefundGoodsBinding((ConstraintLayout) rootView, cbGoods, ivGoods,
          tvGoodsName, tvGoodsPrice, tvGoodsQuality, tvGoodsSpec);
    }
    // The int id kept from the failed step becomes its full resource name, which is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
