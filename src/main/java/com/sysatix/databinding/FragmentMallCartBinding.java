/*
 * Holds typed references to the views of the mall cart fragment layout, so callers need no
 * per-view lookups. A caller gets an instance either from inflate, which builds the layout and
 * hands its root to bind, or by calling bind on a view that is already inflated. bind finds each
 * required child by id in a fixed order and then passes all of them to the private constructor.
 * Every field is set once there and never changes afterward, and getRoot returns the refresh
 * container at the top of the layout. If a required child is absent, bind throws instead of
 * returning a partly filled object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sysatix.R;
import com.sysatix.widget.roundview.RoundTextView;

public final class FragmentMallCartBinding implements ViewBinding {
  /**
   * Kept private so callers reach it only through getRoot. bind stores this same object in
   * refreshLayout as well.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ImageView cbAll;

  @NonNull
  public final ConstraintLayout clActionTips;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout llCartContent;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llSelectedAll;

  @NonNull
  public final TextView promoLabel;

  @NonNull
  public final TextView promoLabel1;

  /**
   * Not looked up by id: bind stores the root view itself here, so this field and getRoot return
   * one instance.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCart;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvDiscountTotalPrice;

  @NonNull
  public final TextView tvEditGoods;

  @NonNull
  public final RoundTextView tvGoShopping;

  @NonNull
  public final TextView tvSelectBuy;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalPrice1;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so the non-null
   * annotations hold for each field.
   */
  private FragmentMallCartBinding(@NonNull SmartRefreshLayout rootView, @NonNull ImageView cbAll,
      @NonNull ConstraintLayout clActionTips, @NonNull View lineView,
      @NonNull LinearLayout llCartContent, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llSelectedAll, @NonNull TextView promoLabel,
      @NonNull TextView promoLabel1, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvCart, @NonNull TextView tvCommit,
      @NonNull TextView tvDiscountTotalPrice, @NonNull TextView tvEditGoods,
      @NonNull RoundTextView tvGoShopping, @NonNull TextView tvSelectBuy,
      @NonNull TextView tvTotalCount, @NonNull TextView tvTotalPrice,
      @NonNull TextView tvTotalPrice1) {
    this.rootView = rootView;
    this.cbAll = cbAll;
    this.clActionTips = clActionTips;
    this.lineView = lineView;
    this.llCartContent = llCartContent;
    this.llEmpty = llEmpty;
    this.llSelectedAll = llSelectedAll;
    this.promoLabel = promoLabel;
    this.promoLabel1 = promoLabel1;
    this.refreshLayout = refreshLayout;
    this.rvCart = rvCart;
    this.tvCommit = tvCommit;
    this.tvDiscountTotalPrice = tvDiscountTotalPrice;
    this.tvEditGoods = tvEditGoods;
    this.tvGoShopping = tvGoShopping;
    this.tvSelectBuy = tvSelectBuy;
    this.tvTotalCount = tvTotalCount;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPrice1 = tvTotalPrice1;
  }

  /**
   * Returns the refresh container typed as SmartRefreshLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater builds no layout parameters from a container for the root.
   * Use the three-argument form when the parent is known.
   */
  @NonNull
  public static FragmentMallCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters that fit it. Attaching
    // stays false here and is done just below, so the view is added at most once and the value
    // returned is always the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_mall_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach. If a child is missing, bind still throws even though the root
    // has already been added to the parent.
    return bind(root);
  }

  /**
   * Checks the children in a fixed order and stops at the first missing one, so only that view is
   * named in the error and views later in the order are never checked.
   */
  @NonNull
  public static FragmentMallCartBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Any break leaves this block with id still holding the id that failed. It skips the return
    // below and goes straight to the throw at the end.
    missingId: {
      id = R.id.cb_all;
      ImageView cbAll = ViewBindings.findChildViewById(rootView, id);
      if (cbAll == null) {
        break missingId;
      }

      id = R.id.clActionTips;
      ConstraintLayout clActionTips = ViewBindings.findChildViewById(rootView, id);
      if (clActionTips == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.ll_cart_content;
      LinearLayout llCartContent = ViewBindings.findChildViewById(rootView, id);
      if (llCartContent == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_selected_all;
      LinearLayout llSelectedAll = ViewBindings.findChildViewById(rootView, id);
      if (llSelectedAll == null) {
        break missingId;
      }

      id = R.id.promoLabel;
      TextView promoLabel = ViewBindings.findChildViewById(rootView, id);
      if (promoLabel == null) {
        break missingId;
      }

      id = R.id.promoLabel1;
      TextView promoLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (promoLabel1 == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because the child lookup only scans views below
      // the root. A root of another type throws ClassCastException here, before the lookups that
      // follow can run.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rv_cart;
      RecyclerView rvCart = ViewBindings.findChildViewById(rootView, id);
      if (rvCart == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_discount_total_price;
      TextView tvDiscountTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_edit_goods;
      TextView tvEditGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvEditGoods == null) {
        break missingId;
      }

      id = R.id.tv_go_shopping;
      RoundTextView tvGoShopping = ViewBindings.findChildViewById(rootView, id);
      if (tvGoShopping == null) {
        break missingId;
      }

      id = R.id.tvSelectBuy;
      TextView tvSelectBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectBuy == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_price1;
      TextView tvTotalPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice1 == null) {
        break missingId;
      }

      // The root is cast again for the constructor, which gives the same object already held in
      // refreshLayout.
      return new FragmentMallCartBinding((SmartRefreshLayout) rootView, cbAll, clActionTips,
          lineView, llCartContent, llEmpty, llSelectedAll, promoLabel, promoLabel1, refreshLayout,
          rvCart, tvCommit, tvDiscountTotalPrice, tvEditGoods, tvGoShopping, tvSelectBuy,
          tvTotalCount, tvTotalPrice, tvTotalPrice1);
    }
    // getResourceName turns the numeric id into its full resource name. For example, a missing
    // rv_cart gives a message ending in id/rv_cart instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and nothing here catches it, so an inflate call fails in the same
    // way as a direct bind call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
