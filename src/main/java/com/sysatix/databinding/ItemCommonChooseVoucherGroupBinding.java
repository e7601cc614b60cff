/*
 * Keeps typed references to the eleven child views of the item_common_choose_voucher_group layout,
 * whose root is a LinearLayout. Both inflate overloads inflate the layout detached, add it to a
 * parent only on request, and return what bind returns. bind walks the ids from cb_use to
 * tv_voucher_title in a fixed order and constructs the holder only after all eleven are found. The
 * first absent id stops the walk and becomes the message of a NullPointerException, so no returned
 * instance has a null field.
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
import com.sysatix.widget.TMCheckBox;
import com.sysatix.widget.roundview.RoundLinearLayout;

public final class ItemCommonChooseVoucherGroupBinding implements ViewBinding {
  /**
   * The layout's top-level view, handed out by getRoot. It is the same object bind received, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TMCheckBox cbUse;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final RoundLinearLayout llInstruction;

  @NonNull
  public final TextView tvApplicableRule;

  @NonNull
  public final TextView tvConditionPrice;

  @NonNull
  public final TextView tvInstruction;

  @NonNull
  public final TextView tvVoucherId;

  @NonNull
  public final TextView tvVoucherLimitTime;

  @NonNull
  public final TextView tvVoucherPrice;

  @NonNull
  public final TextView tvVoucherTitle;

  private ItemCommonChooseVoucherGroupBinding(@NonNull LinearLayout rootView,
      @NonNull TMCheckBox cbUse, @NonNull ImageView ivTag, @NonNull LinearLayout llDetail,
      @NonNull RoundLinearLayout llInstruction, @NonNull TextView tvApplicableRule,
      @NonNull TextView tvConditionPrice, @NonNull TextView tvInstruction,
      @NonNull TextView tvVoucherId, @NonNull TextView tvVoucherLimitTime,
      @NonNull TextView tvVoucherPrice, @NonNull TextView tvVoucherTitle) {
    this.rootView = rootView;
    this.cbUse = cbUse;
    this.ivTag = ivTag;
    this.llDetail = llDetail;
    this.llInstruction = llInstruction;
    this.tvApplicableRule = tvApplicableRule;
    this.tvConditionPrice = tvConditionPrice;
    this.tvInstruction = tvInstruction;
    this.tvVoucherId = tvVoucherId;
    this.tvVoucherLimitTime = tvVoucherLimitTime;
    this.tvVoucherPrice = tvVoucherPrice;
    this.tvVoucherTitle = tvVoucherTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonChooseVoucherGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root, so its XML layout
    // sizes do not apply until a container supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonChooseVoucherGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with false lets the inflater create layout params that fit the
    // parent's type while leaving the view unattached. The check below then adds it, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_common_choose_voucher_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonChooseVoucherGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so when control breaks out of the block, id
      // names the view that was not found. For example, if cb_use and iv_tag are present but
      // ll_detail is missing, the error reports ll_detail.
      id = R.id.cb_use;
      TMCheckBox cbUse = ViewBindings.findChildViewById(rootView, id);
      if (cbUse == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.ll_instruction;
      // findChildViewById returns its generic type, so a view with this id that is not a
      // RoundLinearLayout fails here with ClassCastException rather than the missing-view error.
      RoundLinearLayout llInstruction = ViewBindings.findChildViewById(rootView, id);
      if (llInstruction == null) {
        break missingId;
      }

      id = R.id.tv_applicable_rule;
      TextView tvApplicableRule = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicableRule == null) {
        break missingId;
      }

      id = R.id.tv_condition_price;
      TextView tvConditionPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionPrice == null) {
        break missingId;
      }

      id = R.id.tv_instruction;
      TextView tvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction == null) {
        break missingId;
      }

      id = R.id.tv_voucher_id;
      TextView tvVoucherId = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherId == null) {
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

      return new ItemCommonChooseVoucherGroupBinding((LinearLayout) rootView, cbUse, ivTag,
          llDetail, llInstruction, tvApplicableRule, tvConditionPrice, tvInstruction, tvVoucherId,
          tvVoucherLimitTime, tvVoucherPrice, tvVoucherTitle);
    }
    // getResourceName gives the "package:id/entry" form, so a missing tv_voucher_price yields
    // "Missing required view with ID: <package>:id/tv_voucher_price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
