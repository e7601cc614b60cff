/*
 * Keeps direct references to the eleven child views of the item_cash_coupon layout, whose root is
 * a FrameLayout. The views include a custom TMCheckBox, a plain View, two LinearLayouts and seven
 * TextViews. inflate creates the tree and hands it to bind. bind resolves every child by id in a
 * fixed order. It either returns a fully filled, immutable holder or throws with the name of the
 * first id it could not find.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.TMCheckBox;

public final class ItemCashCouponBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TMCheckBox cbUse;

  /**
   * Declared as plain View, so any view type under iv_voucher_line satisfies the lookup. Only its
   * absence can make bind fail.
   */
  @NonNull
  public final View ivVoucherLine;

  @NonNull
  public final LinearLayout llInstruction;

  @NonNull
  public final LinearLayout llInstructionRoot;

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

  @NonNull
  public final TextView tvYuan;

  private ItemCashCouponBinding(@NonNull FrameLayout rootView, @NonNull TMCheckBox cbUse,
      @NonNull View ivVoucherLine, @NonNull LinearLayout llInstruction,
      @NonNull LinearLayout llInstructionRoot, @NonNull TextView tvConditionPrice,
      @NonNull TextView tvInstruction, @NonNull TextView tvVoucherId,
      @NonNull TextView tvVoucherLimitTime, @NonNull TextView tvVoucherPrice,
      @NonNull TextView tvVoucherTitle, @NonNull TextView tvYuan) {
    this.rootView = rootView;
    this.cbUse = cbUse;
    this.ivVoucherLine = ivVoucherLine;
    this.llInstruction = llInstruction;
    this.llInstructionRoot = llInstructionRoot;
    this.tvConditionPrice = tvConditionPrice;
    this.tvInstruction = tvInstruction;
    this.tvVoucherId = tvVoucherId;
    this.tvVoucherLimitTime = tvVoucherLimitTime;
    this.tvVoucherPrice = tvVoucherPrice;
    this.tvVoucherTitle = tvVoucherTitle;
    this.tvYuan = tvYuan;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent serves only for layout params until the
    // explicit addView below. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_cash_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashCouponBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eleven lookups share one id variable that is set just before each search. The first null
    // breaks out with id still naming that view. For example, if cb_use and iv_voucher_line are
    // found but ll_instruction is missing, the exception reports ll_instruction, and the remaining
    // eight ids are never searched.
    missingId: {
      id = R.id.cb_use;
      // The lookup result is cast to the declared type on assignment. A view under cb_use that is
      // not a TMCheckBox throws ClassCastException instead of the missing-id exception.
      TMCheckBox cbUse = ViewBindings.findChildViewById(rootView, id);
      if (cbUse == null) {
        break missingId;
      }

      id = R.id.iv_voucher_line;
      View ivVoucherLine = ViewBindings.findChildViewById(rootView, id);
      if (ivVoucherLine == null) {
        break missingId;
      }

      id = R.id.ll_instruction;
      LinearLayout llInstruction = ViewBindings.findChildViewById(rootView, id);
      if (llInstruction == null) {
        break missingId;
      }

      // ll_instruction and ll_instruction_root are separate ids, and both are required; finding
      // one does not satisfy the other.
      id = R.id.ll_instruction_root;
      LinearLayout llInstructionRoot = ViewBindings.findChildViewById(rootView, id);
      if (llInstructionRoot == null) {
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

      id = R.id.tv_yuan;
      TextView tvYuan = ViewBindings.findChildViewById(rootView, id);
      if (tvYuan == null) {
        break missingId;
      }

      // All eleven children are non-null by the time this runs. The root itself must be a
      // FrameLayout or the cast throws.
      return new ItemCashCouponBinding((FrameLayout) rootView, cbUse, ivVoucherLine, llInstruction,
          llInstructionRoot, tvConditionPrice, tvInstruction, tvVoucherId, tvVoucherLimitTime,
          tvVoucherPrice, tvVoucherTitle, tvYuan);
    }
    // id here is the last id assigned before the break, which is always the first view the search
    // failed to find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
