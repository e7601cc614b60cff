/*
 * Binds a goods row layout with a ConstraintLayout root holding a ShapeableImageView, four
 * TextViews and a RoundTextView. The inflate overloads build the tree and hand its root to bind.
 * bind finds the six children in a fixed order and throws on the first missing id. The resulting
 * holder exposes each view as a non-null public field and has no behaviour of its own beyond
 * getRoot().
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
import com.sysatix.widget.roundview.RoundTextView;

public final class ItemMallOrderDetailSingleGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  @NonNull
  public final RoundTextView tvRefundState;

  /**
   * Private, so instances come only from bind. It assigns the references unchecked, since bind has
   * already ensured none is null.
   */
  private ItemMallOrderDetailSingleGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivGoods, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvGoodsSpec, @NonNull TextView tvQuantity,
      @NonNull RoundTextView tvRefundState) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsSpec = tvGoodsSpec;
    this.tvQuantity = tvQuantity;
    this.tvRefundState = tvRefundState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallOrderDetailSingleGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's layout_ attributes unresolved until a container
    // assigns new layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallOrderDetailSingleGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach, so parent only shapes the root's layout parameters.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_mall_order_detail_single_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallOrderDetailSingleGoodsBinding bind(@NonNull View rootView) {
    // When the block is left early, id holds the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so if tv_goods_price is the first absent view, the
    // block exits with id equal to R.id.tv_goods_price. Views after it are not searched.
    missingId: {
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

      id = R.id.tv_refund_state;
      // tv_refund_state must be a RoundTextView. Any other class under this id throws
      // ClassCastException at this assignment rather than taking the missing-view path.
      RoundTextView tvRefundState = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundState == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all six lookups pass. A root of another type
      // throws ClassCastException.
      return new ItemMallOrderDetailSingleGoodsBinding((ConstraintLayout) rootView, ivGoods,
          tvGoodsName, tvGoodsPrice, tvGoodsSpec, tvQuantity, tvRefundState);
    }
    // The message carries the resource's full package:type/entry name, so a missing tv_quantity
    // produces text ending in id/tv_quantity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
