/*
 * Gives typed access to the 22 required child views of the activity_mall_filter layout, whose root
 * is a RoundLinearLayout. The two inflate methods create the view tree and pass its root to bind.
 * bind resolves every ID in a fixed order and stops to throw at the first one that is absent.
 * Otherwise it hands all 22 views to the private constructor, and the binding then only holds
 * final references. getRoot returns the root under its RoundLinearLayout type.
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
import com.sysatix.widget.roundview.RoundLinearLayout;
import com.sysatix.widget.roundview.RoundTextView;

public final class ActivityMallFilterBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it narrowed to RoundLinearLayout, the type bind casts the root
   * to.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  /**
   * TMDividerView is a custom view type, so bind requires the view with ID divider to be of that
   * class.
   */
  @NonNull
  public final TMDividerView divider;

  /**
   * Bound to et_max_price; the binding keeps it separate from etMinPrice and does not read or
   * validate either field's text.
   */
  @NonNull
  public final EditText etMaxPrice;

  @NonNull
  public final EditText etMinPrice;

  @NonNull
  public final LinearLayout llBrand;

  @NonNull
  public final LinearLayout llBrandSearch;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llSelectableFeature;

  @NonNull
  public final LinearLayout llSelectedFeature;

  @NonNull
  public final LinearLayout llSingleClassification;

  @NonNull
  public final RecyclerView rvBrand;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final TextView tvBestDiscount;

  /**
   * tvBrand, tvConfirm, tvReset and tvSecondClassification are RoundTextView, while the other tv
   * fields are plain TextView; bind enforces each declared type when it assigns the lookup result.
   */
  @NonNull
  public final RoundTextView tvBrand;

  @NonNull
  public final TextView tvCategoryLabel;

  @NonNull
  public final RoundTextView tvConfirm;

  @NonNull
  public final TextView tvExpandBrand;

  @NonNull
  public final TextView tvFeature;

  @NonNull
  public final TextView tvFirstClassification;

  @NonNull
  public final TextView tvNewGoods;

  @NonNull
  public final TextView tvPriceLabel;

  @NonNull
  public final RoundTextView tvReset;

  @NonNull
  public final RoundTextView tvSecondClassification;

  /**
   * Takes the root plus all 22 views in the same order as the fields; only bind calls it, after
   * null-checking each argument.
   */
  private ActivityMallFilterBinding(@NonNull RoundLinearLayout rootView,
      @NonNull TMDividerView divider, @NonNull EditText etMaxPrice, @NonNull EditText etMinPrice,
      @NonNull LinearLayout llBrand, @NonNull LinearLayout llBrandSearch,
      @NonNull LinearLayout llCategory, @NonNull LinearLayout llSelectableFeature,
      @NonNull LinearLayout llSelectedFeature, @NonNull LinearLayout llSingleClassification,
      @NonNull RecyclerView rvBrand, @NonNull RecyclerView rvCategory,
      @NonNull TextView tvBestDiscount, @NonNull RoundTextView tvBrand,
      @NonNull TextView tvCategoryLabel, @NonNull RoundTextView tvConfirm,
      @NonNull TextView tvExpandBrand, @NonNull TextView tvFeature,
      @NonNull TextView tvFirstClassification, @NonNull TextView tvNewGoods,
      @NonNull TextView tvPriceLabel, @NonNull RoundTextView tvReset,
      @NonNull RoundTextView tvSecondClassification) {
    this.rootView = rootView;
    this.divider = divider;
    this.etMaxPrice = etMaxPrice;
    this.etMinPrice = etMinPrice;
    this.llBrand = llBrand;
    this.llBrandSearch = llBrandSearch;
    this.llCategory = llCategory;
    this.llSelectableFeature = llSelectableFeature;
    this.llSelectedFeature = llSelectedFeature;
    this.llSingleClassification = llSingleClassification;
    this.rvBrand = rvBrand;
    this.rvCategory = rvCategory;
    this.tvBestDiscount = tvBestDiscount;
    this.tvBrand = tvBrand;
    this.tvCategoryLabel = tvCategoryLabel;
    this.tvConfirm = tvConfirm;
    this.tvExpandBrand = tvExpandBrand;
    this.tvFeature = tvFeature;
    this.tvFirstClassification = tvFirstClassification;
    this.tvNewGoods = tvNewGoods;
    this.tvPriceLabel = tvPriceLabel;
    this.tvReset = tvReset;
    this.tvSecondClassification = tvSecondClassification;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params, since the parent is null
    // and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attaching happens only in the branch below; a non-null
    // parent still gives the root matching layout params.
    View root = inflater.inflate(R.layout.activity_mall_filter, parent, false);
    if (attachToParent) {
      // A true flag with a null parent makes this throw NullPointerException.
      parent.addView(root);
    }
    // bind does all the lookups, so a layout missing a required view fails here rather than later
    // at use.
    return bind(root);
  }

  @NonNull
  public static ActivityMallFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out of this labeled block with id holding the missing view's ID;
    // reaching the return inside means all 22 were found.
    missingId: {
      id = R.id.divider;
      // Because findChildViewById is generic, a view with this ID that is not a TMDividerView
      // makes the assignment throw ClassCastException instead of taking the missing-view path.
      TMDividerView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_max_price;
      EditText etMaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (etMaxPrice == null) {
        break missingId;
      }

      id = R.id.et_min_price;
      EditText etMinPrice = ViewBindings.findChildViewById(rootView, id);
      if (etMinPrice == null) {
        break missingId;
      }

      id = R.id.ll_brand;
      LinearLayout llBrand = ViewBindings.findChildViewById(rootView, id);
      if (llBrand == null) {
        break missingId;
      }

      id = R.id.ll_brand_search;
      LinearLayout llBrandSearch = ViewBindings.findChildViewById(rootView, id);
      if (llBrandSearch == null) {
        break missingId;
      }

      id = R.id.ll_category;
      LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.ll_selectable_feature;
      LinearLayout llSelectableFeature = ViewBindings.findChildViewById(rootView, id);
      if (llSelectableFeature == null) {
        break missingId;
      }

      id = R.id.ll_selected_feature;
      LinearLayout llSelectedFeature = ViewBindings.findChildViewById(rootView, id);
      if (llSelectedFeature == null) {
        break missingId;
      }

      id = R.id.ll_single_classification;
      LinearLayout llSingleClassification = ViewBindings.findChildViewById(rootView, id);
      if (llSingleClassification == null) {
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

      id = R.id.tv_best_discount;
      TextView tvBestDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvBestDiscount == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      // tv_brand must be a RoundTextView, not just any TextView, or this assignment throws
      // ClassCastException.
      RoundTextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_category_label;
      TextView tvCategoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryLabel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      RoundTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_expand_brand;
      TextView tvExpandBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandBrand == null) {
        break missingId;
      }

      id = R.id.tv_feature;
      TextView tvFeature = ViewBindings.findChildViewById(rootView, id);
      if (tvFeature == null) {
        break missingId;
      }

      id = R.id.tv_first_classification;
      TextView tvFirstClassification = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstClassification == null) {
        break missingId;
      }

      id = R.id.tv_new_goods;
      TextView tvNewGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvNewGoods == null) {
        break missingId;
      }

      id = R.id.tv_price_label;
      TextView tvPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      RoundTextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_second_classification;
      RoundTextView tvSecondClassification = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondClassification == null) {
        break missingId;
      }

      // The cast to RoundLinearLayout is done only after every lookup passed, so a root of another
      // type throws ClassCastException here.
      return new ActivityMallFilterBinding((RoundLinearLayout) rootView, divider, etMaxPrice,
          etMinPrice, llBrand, llBrandSearch, llCategory, llSelectableFeature, llSelectedFeature,
          llSingleClassification, rvBrand, rvCategory, tvBestDiscount, tvBrand, tvCategoryLabel,
          tvConfirm, tvExpandBrand, tvFeature, tvFirstClassification, tvNewGoods, tvPriceLabel,
          tvReset, tvSecondClassification);
    }
    // Only the first missing ID in the order above is named: with divider present but tv_reset and
    // tv_second_classification absent, id is R.id.tv_reset and the message ends with
    // package:id/tv_reset.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
