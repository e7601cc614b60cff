/*
 * Holds typed references to the four text views of the voucher layout, so callers can read them
 * without searching again. inflate adds the layout's views straight into the given parent and then
 * binds against that parent, which makes the parent the root that getRoot returns. bind looks each
 * view up by id in a fixed order and stops at the first one it cannot find. It then turns that id
 * into a readable resource name for the exception.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.roundview.RoundTextView;

public final class ViewCommonVoucherBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvVoucher;

  @NonNull
  public final RoundTextView tvVoucherDiscountTips;

  @NonNull
  public final TextView tvVoucherLabel;

  @NonNull
  public final RoundTextView tvVoucherTips;

  private ViewCommonVoucherBinding(@NonNull View rootView, @NonNull TextView tvVoucher,
      @NonNull RoundTextView tvVoucherDiscountTips, @NonNull TextView tvVoucherLabel,
      @NonNull RoundTextView tvVoucherTips) {
    this.rootView = rootView;
    this.tvVoucher = tvVoucher;
    this.tvVoucherDiscountTips = tvVoucherDiscountTips;
    this.tvVoucherLabel = tvVoucherLabel;
    this.tvVoucherTips = tvVoucherTips;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only a parent-taking form exists, because the inflated views end up inside parent rather than
   * under a root of their own.
   */
  @NonNull
  public static ViewCommonVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the views are attached to parent and then looked up inside it, so
    // there is no standalone root to fall back on.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null root attaches the views to parent, so the returned view is ignored
    // and bind searches parent instead.
    inflater.inflate(R.layout.view_common_voucher, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCommonVoucherBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.tv_voucher;
      // findChildViewById is generic, so a view with this id but a different type fails with
      // ClassCastException on assignment rather than returning null.
      TextView tvVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucher == null) {
        break missingId;
      }

      id = R.id.tv_voucher_discount_tips;
      RoundTextView tvVoucherDiscountTips = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherDiscountTips == null) {
        break missingId;
      }

      id = R.id.tv_voucher_label;
      TextView tvVoucherLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherLabel == null) {
        break missingId;
      }

      id = R.id.tv_voucher_tips;
      RoundTextView tvVoucherTips = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherTips == null) {
        break missingId;
      }

      return new ViewCommonVoucherBinding(rootView, tvVoucher, tvVoucherDiscountTips,
          tvVoucherLabel, tvVoucherTips);
    }
    // Example: if tv_voucher is found but tv_voucher_discount_tips is not, id still holds
    // R.id.tv_voucher_discount_tips here, so the message names that view in the package:type/name
    // form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
