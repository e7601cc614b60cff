/*
 * Holds typed references to the views of the activity_final_payment layout: a pay button, a
 * voucher view, three info rows, three dividers, an icon and the amount texts with their
 * containers. Either inflate overload creates the layout and passes its root to bind. bind can
 * also be called directly on a root that is already inflated. It finds each required child by id
 * and hands them all to the private constructor, so callers reach these views through fields
 * instead of repeated id lookups. getRoot returns the ConstraintLayout at the top of the layout.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.CommonVoucherView;
import com.sysatix.widget.ItemInfoView;
import com.sysatix.widget.TMDividerView;

/**
 * The constructor is private, so instances come only from bind, and every public field is non-null
 * by the time a caller can read it.
 */
public final class ActivityFinalPaymentBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final ConstraintLayout clPayInfo;

  @NonNull
  public final CommonVoucherView cvvVoucher;

  @NonNull
  public final TMDividerView divider1;

  @NonNull
  public final TMDividerView divider2;

  @NonNull
  public final TMDividerView divider3;

  @NonNull
  public final ItemInfoView iivDeposit;

  @NonNull
  public final ItemInfoView iivFinalPayment;

  @NonNull
  public final ItemInfoView iivReduce;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlAmt;

  @NonNull
  public final TextView tvDepositState;

  @NonNull
  public final TextView tvFinalPaymentPrice;

  @NonNull
  public final TextView tvOrderAmt;

  @NonNull
  public final TextView tvTotalAmt;

  /**
   * Stores the references exactly as bind found them and performs no checks of its own, so the
   * non-null guarantee rests entirely on bind.
   */
  private ActivityFinalPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPay,
      @NonNull ConstraintLayout clPayInfo, @NonNull CommonVoucherView cvvVoucher,
      @NonNull TMDividerView divider1, @NonNull TMDividerView divider2,
      @NonNull TMDividerView divider3, @NonNull ItemInfoView iivDeposit,
      @NonNull ItemInfoView iivFinalPayment, @NonNull ItemInfoView iivReduce,
      @NonNull ImageView ivIcon, @NonNull RelativeLayout rlAmt, @NonNull TextView tvDepositState,
      @NonNull TextView tvFinalPaymentPrice, @NonNull TextView tvOrderAmt,
      @NonNull TextView tvTotalAmt) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.clPayInfo = clPayInfo;
    this.cvvVoucher = cvvVoucher;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.iivDeposit = iivDeposit;
    this.iivFinalPayment = iivFinalPayment;
    this.iivReduce = iivReduce;
    this.ivIcon = ivIcon;
    this.rlAmt = rlAmt;
    this.tvDepositState = tvDepositState;
    this.tvFinalPaymentPrice = tvFinalPaymentPrice;
    this.tvOrderAmt = tvOrderAmt;
    this.tvTotalAmt = tvTotalAmt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinalPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout parameters are not resolved against any container
    // and the view is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinalPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when attachToParent is true. The parent only
    // supplies layout parameters here, and the addView below does the attaching. A true flag with
    // a null parent therefore fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_final_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up fifteen children in a fixed order and builds the binding only if all are present.
   * findChildViewById searches below rootView and never matches rootView itself.
   */
  @NonNull
  public static ActivityFinalPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.btn_pay;
      // The target type is inferred from the variable. A view that has this id but a different
      // class throws ClassCastException here, not the missing-view error.
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.cl_pay_info;
      ConstraintLayout clPayInfo = ViewBindings.findChildViewById(rootView, id);
      if (clPayInfo == null) {
        break missingId;
      }

      id = R.id.cvv_voucher;
      CommonVoucherView cvvVoucher = ViewBindings.findChildViewById(rootView, id);
      if (cvvVoucher == null) {
        break missingId;
      }

      id = R.id.divider1;
      TMDividerView divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      TMDividerView divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      TMDividerView divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.iiv_deposit;
      ItemInfoView iivDeposit = ViewBindings.findChildViewById(rootView, id);
      if (iivDeposit == null) {
        break missingId;
      }

      id = R.id.iiv_final_payment;
      ItemInfoView iivFinalPayment = ViewBindings.findChildViewById(rootView, id);
      if (iivFinalPayment == null) {
        break missingId;
      }

      id = R.id.iiv_reduce;
      ItemInfoView iivReduce = ViewBindings.findChildViewById(rootView, id);
      if (iivReduce == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rl_amt;
      RelativeLayout rlAmt = ViewBindings.findChildViewById(rootView, id);
      if (rlAmt == null) {
        break missingId;
      }

      id = R.id.tv_deposit_state;
      TextView tvDepositState = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositState == null) {
        break missingId;
      }

      id = R.id.tv_final_payment_price;
      TextView tvFinalPaymentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalPaymentPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_amt;
      TextView tvOrderAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmt == null) {
        break missingId;
      }

      id = R.id.tv_total_amt;
      TextView tvTotalAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmt == null) {
        break missingId;
      }

      // Assumes the inflated root is a ConstraintLayout; any other root type throws
      // ClassCastException instead of producing a binding.
      return new ActivityFinalPaymentBinding((ConstraintLayout) rootView, btnPay, clPayInfo,
          cvvVoucher, divider1, divider2, divider3, iivDeposit, iivFinalPayment, iivReduce, ivIcon,
          rlAmt, tvDepositState, tvFinalPaymentPrice, tvOrderAmt, tvTotalAmt);
    }
    // Reached only through a break, so id is the first absent view in lookup order. For example,
    // if both btn_pay and tv_total_amt are absent, the message names btn_pay alone.
    // getResourceName turns the integer id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
