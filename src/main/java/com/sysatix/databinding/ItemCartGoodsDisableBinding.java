/*
 * Binds the disabled cart goods item layout: a SwipeMenuLayout root with a content container, an
 * image and four text views. It exposes fewer views than ItemCartGoodsBinding, with no quantity
 * control, selection image or action labels. inflate creates the views and calls bind, which finds
 * all six children or throws naming the first missing id. swipeLayout is taken from the root
 * rather than looked up.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.roundview.RoundTextView;

public final class ItemCartGoodsDisableBinding implements ViewBinding {
  @NonNull
  private final com.mcxtzhang.swipemenulib.SwipeMenuLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivGoods;

  /**
   * Holds the same SwipeMenuLayout as rootView, assigned in bind from the root rather than found
   * by id.
   */
  @NonNull
  public final com.mcxtzhang.swipemenulib.SwipeMenuLayout swipeLayout;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final RoundTextView tvSpec;

  private ItemCartGoodsDisableBinding(
      @NonNull com.mcxtzhang.swipemenulib.SwipeMenuLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivGoods,
      @NonNull com.mcxtzhang.swipemenulib.SwipeMenuLayout swipeLayout,
      @NonNull TextView tvDelete, @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice,
      @NonNull RoundTextView tvSpec) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivGoods = ivGoods;
    this.swipeLayout = swipeLayout;
    this.tvDelete = tvDelete;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvSpec = tvSpec;
  }

  @Override
  @NonNull
  public com.mcxtzhang.swipemenulib.SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartGoodsDisableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartGoodsDisableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the root unattached during inflation, with parent supplying layout params, then adds
    // it manually. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_cart_goods_disable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartGoodsDisableBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups follow a fixed order and each records its id first, so the message names the
    // earliest missing child. For example, with cl_content and tv_goods_name both absent, only
    // cl_content is reported.
    missingId: {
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

      // Placed after the first two lookups, this cast throws ClassCastException for a
      // non-SwipeMenuLayout root before tv_delete and the remaining children are checked.
      com.mcxtzhang.swipemenulib.SwipeMenuLayout swipeLayout = (com.mcxtzhang.swipemenulib.SwipeMenuLayout) rootView;

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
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

      return new ItemCartGoodsDisableBinding((com.mcxtzhang.swipemenulib.SwipeMenuLayout) rootView,
          clContent, ivGoods, swipeLayout, tvDelete, tvGoodsName, tvGoodsPrice, tvSpec);
    }
    // Resolves the id left by the failed lookup to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
