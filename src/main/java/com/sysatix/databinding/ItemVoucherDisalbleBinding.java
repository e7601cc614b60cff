/*
 * Holds typed references to the views of the item_voucher_disalble layout: a root LinearLayout, a
 * ConstraintLayout, three linear layouts (one a RoundLinearLayout) and nine TextViews. Both
 * inflate overloads create the root without attaching it, add it to the parent only on request,
 * and pass it to bind. bind resolves all thirteen children by id before the private constructor
 * stores them in final fields. So a binding is never built partially: if any child is absent, bind
 * throws instead of returning.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.roundview.RoundLinearLayout;

public final class ItemVoucherDisalbleBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, so callers see the root as the ViewBinding interface
   * exposes it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clVoucherCnt;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final RoundLinearLayout llInstruction;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvApplicableRule;

  @NonNull
  public final TextView tvConditionPrice;

  @NonNull
  public final TextView tvGroupCnt;

  @NonNull
  public final TextView tvInstruction;

  @NonNull
  public final TextView tvPlus;

  @NonNull
  public final TextView tvVoucherId;

  @NonNull
  public final TextView tvVoucherLimitTime;

  @NonNull
  public final TextView tvVoucherPrice;

  @NonNull
  public final TextView tvVoucherTitle;

  /**
   * Private, so bind is the only way to get an instance; the references are stored exactly as bind
   * passes them.
   */
  private ItemVoucherDisalbleBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clVoucherCnt, @NonNull LinearLayout llBg,
      @NonNull RoundLinearLayout llInstruction, @NonNull LinearLayout llRight,
      @NonNull TextView tvApplicableRule, @NonNull TextView tvConditionPrice,
      @NonNull TextView tvGroupCnt, @NonNull TextView tvInstruction, @NonNull TextView tvPlus,
      @NonNull TextView tvVoucherId, @NonNull TextView tvVoucherLimitTime,
      @NonNull TextView tvVoucherPrice, @NonNull TextView tvVoucherTitle) {
    this.rootView = rootView;
    this.clVoucherCnt = clVoucherCnt;
    this.llBg = llBg;
    this.llInstruction = llInstruction;
    this.llRight = llRight;
    this.tvApplicableRule = tvApplicableRule;
    this.tvConditionPrice = tvConditionPrice;
    this.tvGroupCnt = tvGroupCnt;
    this.tvInstruction = tvInstruction;
    this.tvPlus = tvPlus;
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
  public static ItemVoucherDisalbleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not turned into LayoutParams, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoucherDisalbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent still supplies LayoutParams for the root, while
    // attaching is decided separately below.
    View root = inflater.inflate(R.layout.item_voucher_disalble, parent, false);
    // A true attachToParent requires a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoucherDisalbleBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this block while id still holds that child's id. For
    // example, if cl_voucher_cnt is found but ll_bg is not, id equals R.id.ll_bg and the message
    // names that resource.
    missingId: {
      id = R.id.cl_voucher_cnt;
      ConstraintLayout clVoucherCnt = ViewBindings.findChildViewById(rootView, id);
      if (clVoucherCnt == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.ll_instruction;
      RoundLinearLayout llInstruction = ViewBindings.findChildViewById(rootView, id);
      if (llInstruction == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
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

      id = R.id.tv_group_cnt;
      TextView tvGroupCnt = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupCnt == null) {
        break missingId;
      }

      id = R.id.tv_instruction;
      TextView tvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction == null) {
        break missingId;
      }

      id = R.id.tv_plus;
      TextView tvPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvPlus == null) {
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

      // The cast requires the bound root to be a LinearLayout; any other view type fails here with
      // ClassCastException.
      return new ItemVoucherDisalbleBinding((LinearLayout) rootView, clVoucherCnt, llBg,
          llInstruction, llRight, tvApplicableRule, tvConditionPrice, tvGroupCnt, tvInstruction,
          tvPlus, tvVoucherId, tvVoucherLimitTime, tvVoucherPrice, tvVoucherTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
