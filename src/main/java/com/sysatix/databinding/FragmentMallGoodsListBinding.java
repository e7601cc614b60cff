/*
 * Holds typed references to the mall goods list fragment layout: a tip bar, filter and sort
 * containers, several image views, three lists and a set of text views. A caller either inflates
 * the layout, which flows into bind, or calls bind on a root that already exists. bind looks up
 * each required child by id in a fixed order and passes them, with the root, to the private
 * constructor. If a child is missing, bind throws naming its id instead of returning. Fields are
 * final and are set once, so an instance keeps the views that were present when bind ran.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.roundview.RoundTextView;

public final class FragmentMallGoodsListBinding implements ViewBinding {
  /**
   * The LinearLayout at the top of the layout. Only getRoot exposes it; no public field repeats
   * it, unlike the cart and gallery bindings.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clVoucherTips;

  @NonNull
  public final FrameLayout flClassification;

  @NonNull
  public final ImageView ivBackTop;

  @NonNull
  public final ImageView ivDisplayMode;

  @NonNull
  public final ImageView ivPriceAsc;

  @NonNull
  public final ImageView ivPricesDesc;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llPriceSort;

  @NonNull
  public final RecyclerView rvBrand;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvClassification;

  /**
   * Declared as RoundTextView, so callers get that subclass directly. bind's lookup result is cast
   * to this type when it is assigned.
   */
  @NonNull
  public final RoundTextView tvCollectVoucher;

  @NonNull
  public final RoundTextView tvCollectedVoucher;

  @NonNull
  public final TextView tvDefaultSort;

  @NonNull
  public final TextView tvPriceSort;

  @NonNull
  public final TextView tvVoucherTips;

  /**
   * Reached only from bind once every lookup has returned a view, so each non-null annotation
   * holds.
   */
  private FragmentMallGoodsListBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clVoucherTips, @NonNull FrameLayout flClassification,
      @NonNull ImageView ivBackTop, @NonNull ImageView ivDisplayMode,
      @NonNull ImageView ivPriceAsc, @NonNull ImageView ivPricesDesc, @NonNull ImageView ivTips,
      @NonNull LinearLayout llFilter, @NonNull LinearLayout llPriceSort,
      @NonNull RecyclerView rvBrand, @NonNull RecyclerView rvCategory,
      @NonNull RecyclerView rvGoods, @NonNull TextView tvClassification,
      @NonNull RoundTextView tvCollectVoucher, @NonNull RoundTextView tvCollectedVoucher,
      @NonNull TextView tvDefaultSort, @NonNull TextView tvPriceSort,
      @NonNull TextView tvVoucherTips) {
    this.rootView = rootView;
    this.clVoucherTips = clVoucherTips;
    this.flClassification = flClassification;
    this.ivBackTop = ivBackTop;
    this.ivDisplayMode = ivDisplayMode;
    this.ivPriceAsc = ivPriceAsc;
    this.ivPricesDesc = ivPricesDesc;
    this.ivTips = ivTips;
    this.llFilter = llFilter;
    this.llPriceSort = llPriceSort;
    this.rvBrand = rvBrand;
    this.rvCategory = rvCategory;
    this.rvGoods = rvGoods;
    this.tvClassification = tvClassification;
    this.tvCollectVoucher = tvCollectVoucher;
    this.tvCollectedVoucher = tvCollectedVoucher;
    this.tvDefaultSort = tvDefaultSort;
    this.tvPriceSort = tvPriceSort;
    this.tvVoucherTips = tvVoucherTips;
  }

  /**
   * Returns the root typed as LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater builds no container layout parameters for the root.
   */
  @NonNull
  public static FragmentMallGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters. Attaching is done just below, so the view is added
    // at most once and the returned view is always the root.
    View root = inflater.inflate(R.layout.fragment_mall_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows any attach, so a missing child throws after the root is already in the
    // parent.
    return bind(root);
  }

  /**
   * Checks the children in a fixed order and stops at the first missing one. Only that view is
   * reported; later ones are never checked.
   */
  @NonNull
  public static FragmentMallGoodsListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Every break leaves id holding the failing lookup's id. Control skips the return and goes to
    // the throw at the end.
    missingId: {
      id = R.id.clVoucherTips;
      ConstraintLayout clVoucherTips = ViewBindings.findChildViewById(rootView, id);
      if (clVoucherTips == null) {
        break missingId;
      }

      id = R.id.fl_classification;
      FrameLayout flClassification = ViewBindings.findChildViewById(rootView, id);
      if (flClassification == null) {
        break missingId;
      }

      id = R.id.iv_back_top;
      ImageView ivBackTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBackTop == null) {
        break missingId;
      }

      id = R.id.iv_display_mode;
      ImageView ivDisplayMode = ViewBindings.findChildViewById(rootView, id);
      if (ivDisplayMode == null) {
        break missingId;
      }

      id = R.id.iv_price_asc;
      ImageView ivPriceAsc = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceAsc == null) {
        break missingId;
      }

      id = R.id.iv_prices_desc;
      ImageView ivPricesDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivPricesDesc == null) {
        break missingId;
      }

      id = R.id.ivTips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.ll_price_sort;
      LinearLayout llPriceSort = ViewBindings.findChildViewById(rootView, id);
      if (llPriceSort == null) {
        break missingId;
      }

      id = R.id.rv_brand;
      RecyclerView rvBrand = ViewBindings.findChildViewById(rootView, id);
      if (rvBrand == null) {
        break missingId;
      }

      id = R.id.rv_category;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tv_classification;
      TextView tvClassification = ViewBindings.findChildViewById(rootView, id);
      if (tvClassification == null) {
        break missingId;
      }

      id = R.id.tvCollectVoucher;
      // If a view with this id exists but is not a RoundTextView, the assignment throws
      // ClassCastException. That case is not reported as missing.
      RoundTextView tvCollectVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectVoucher == null) {
        break missingId;
      }

      id = R.id.tvCollectedVoucher;
      RoundTextView tvCollectedVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectedVoucher == null) {
        break missingId;
      }

      id = R.id.tv_default_sort;
      TextView tvDefaultSort = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultSort == null) {
        break missingId;
      }

      id = R.id.tv_price_sort;
      TextView tvPriceSort = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSort == null) {
        break missingId;
      }

      id = R.id.tv_voucher_tips;
      TextView tvVoucherTips = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherTips == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups have succeeded, so a wrong root
      // type fails here rather than earlier.
      return new FragmentMallGoodsListBinding((LinearLayout) rootView, clVoucherTips,
          flClassification, ivBackTop, ivDisplayMode, ivPriceAsc, ivPricesDesc, ivTips, llFilter,
          llPriceSort, rvBrand, rvCategory, rvGoods, tvClassification, tvCollectVoucher,
          tvCollectedVoucher, tvDefaultSort, tvPriceSort, tvVoucherTips);
    }
    // getResourceName turns the numeric id into its full name. For example, a missing rv_goods
    // gives a message ending in id/rv_goods.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and is not caught here, so both inflate paths fail the same way
    // as a direct bind call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
