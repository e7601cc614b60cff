/*
 * Binds a layout with a CardView root holding an ItemInfoView, a RecyclerView and a TextView. The
 * inflate overloads create the tree and pass its root to bind. bind looks up the three children in
 * order and throws on the first one absent. The RecyclerView is only exposed; nothing here
 * configures it.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.ItemInfoView;

public final class ItemMallOrderGoodsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ItemInfoView itemRemark;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvShopName;

  private ItemMallOrderGoodsBinding(@NonNull CardView rootView, @NonNull ItemInfoView itemRemark,
      @NonNull RecyclerView rvGoods, @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.itemRemark = itemRemark;
    this.rvGoods = rvGoods;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallOrderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so parent only supplies layout parameters for the root. addView
    // attaches and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_mall_order_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallOrderGoodsBinding bind(@NonNull View rootView) {
    // When the block is left early, id holds the first required view that is missing.
    int id;
    // Order decides which id is reported. With item_remark and tv_shop_name both missing, only
    // item_remark is named.
    missingId: {
      id = R.id.item_remark;
      // ItemInfoView is a project view type. A view under item_remark with another class throws
      // ClassCastException here.
      ItemInfoView itemRemark = ViewBindings.findChildViewById(rootView, id);
      if (itemRemark == null) {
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

      // Reached only after all three children are found. The root must be a CardView or the cast
      // throws ClassCastException.
      return new ItemMallOrderGoodsBinding((CardView) rootView, itemRemark, rvGoods, tvShopName);
    }
    // getResourceName gives the full package:type/entry name, so a missing rv_goods yields a
    // message ending in id/rv_goods.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
