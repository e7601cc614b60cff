/*
 * Binds the item_tourismpack_voucher_present layout, a ConstraintLayout with three text views for
 * condition, price and source. inflate builds the tree and hands the root to bind. bind finds the
 * three text views by id in order and either returns a complete binding or throws an exception
 * naming the first id it did not find.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;

public final class ItemTourismpackVoucherPresentBinding implements ViewBinding {
  /**
   * Root returned by getRoot; the three text fields are its descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvVoucherPrice;

  @NonNull
  public final TextView tvVoucherSource;

  private ItemTourismpackVoucherPresentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCondition, @NonNull TextView tvVoucherPrice,
      @NonNull TextView tvVoucherSource) {
    this.rootView = rootView;
    this.tvCondition = tvCondition;
    this.tvVoucherPrice = tvVoucherPrice;
    this.tvVoucherSource = tvVoucherSource;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTourismpackVoucherPresentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTourismpackVoucherPresentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root instead of parent; attachToParent true then
    // adds it with addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_tourismpack_voucher_present, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTourismpackVoucherPresentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in id.
    int id;
    // Order is tv_condition, tv_voucher_price, tv_voucher_source; with the last two both absent,
    // id ends as tv_voucher_price, and that is the id reported.
    missingId: {
      id = R.id.tv_condition;
      TextView tvCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tv_voucher_price;
      TextView tvVoucherPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherPrice == null) {
        break missingId;
      }

      id = R.id.tv_voucher_source;
      TextView tvVoucherSource = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherSource == null) {
        break missingId;
      }

      // Only reached when all three lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemTourismpackVoucherPresentBinding((ConstraintLayout) rootView, tvCondition,
          tvVoucherPrice, tvVoucherSource);
    }
    // Resolves the leftover id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
