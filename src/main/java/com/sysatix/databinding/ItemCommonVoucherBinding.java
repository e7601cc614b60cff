/*
 * Binds the item_common_voucher layout, a LinearLayout root, to thirteen required child views,
 * among them three RoundTextViews and one RoundLinearLayout. inflate builds the view tree and
 * hands the root to bind. bind resolves each child by id in a fixed sequence and constructs the
 * holder only when all thirteen are present; otherwise it throws with the name of the first absent
 * id. Each field matches one lookup in bind and one constructor parameter in the same order, so
 * adding or removing a view touches all three places.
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
import com.sysatix.widget.roundview.RoundLinearLayout;
import com.sysatix.widget.roundview.RoundTextView;

public final class ItemCommonVoucherBinding implements ViewBinding {
  /**
   * The root stays private and surfaces only through getRoot, whose return type narrows
   * ViewBinding's View to LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final RoundLinearLayout llInstruction;

  @NonNull
  public final TextView tvApplicableRule;

  @NonNull
  public final RoundTextView tvCollect;

  @NonNull
  public final RoundTextView tvCollected;

  @NonNull
  public final TextView tvConditionPrice;

  @NonNull
  public final TextView tvInstruction;

  @NonNull
  public final RoundTextView tvUseState;

  @NonNull
  public final TextView tvVoucherId;

  @NonNull
  public final TextView tvVoucherLimitTime;

  @NonNull
  public final TextView tvVoucherPrice;

  @NonNull
  public final TextView tvVoucherTitle;

  private ItemCommonVoucherBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTag,
      @NonNull LinearLayout llDetail, @NonNull RoundLinearLayout llInstruction,
      @NonNull TextView tvApplicableRule, @NonNull RoundTextView tvCollect,
      @NonNull RoundTextView tvCollected, @NonNull TextView tvConditionPrice,
      @NonNull TextView tvInstruction, @NonNull RoundTextView tvUseState,
      @NonNull TextView tvVoucherId, @NonNull TextView tvVoucherLimitTime,
      @NonNull TextView tvVoucherPrice, @NonNull TextView tvVoucherTitle) {
    this.rootView = rootView;
    this.ivTag = ivTag;
    this.llDetail = llDetail;
    this.llInstruction = llInstruction;
    this.tvApplicableRule = tvApplicableRule;
    this.tvCollect = tvCollect;
    this.tvCollected = tvCollected;
    this.tvConditionPrice = tvConditionPrice;
    this.tvInstruction = tvInstruction;
    this.tvUseState = tvUseState;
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
  public static ItemCommonVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params for the root, so the
    // root's layout_ attributes from the XML are not applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the inflated root itself rather than
    // parent; parent is still passed for layout params, and the manual addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_common_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonVoucherBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in alphabetical order of id name, and each miss breaks out here with id
    // unchanged, so when several views are missing the one reported is the earliest in that order,
    // for example iv_tag before tv_collect.
    missingId: {
      id = R.id.iv_tag;
      // The declared local type acts as a cast on the generic lookup result, so a view with this
      // id but an unrelated class throws ClassCastException rather than producing null.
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
      RoundLinearLayout llInstruction = ViewBindings.findChildViewById(rootView, id);
      if (llInstruction == null) {
        break missingId;
      }

      id = R.id.tv_applicable_rule;
      TextView tvApplicableRule = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicableRule == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      RoundTextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_collected;
      RoundTextView tvCollected = ViewBindings.findChildViewById(rootView, id);
      if (tvCollected == null) {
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

      id = R.id.tv_use_state;
      RoundTextView tvUseState = ViewBindings.findChildViewById(rootView, id);
      if (tvUseState == null) {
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

      // The root is cast to LinearLayout; a LinearLayout or any subclass passes, and any other
      // root type throws ClassCastException.
      return new ItemCommonVoucherBinding((LinearLayout) rootView, ivTag, llDetail, llInstruction,
          tvApplicableRule, tvCollect, tvCollected, tvConditionPrice, tvInstruction, tvUseState,
          tvVoucherId, tvVoucherLimitTime, tvVoucherPrice, tvVoucherTitle);
    }
    // getResourceName turns the integer id back into its package-qualified name, so a layout
    // lacking tv_use_state yields a message naming tv_use_state rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
