/*
 * Binds the voucher-present item layout, a LinearLayout root, to nine typed references. These
 * cover two containers, dataRootView and notDataRootView, plus image and text views for a
 * voucher's label, line, condition, expiry, price and source. The inflate overloads inflate
 * without attaching and pass the root to bind. bind requires all eight child views, checks them in
 * field order and stops at the first missing one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.roundview.RoundConstraintLayout;

public final class ItemMallVoucherPresentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind requires this container and notDataRootView alike, so a layout lacking either one cannot
   * be bound at all.
   */
  @NonNull
  public final RoundConstraintLayout dataRootView;

  @NonNull
  public final ImageView ivMemberVoucherLabel;

  @NonNull
  public final ImageView ivVoucherLine;

  @NonNull
  public final LinearLayout notDataRootView;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final TextView tvVoucherPrice;

  @NonNull
  public final TextView tvVoucherSource;

  private ItemMallVoucherPresentBinding(@NonNull LinearLayout rootView,
      @NonNull RoundConstraintLayout dataRootView, @NonNull ImageView ivMemberVoucherLabel,
      @NonNull ImageView ivVoucherLine, @NonNull LinearLayout notDataRootView,
      @NonNull TextView tvCondition, @NonNull TextView tvExpireDate,
      @NonNull TextView tvVoucherPrice, @NonNull TextView tvVoucherSource) {
    this.rootView = rootView;
    this.dataRootView = dataRootView;
    this.ivMemberVoucherLabel = ivMemberVoucherLabel;
    this.ivVoucherLine = ivVoucherLine;
    this.notDataRootView = notDataRootView;
    this.tvCondition = tvCondition;
    this.tvExpireDate = tvExpireDate;
    this.tvVoucherPrice = tvVoucherPrice;
    this.tvVoucherSource = tvVoucherSource;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallVoucherPresentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null means the root receives no layout params from a parent while inflating.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallVoucherPresentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_mall_voucher_present, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallVoucherPresentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup overwrites id before its null check. For example, if dataRootView and
    // iv_member_voucher_label are found but iv_voucher_line is not, the break leaves id at
    // R.id.iv_voucher_line and the five later views are never searched.
    missingId: {
      id = R.id.dataRootView;
      RoundConstraintLayout dataRootView = ViewBindings.findChildViewById(rootView, id);
      if (dataRootView == null) {
        break missingId;
      }

      id = R.id.iv_member_voucher_label;
      ImageView ivMemberVoucherLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberVoucherLabel == null) {
        break missingId;
      }

      id = R.id.iv_voucher_line;
      ImageView ivVoucherLine = ViewBindings.findChildViewById(rootView, id);
      if (ivVoucherLine == null) {
        break missingId;
      }

      id = R.id.notDataRootView;
      LinearLayout notDataRootView = ViewBindings.findChildViewById(rootView, id);
      if (notDataRootView == null) {
        break missingId;
      }

      id = R.id.tv_condition;
      TextView tvCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tv_expire_date;
      TextView tvExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDate == null) {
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

      // The cast requires the layout's root to be a LinearLayout; another root type throws
      // ClassCastException after all lookups succeed.
      return new ItemMallVoucherPresentBinding((LinearLayout) rootView, dataRootView,
          ivMemberVoucherLabel, ivVoucherLine, notDataRootView, tvCondition, tvExpireDate,
          tvVoucherPrice, tvVoucherSource);
    }
    // getResourceName turns the numeric id into its full resource name for the message; it throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
