/*
 * Binds the payment layout, whose `FrameLayout` root holds fifteen required children. These are
 * the pay button, an agreement check box and text, hint views, a content area, an empty-state
 * layout, amount and order-number rows, a contact-service row, the payment selector and
 * notice/title texts. `inflate` creates the tree and delegates to `bind`. `bind` looks the
 * children up in a fixed order and constructs the binding only when all are present. Otherwise it
 * throws a `NullPointerException` naming the first absent id.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.EmptyLayout;
import com.sysatix.widget.ItemInfoView;
import com.sysatix.widget.PaymentView;
import com.sysatix.widget.TMCheckBox;
import com.sysatix.widget.roundview.RoundButton;

public final class ActivityCommonPayBinding implements ViewBinding {
  /**
   * Returned by `getRoot`; not exposed as a separate field because nothing in the layout refers to
   * the root by id.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundButton btnPay;

  @NonNull
  public final TMCheckBox cbAgreement;

  @NonNull
  public final ConstraintLayout clBigHint;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final ItemInfoView itemAmount;

  @NonNull
  public final ItemInfoView itemOrderNo;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llContactService;

  @NonNull
  public final PaymentView payView;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are stored one-to-one in fields. Several share a type (two `ConstraintLayout`s, two
   * `ItemInfoView`s, two `LinearLayout`s, four `TextView`s), so argument order is the only thing
   * tying each view to its field.
   */
  private ActivityCommonPayBinding(@NonNull FrameLayout rootView, @NonNull RoundButton btnPay,
      @NonNull TMCheckBox cbAgreement, @NonNull ConstraintLayout clBigHint,
      @NonNull ConstraintLayout clContent, @NonNull EmptyLayout emptyLayout,
      @NonNull ItemInfoView itemAmount, @NonNull ItemInfoView itemOrderNo,
      @NonNull ImageView ivHint, @NonNull LinearLayout llAgreement,
      @NonNull LinearLayout llContactService, @NonNull PaymentView payView,
      @NonNull TextView tvAgreement, @NonNull TextView tvHint, @NonNull TextView tvNotice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.cbAgreement = cbAgreement;
    this.clBigHint = clBigHint;
    this.clContent = clContent;
    this.emptyLayout = emptyLayout;
    this.itemAmount = itemAmount;
    this.itemOrderNo = itemOrderNo;
    this.ivHint = ivHint;
    this.llAgreement = llAgreement;
    this.llContactService = llContactService;
    this.payView = payView;
    this.tvAgreement = tvAgreement;
    this.tvHint = tvHint;
    this.tvNotice = tvNotice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root detached; the caller is responsible for placing it on screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds afterwards, so `parent` provides layout params even when
    // it is not attached; `parent` must be non-null if `attachToParent` is true.
    View root = inflater.inflate(R.layout.activity_common_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonPayBinding bind(@NonNull View rootView) {
    // `id` tracks the current lookup. On a null result the `break` skips every later lookup with
    // `id` still pointing at the missing view.
    int id;
    missingId: {
      // The order of these fifteen checks decides which id is reported. For example, if both
      // `cl_big_hint` and `tv_notice` are absent, the message names `cl_big_hint`.
      id = R.id.btn_pay;
      RoundButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.cb_agreement;
      TMCheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.cl_big_hint;
      ConstraintLayout clBigHint = ViewBindings.findChildViewById(rootView, id);
      if (clBigHint == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.item_amount;
      ItemInfoView itemAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemAmount == null) {
        break missingId;
      }

      id = R.id.item_order_no;
      ItemInfoView itemOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderNo == null) {
        break missingId;
      }

      id = R.id.iv_hint;
      ImageView ivHint = ViewBindings.findChildViewById(rootView, id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.ll_contact_service;
      LinearLayout llContactService = ViewBindings.findChildViewById(rootView, id);
      if (llContactService == null) {
        break missingId;
      }

      id = R.id.pay_view;
      PaymentView payView = ViewBindings.findChildViewById(rootView, id);
      if (payView == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly. For example, exchanging `tvHint` and
      // `tvNotice` would compile and silently bind each to the other's field.
      return new ActivityCommonPayBinding((FrameLayout) rootView, btnPay, cbAgreement, clBigHint,
          clContent, emptyLayout, itemAmount, itemOrderNo, ivHint, llAgreement, llContactService,
          payView, tvAgreement, tvHint, tvNotice, tvTitle);
    }
    // Builds the message from the full resource name of the id left in `id`, for example the name
    // of `pay_view` if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
