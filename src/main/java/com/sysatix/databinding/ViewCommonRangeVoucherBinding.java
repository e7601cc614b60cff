/*
 * Binds the view_common_range_voucher layout by inflating it straight into a given parent and
 * using that parent as the root. bind then resolves two TextViews and a RoundTextView by id, and
 * throws NullPointerException on the first one absent.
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

public final class ViewCommonRangeVoucherBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvVoucher;

  @NonNull
  public final TextView tvVoucherLabel;

  /**
   * Typed as RoundTextView, so the view with id tv_voucher_tips must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundTextView tvVoucherTips;

  private ViewCommonRangeVoucherBinding(@NonNull View rootView, @NonNull TextView tvVoucher,
      @NonNull TextView tvVoucherLabel, @NonNull RoundTextView tvVoucherTips) {
    this.rootView = rootView;
    this.tvVoucher = tvVoucher;
    this.tvVoucherLabel = tvVoucherLabel;
    this.tvVoucherTips = tvVoucherTips;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonRangeVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop null at runtime. This fails early with a message naming
    // parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_common_range_voucher, parent);
    // bind gets parent rather than the inflated layout. The lookups therefore cover all of
    // parent's descendants, including any views parent held before this call.
    return bind(parent);
  }

  @NonNull
  public static ViewCommonRangeVoucherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_voucher;
      TextView tvVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucher == null) {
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

      // No cast is applied, so parent may be any View subclass.
      return new ViewCommonRangeVoucherBinding(rootView, tvVoucher, tvVoucherLabel, tvVoucherTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
