/*
 * Binds the item_voucher layout, a LinearLayout holding condition, price and source text views, to
 * typed fields. The inflate overloads create the tree and pass it to bind. bind looks the three
 * text views up by id in order, returning the holder when all are present and otherwise throwing a
 * NullPointerException that names the first missing id.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;

public final class ItemVoucherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvVoucherPrice;

  @NonNull
  public final TextView tvVoucherSource;

  /**
   * bind is the only caller of this private constructor and calls it after all three lookups
   * succeed, so every field is set.
   */
  private ItemVoucherBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCondition,
      @NonNull TextView tvVoucherPrice, @NonNull TextView tvVoucherSource) {
    this.rootView = rootView;
    this.tvCondition = tvCondition;
    this.tvVoucherPrice = tvVoucherPrice;
    this.tvVoucherSource = tvVoucherSource;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; the manual add below means attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoucherBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the error.
    int id;
    // The labelled block turns each null lookup into a jump to the error code. For example, a
    // missing tv_voucher_price leaves id on that view, and tv_voucher_source is not searched.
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

      // A layout root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ItemVoucherBinding((LinearLayout) rootView, tvCondition, tvVoucherPrice,
          tvVoucherSource);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
