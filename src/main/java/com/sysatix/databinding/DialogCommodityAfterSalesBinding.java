/*
 * Binds the dialog_commodity_after_sales layout: a LinearLayout root holding a SmartRefreshLayout,
 * an ImageView, a RecyclerView and three RoundTextViews. inflate builds the tree and bind fetches
 * all six children by ID. bind fails with a NullPointerException naming the first child that is
 * absent. The resulting object keeps final references to the views it found.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sysatix.R;
import com.sysatix.widget.roundview.RoundTextView;

public final class DialogCommodityAfterSalesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the SmartRefreshLayout library class; a view of an unrelated class at
   * goods_sales_refresh fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final SmartRefreshLayout goodsSalesRefresh;

  @NonNull
  public final ImageView ivSalesClose;

  @NonNull
  public final RecyclerView rvSalesGoods;

  @NonNull
  public final RoundTextView tvNext;

  @NonNull
  public final RoundTextView tvSelectAll;

  @NonNull
  public final RoundTextView tvTitle;

  /**
   * Private; bind is the only caller, and it passes a non-null view for every parameter.
   */
  private DialogCommodityAfterSalesBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout goodsSalesRefresh, @NonNull ImageView ivSalesClose,
      @NonNull RecyclerView rvSalesGoods, @NonNull RoundTextView tvNext,
      @NonNull RoundTextView tvSelectAll, @NonNull RoundTextView tvTitle) {
    this.rootView = rootView;
    this.goodsSalesRefresh = goodsSalesRefresh;
    this.ivSalesClose = ivSalesClose;
    this.rvSalesGoods = rvSalesGoods;
    this.tvNext = tvNext;
    this.tvSelectAll = tvSelectAll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommodityAfterSalesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to build layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommodityAfterSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the returned view is the layout root. addView below attaches it
    // when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_commodity_after_sales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommodityAfterSalesBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in order. For example, when tv_selectAll is missing, tv_title is skipped and
    // id is left at R.id.tv_selectAll for the error message.
    missingId: {
      id = R.id.goods_sales_refresh;
      SmartRefreshLayout goodsSalesRefresh = ViewBindings.findChildViewById(rootView, id);
      if (goodsSalesRefresh == null) {
        break missingId;
      }

      id = R.id.iv_sales_close;
      ImageView ivSalesClose = ViewBindings.findChildViewById(rootView, id);
      if (ivSalesClose == null) {
        break missingId;
      }

      id = R.id.rv_sales_goods;
      RecyclerView rvSalesGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvSalesGoods == null) {
        break missingId;
      }

      id = R.id.tv_next;
      RoundTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_selectAll;
      RoundTextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_title;
      RoundTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when none of the six lookups broke out; a root that is not a LinearLayout
      // fails this cast.
      return new DialogCommodityAfterSalesBinding((LinearLayout) rootView, goodsSalesRefresh,
          ivSalesClose, rvSalesGoods, tvNext, tvSelectAll, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
