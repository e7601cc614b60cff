/*
 * Binds a layout with a LinearLayout root holding an EditText, a TMDividerView, a RecyclerView and
 * two TextViews. The inflate overloads create the tree and pass its root to bind. bind finds the
 * five children in a fixed order and throws on the first one missing. The RecyclerView is only
 * exposed here; no adapter or layout manager is set on it by this code.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.TMDividerView;

public final class ItemMallOrderConfirmGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final TMDividerView remarkDivider;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTotalQuality;

  private ItemMallOrderConfirmGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etRemark, @NonNull TMDividerView remarkDivider,
      @NonNull RecyclerView rvGoods, @NonNull TextView tvShopName, @NonNull TextView tvTotalQuality) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.remarkDivider = remarkDivider;
    this.rvGoods = rvGoods;
    this.tvShopName = tvShopName;
    this.tvTotalQuality = tvTotalQuality;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallOrderConfirmGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallOrderConfirmGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so parent only supplies layout parameters. addView below attaches
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_mall_order_confirm_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallOrderConfirmGoodsBinding bind(@NonNull View rootView) {
    // When the block is left early, id holds the first required view that is missing.
    int id;
    // Order matters only for error reporting. With both et_remark and rv_goods missing, only
    // et_remark is named, because the block breaks at the first failure.
    missingId: {
      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.remark_divider;
      // TMDividerView is a project view type. A view with this id but a different class makes the
      // assignment throw ClassCastException.
      TMDividerView remarkDivider = ViewBindings.findChildViewById(rootView, id);
      if (remarkDivider == null) {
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

      id = R.id.tv_total_quality;
      TextView tvTotalQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalQuality == null) {
        break missingId;
      }

      // The root is cast last, after every child is found. A root that is not a LinearLayout
      // throws ClassCastException.
      return new ItemMallOrderConfirmGoodsBinding((LinearLayout) rootView, etRemark, remarkDivider,
          rvGoods, tvShopName, tvTotalQuality);
    }
    // getResourceName turns the failing id into its package:type/entry name, such as one ending in
    // id/tv_shop_name when that label is the first missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
