/*
 * Binds the item_common_select_voucher layout, whose root is a RoundConstraintLayout, to six
 * required child views held in public final fields. Both inflate overloads turn the layout
 * resource into a view tree and pass its root to bind. bind resolves every child by id and only
 * then calls the private constructor, so a holder exists only when all six views were found.
 * Callers then reach the row's views through these fields and getRoot without repeating any
 * lookup.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.roundview.RoundConstraintLayout;

public final class ItemCommonSelectVoucherBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final View ivVoucherLine;

  @NonNull
  public final ImageView ivVoucherSelected;

  @NonNull
  public final TextView tvPriceKind;

  @NonNull
  public final TextView tvVoucherLimitTime;

  @NonNull
  public final TextView tvVoucherPrice;

  @NonNull
  public final TextView tvVoucherTitle;

  private ItemCommonSelectVoucherBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull View ivVoucherLine, @NonNull ImageView ivVoucherSelected,
      @NonNull TextView tvPriceKind, @NonNull TextView tvVoucherLimitTime,
      @NonNull TextView tvVoucherPrice, @NonNull TextView tvVoucherTitle) {
    this.rootView = rootView;
    this.ivVoucherLine = ivVoucherLine;
    this.ivVoucherSelected = ivVoucherSelected;
    this.tvPriceKind = tvPriceKind;
    this.tvVoucherLimitTime = tvVoucherLimitTime;
    this.tvVoucherPrice = tvVoucherPrice;
    this.tvVoucherTitle = tvVoucherTitle;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonSelectVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonSelectVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent lets it build matching layout params, while attachToRoot
    // false keeps the return value the inflated root rather than the parent, which bind requires;
    // attaching is then done by hand, and a true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_common_select_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonSelectVoucherBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each failed lookup breaks out of this block with id still naming the missing view; the label
    // and the later String share the name missingId without clashing because Java keeps labels
    // apart from variables.
    missingId: {
      id = R.id.iv_voucher_line;
      View ivVoucherLine = ViewBindings.findChildViewById(rootView, id);
      if (ivVoucherLine == null) {
        break missingId;
      }

      id = R.id.iv_voucher_selected;
      ImageView ivVoucherSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivVoucherSelected == null) {
        break missingId;
      }

      id = R.id.tv_price_kind;
      TextView tvPriceKind = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceKind == null) {
        break missingId;
      }

      id = R.id.tv_voucher_limit_time;
      TextView tvVoucherLimitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherLimitTime == null) {
        break missingId;
      }

      id = R.id.tv_voucher_price;
      TextView tvVoucherPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherPrice == null) {
        break missingId;
      }

      id = R.id.tv_voucher_title;
      TextView tvVoucherTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RoundConstraintLayout and throws
      // ClassCastException otherwise.
      return new ItemCommonSelectVoucherBinding((RoundConstraintLayout) rootView, ivVoucherLine,
          ivVoucherSelected, tvPriceKind, tvVoucherLimitTime, tvVoucherPrice, tvVoucherTitle);
    }
    // Example: with the first two views present and tv_price_kind absent, id holds
    // R.id.tv_price_kind and the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
