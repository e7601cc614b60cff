/*
 * Binds an order item layout with a LinearLayout root and eighteen required children: image, text
 * labels, a LinearLayout, a RoundFrameLayout and several RoundTextViews. The inflate overloads
 * build the tree and pass its root to bind. bind resolves each child in a fixed order and throws
 * on the first one missing. A successful bind returns a holder whose public fields are all
 * non-null. Callers read and change the views through those fields, and the binding keeps no other
 * state.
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
import com.sysatix.widget.roundview.RoundFrameLayout;
import com.sysatix.widget.roundview.RoundTextView;

public final class ItemMallOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(), which returns it typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundFrameLayout flGoodsQuality;

  @NonNull
  public final ShapeableImageView ivGoods;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final RoundTextView tvBuyAgain;

  @NonNull
  public final RoundTextView tvCancelOrder;

  @NonNull
  public final RoundTextView tvConfirmReceipt;

  @NonNull
  public final RoundTextView tvDeleteOrder;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsSpec;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final RoundTextView tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceLabel;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final RoundTextView tvRefundOrder;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final RoundTextView tvTotalQuality;

  @NonNull
  public final RoundTextView tvViewLogistics;

  /**
   * Private, so bind is the only way to create an instance. It stores the references without
   * checking them and relies on bind having already rejected any missing view.
   */
  private ItemMallOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RoundFrameLayout flGoodsQuality, @NonNull ShapeableImageView ivGoods,
      @NonNull LinearLayout llOperation, @NonNull RoundTextView tvBuyAgain,
      @NonNull RoundTextView tvCancelOrder, @NonNull RoundTextView tvConfirmReceipt,
      @NonNull RoundTextView tvDeleteOrder, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsSpec, @NonNull TextView tvOrderState, @NonNull RoundTextView tvPay,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceLabel, @NonNull TextView tvQuantity,
      @NonNull RoundTextView tvRefundOrder, @NonNull TextView tvShopName,
      @NonNull RoundTextView tvTotalQuality, @NonNull RoundTextView tvViewLogistics) {
    this.rootView = rootView;
    this.flGoodsQuality = flGoodsQuality;
    this.ivGoods = ivGoods;
    this.llOperation = llOperation;
    this.tvBuyAgain = tvBuyAgain;
    this.tvCancelOrder = tvCancelOrder;
    this.tvConfirmReceipt = tvConfirmReceipt;
    this.tvDeleteOrder = tvDeleteOrder;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsSpec = tvGoodsSpec;
    this.tvOrderState = tvOrderState;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvPriceLabel = tvPriceLabel;
    this.tvQuantity = tvQuantity;
    this.tvRefundOrder = tvRefundOrder;
    this.tvShopName = tvShopName;
    this.tvTotalQuality = tvTotalQuality;
    this.tvViewLogistics = tvViewLogistics;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot resolve the root's layout_ attributes, so the item gets
    // default layout parameters when it is later added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view, so parent only shapes the root's layout parameters.
    // Attaching is done by addView below, which requires a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_mall_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallOrderBinding bind(@NonNull View rootView) {
    // When the block is left early, id holds the first required view that is missing.
    int id;
    // Each lookup overwrites id before searching, so at any break id names exactly the view that
    // failed. Views found earlier in the block are discarded.
    missingId: {
      id = R.id.fl_goods_quality;
      // findChildViewById searches below rootView and returns null when the id is absent. The
      // variable's type acts as an unchecked cast, so a view with this id but another class fails
      // with ClassCastException instead of reaching the null check.
      RoundFrameLayout flGoodsQuality = ViewBindings.findChildViewById(rootView, id);
      if (flGoodsQuality == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ShapeableImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.ll_operation;
      LinearLayout llOperation = ViewBindings.findChildViewById(rootView, id);
      if (llOperation == null) {
        break missingId;
      }

      id = R.id.tv_buy_again;
      RoundTextView tvBuyAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyAgain == null) {
        break missingId;
      }

      id = R.id.tv_cancel_order;
      RoundTextView tvCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tv_confirm_receipt;
      RoundTextView tvConfirmReceipt = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmReceipt == null) {
        break missingId;
      }

      id = R.id.tv_delete_order;
      RoundTextView tvDeleteOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteOrder == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_spec;
      TextView tvGoodsSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSpec == null) {
        break missingId;
      }

      id = R.id.tv_order_state;
      TextView tvOrderState = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderState == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      RoundTextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_label;
      TextView tvPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_refund_order;
      RoundTextView tvRefundOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundOrder == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_total_quality;
      RoundTextView tvTotalQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalQuality == null) {
        break missingId;
      }

      id = R.id.tv_view_logistics;
      RoundTextView tvViewLogistics = ViewBindings.findChildViewById(rootView, id);
      if (tvViewLogistics == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed. The root cast throws ClassCastException if
      // the inflated root is not a LinearLayout.
      return new ItemMallOrderBinding((LinearLayout) rootView, flGoodsQuality, ivGoods, llOperation,
          tvBuyAgain, tvCancelOrder, tvConfirmReceipt, tvDeleteOrder, tvGoodsName, tvGoodsSpec,
          tvOrderState, tvPay, tvPrice, tvPriceLabel, tvQuantity, tvRefundOrder, tvShopName,
          tvTotalQuality, tvViewLogistics);
    }
    // For example, if tv_pay is absent while every view checked before it exists, id is
    // R.id.tv_pay here and the message ends with id/tv_pay. Views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound item.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
