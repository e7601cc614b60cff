/*
 * Binds the cart goods item layout, whose root is a SwipeMenuLayout from an external library, to
 * typed fields for thirteen descendant views plus the root. inflate builds the tree and calls
 * bind. bind resolves the thirteen children by id in a fixed order and stops at the first missing
 * one, throwing with that id's resource name. swipeLayout is not looked up but taken from the root
 * itself, so it and getRoot return the same object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.AddSubView;
import com.sysatix.widget.roundview.RoundTextView;

public final class ItemCartGoodsBinding implements ViewBinding {
  @NonNull
  private final com.mcxtzhang.swipemenulib.SwipeMenuLayout rootView;

  @NonNull
  public final AddSubView addSubView;

  @NonNull
  public final ImageView cbGoods;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final LinearLayout llReselectSku;

  /**
   * Same object as rootView: bind assigns it from the root by cast instead of searching for it by
   * id.
   */
  @NonNull
  public final com.mcxtzhang.swipemenulib.SwipeMenuLayout swipeLayout;

  @NonNull
  public final RoundTextView tvChooseSku;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvGoodsAction;

  @NonNull
  public final TextView tvGoodsAction1;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final RoundTextView tvSpec;

  @NonNull
  public final TextView tvUnderStock;

  private ItemCartGoodsBinding(@NonNull com.mcxtzhang.swipemenulib.SwipeMenuLayout rootView,
      @NonNull AddSubView addSubView, @NonNull ImageView cbGoods,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivGoods,
      @NonNull LinearLayout llReselectSku,
      @NonNull com.mcxtzhang.swipemenulib.SwipeMenuLayout swipeLayout,
      @NonNull RoundTextView tvChooseSku, @NonNull TextView tvDelete,
      @NonNull TextView tvGoodsAction, @NonNull TextView tvGoodsAction1,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice,
      @NonNull RoundTextView tvSpec, @NonNull TextView tvUnderStock) {
    this.rootView = rootView;
    this.addSubView = addSubView;
    this.cbGoods = cbGoods;
    this.clContent = clContent;
    this.ivGoods = ivGoods;
    this.llReselectSku = llReselectSku;
    this.swipeLayout = swipeLayout;
    this.tvChooseSku = tvChooseSku;
    this.tvDelete = tvDelete;
    this.tvGoodsAction = tvGoodsAction;
    this.tvGoodsAction1 = tvGoodsAction1;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvSpec = tvSpec;
    this.tvUnderStock = tvUnderStock;
  }

  @Override
  @NonNull
  public com.mcxtzhang.swipemenulib.SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag leaves the new view detached, with parent used only for layout params, and
    // attachToParent adds it afterwards. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_cart_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search, so a break leaves it naming the first absent child and later
    // ones are not searched. For example, if cb_goods and tv_spec are both missing, the exception
    // reports cb_goods only.
    missingId: {
      id = R.id.addSubView;
      AddSubView addSubView = ViewBindings.findChildViewById(rootView, id);
      if (addSubView == null) {
        break missingId;
      }

      id = R.id.cb_goods;
      ImageView cbGoods = ViewBindings.findChildViewById(rootView, id);
      if (cbGoods == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.ll_reselect_sku;
      LinearLayout llReselectSku = ViewBindings.findChildViewById(rootView, id);
      if (llReselectSku == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a SwipeMenuLayout throws
      // ClassCastException here once the first five children are found, even if a later child such
      // as tv_choose_sku is also missing.
      com.mcxtzhang.swipemenulib.SwipeMenuLayout swipeLayout = (com.mcxtzhang.swipemenulib.SwipeMenuLayout) rootView;

      id = R.id.tv_choose_sku;
      RoundTextView tvChooseSku = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseSku == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_goods_action;
      TextView tvGoodsAction = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsAction == null) {
        break missingId;
      }

      id = R.id.tv_goods_action1;
      TextView tvGoodsAction1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsAction1 == null) {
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

      id = R.id.tv_spec;
      RoundTextView tvSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSpec == null) {
        break missingId;
      }

      id = R.id.tv_under_stock;
      TextView tvUnderStock = ViewBindings.findChildViewById(rootView, id);
      if (tvUnderStock == null) {
        break missingId;
      }

      // The root is cast again for rootView; swipeLayout already holds the same reference.
      return new ItemCartGoodsBinding((com.mcxtzhang.swipemenulib.SwipeMenuLayout) rootView,
          addSubView, cbGoods, clContent, ivGoods, llReselectSku, swipeLayout, tvChooseSku,
          tvDelete, tvGoodsAction, tvGoodsAction1, tvGoodsName, tvGoodsPrice, tvSpec,
          tvUnderStock);
    }
    // Turns the id left by the failed lookup into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
