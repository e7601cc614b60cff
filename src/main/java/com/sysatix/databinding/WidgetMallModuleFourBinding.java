/*
 * Binds widget_mall_module_four, whose LinearLayout root holds two ShapeableImageViews, a
 * LinearLayout and a RecyclerView. The static inflate overloads create the view tree and pass its
 * root to bind. bind resolves the four children by id in a fixed order and hands them to the
 * private constructor.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sysatix.R;

public final class WidgetMallModuleFourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivGoods;

  /**
   * This view is separate from ivGoods and is looked up under its own id, iv_goodss.
   */
  @NonNull
  public final ShapeableImageView ivGoodss;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final RecyclerView rvGoodsList;

  private WidgetMallModuleFourBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivGoods, @NonNull ShapeableImageView ivGoodss,
      @NonNull LinearLayout llAction, @NonNull RecyclerView rvGoodsList) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.ivGoodss = ivGoodss;
    this.llAction = llAction;
    this.rvGoodsList = rvGoodsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMallModuleFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMallModuleFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the returned view is the layout root, which is
    // added to parent by hand below when asked.
    View root = inflater.inflate(R.layout.widget_mall_module_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMallModuleFourBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left at the first null lookup, with id set to that view's id. The
    // lookups after it are skipped, so only one missing view is reported per call.
    missingId: {
      id = R.id.iv_goods;
      ShapeableImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.iv_goodss;
      ShapeableImageView ivGoodss = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodss == null) {
        break missingId;
      }

      id = R.id.ll_action;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.rvGoodsList;
      RecyclerView rvGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsList == null) {
        break missingId;
      }

      // rootView must be the LinearLayout that roots this layout, since it is cast without a
      // check.
      return new WidgetMallModuleFourBinding((LinearLayout) rootView, ivGoods, ivGoodss, llAction,
          rvGoodsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
