/*
 * Binds the item_common_voucher_group layout, whose root is a LinearLayout, to thirteen required
 * child views held in public final fields. Most ids match those bound for item_common_voucher, but
 * here tv_group_cnt and tv_plus, both plain TextViews, take the place of that layout's tv_collect
 * and tv_collected. inflate produces the tree and passes its root to bind. bind resolves every
 * child before the private constructor runs, so no holder exists with a missing view.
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

public final class ItemCommonVoucherGroupBinding implements ViewBinding {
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
  public final TextView tvConditionPrice;

  /**
   * Bound as a plain TextView, like tvPlus, so only TextView methods are reachable here, unlike
   * tvUseState, which is declared as a RoundTextView.
   */
  @NonNull
  public final TextView tvGroupCnt;

  @NonNull
  public final TextView tvInstruction;

  @NonNull
  public final TextView tvPlus;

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

  private ItemCommonVoucherGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTag,
      @NonNull LinearLayout llDetail, @NonNull RoundLinearLayout llInstruction,
      @NonNull TextView tvApplicableRule, @NonNull TextView tvConditionPrice,
      @NonNull TextView tvGroupCnt, @NonNull TextView tvInstruction, @NonNull TextView tvPlus,
      @NonNull RoundTextView tvUseState, @NonNull TextView tvVoucherId,
      @NonNull TextView tvVoucherLimitTime, @NonNull TextView tvVoucherPrice,
      @NonNull TextView tvVoucherTitle) {
    // Assigned straight from bind's lookups; as all fields are final, the set of views is fixed
    // for the life of the binding.
    this.rootView = rootView;
    this.ivTag = ivTag;
    this.llDetail = llDetail;
    this.llInstruction = llInstruction;
    this.tvApplicableRule = tvApplicableRule;
    this.tvConditionPrice = tvConditionPrice;
    this.tvGroupCnt = tvGroupCnt;
    this.tvInstruction = tvInstruction;
    this.tvPlus = tvPlus;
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
  public static ItemCommonVoucherGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout params from a parent and is returned
    // detached for the caller to add wherever it needs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonVoucherGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot false keeps the returned view the
    // layout root that bind expects; addView then attaches it only on request and throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_common_voucher_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonVoucherGroupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // A miss at any step jumps to the code after this block with id holding that step's id;
    // lookups follow alphabetical id order, so if both tv_group_cnt and tv_plus are absent,
    // tv_group_cnt is the one reported.
    missingId: {
      id = R.id.iv_tag;
      // The lookup result is cast to the declared local type, so an iv_tag that is not an
      // ImageView throws ClassCastException instead of breaking out as missing.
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

      // Reached only after all thirteen lookups returned non-null; the root must be a LinearLayout
      // or a subclass, or the cast throws ClassCastException.
      return new ItemCommonVoucherGroupBinding((LinearLayout) rootView, ivTag, llDetail,
          llInstruction, tvApplicableRule, tvConditionPrice, tvGroupCnt, tvInstruction, tvPlus,
          tvUseState, tvVoucherId, tvVoucherLimitTime, tvVoucherPrice, tvVoucherTitle);
    }
    // The integer id is turned back into its resource name, so the exception names the view, such
    // as tv_plus, that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
