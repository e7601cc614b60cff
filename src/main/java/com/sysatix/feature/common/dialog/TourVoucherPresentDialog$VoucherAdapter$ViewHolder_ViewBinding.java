/*
 * Binds the three TextViews of a voucher row to its holder's fields and clears them again on
 * unbind. The constructor looks up each view by id in the row; unbind nulls the stored holder and
 * every bound field.
 */
package com.sysatix.feature.common.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysatix.R;

// Looked up by ButterKnife through the holder's binary class name.
public final class TourVoucherPresentDialog$VoucherAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TourVoucherPresentDialog.VoucherAdapter.ViewHolder target;

  /**
   * findRequiredViewAsType throws, naming the field, if a view id is missing from the row or has
   * another type.
   */
  public TourVoucherPresentDialog$VoucherAdapter$ViewHolder_ViewBinding(TourVoucherPresentDialog.VoucherAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvVoucherPrice = Utils.findRequiredViewAsType(source, R.id.tv_voucher_price, "field 'tvVoucherPrice'", TextView.class);
    target.tvVoucherSource = Utils.findRequiredViewAsType(source, R.id.tv_voucher_source, "field 'tvVoucherSource'", TextView.class);
    target.tvCondition = Utils.findRequiredViewAsType(source, R.id.tv_condition, "field 'tvCondition'", TextView.class);
  }

  @Override
  public void unbind() {
    TourVoucherPresentDialog.VoucherAdapter.ViewHolder target = this.target;
    // Unbinding is one-shot: the stored holder is nulled below, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;
    target.tvVoucherPrice = null;
    target.tvVoucherSource = null;
    target.tvCondition = null;
  }
}
