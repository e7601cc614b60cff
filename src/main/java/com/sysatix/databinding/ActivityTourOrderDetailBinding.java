/*
 * Wraps one inflated order-detail screen layout and hands typed references to its views to
 * callers. Both inflate overloads inflate the layout resource and pass its root to bind, which
 * looks up every required child by ID, in a fixed order, and either builds an immutable instance
 * holding all of them or throws naming the first ID it could not find. The view references are
 * final, so a caller reads them straight from the fields once it holds an instance. No state is
 * shared between instances, and the class never changes the views it holds.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sysatix.R;
import com.sysatix.widget.ItemInfoView;
import com.sysatix.widget.roundview.RoundTextView;

/**
 * Each instance is tied to one view tree, the one passed to bind. Binding the same tree twice
 * gives two instances that point at the same view objects.
 */
public final class ActivityTourOrderDetailBinding implements ViewBinding {
  /**
   * The root view is not looked up by ID: it is the exact view handed to bind, cast to
   * LinearLayout, and it is reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fourteen fields from here to itemVoucherPrice all hold ItemInfoView rows from the layout.
   * As with every other field, bind only assigns one after its lookup has returned a non-null
   * view.
   */
  @NonNull
  public final ItemInfoView itemContactName;

  @NonNull
  public final ItemInfoView itemContactTel;

  @NonNull
  public final ItemInfoView itemCreateAt;

  @NonNull
  public final ItemInfoView itemDiscountedPrice;

  @NonNull
  public final ItemInfoView itemExcursionDate;

  @NonNull
  public final ItemInfoView itemIsBuyTicket;

  @NonNull
  public final ItemInfoView itemOrderNo;

  @NonNull
  public final ItemInfoView itemOrderTotalPrice;

  @NonNull
  public final ItemInfoView itemPaymentAmount;

  @NonNull
  public final ItemInfoView itemReceivedPrice;

  @NonNull
  public final ItemInfoView itemReducePrice;

  @NonNull
  public final ItemInfoView itemRefundPrice;

  @NonNull
  public final ItemInfoView itemRemark;

  @NonNull
  public final ItemInfoView itemVoucherPrice;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBills;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final LinearLayout llOtherContainer;

  @NonNull
  public final LinearLayout llPackContainer;

  /**
   * Declared as RelativeLayout whatever the prefix of its name suggests. Whatever view in the
   * layout carries the ll_root ID must be a RelativeLayout, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final ConstraintLayout rlTitle;

  /**
   * The three RecyclerView fields are only looked up and stored. Nothing in this class sets an
   * adapter or a layout manager on them.
   */
  @NonNull
  public final RecyclerView rvBill;

  @NonNull
  public final RecyclerView rvOther;

  @NonNull
  public final RecyclerView rvPackage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FrameLayout skContainer;

  /**
   * A refresh container from the SmartRefreshLayout library. Like the other fields, it must exist
   * in the layout, or bind throws.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final RoundTextView tvInvoice;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final RoundTextView tvOrderCancel;

  @NonNull
  public final RoundTextView tvOrderCommit;

  @NonNull
  public final RoundTextView tvOrderPay;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final RoundTextView tvOrderRefund;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvOrderStateDesc;

  @NonNull
  public final RoundTextView tvOrderTrack;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout vOrderState;

  /**
   * Private, so bind is the only way to get an instance. Its parameters follow the field order
   * exactly, and the call in bind passes its arguments in that same order, so adding or moving a
   * view means changing the field, this signature and that call together.
   */
  private ActivityTourOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ItemInfoView itemContactName, @NonNull ItemInfoView itemContactTel,
      @NonNull ItemInfoView itemCreateAt, @NonNull ItemInfoView itemDiscountedPrice,
      @NonNull ItemInfoView itemExcursionDate, @NonNull ItemInfoView itemIsBuyTicket,
      @NonNull ItemInfoView itemOrderNo, @NonNull ItemInfoView itemOrderTotalPrice,
      @NonNull ItemInfoView itemPaymentAmount, @NonNull ItemInfoView itemReceivedPrice,
      @NonNull ItemInfoView itemReducePrice, @NonNull ItemInfoView itemRefundPrice,
      @NonNull ItemInfoView itemRemark, @NonNull ItemInfoView itemVoucherPrice,
      @NonNull ImageView ivBack, @NonNull LinearLayout llBills, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llExpand, @NonNull LinearLayout llOtherContainer,
      @NonNull LinearLayout llPackContainer, @NonNull RelativeLayout llRoot,
      @NonNull LinearLayout llState, @NonNull ConstraintLayout rlTitle, @NonNull RecyclerView rvBill,
      @NonNull RecyclerView rvOther, @NonNull RecyclerView rvPackage,
      @NonNull NestedScrollView scrollView, @NonNull FrameLayout skContainer,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvExpand,
      @NonNull RoundTextView tvInvoice, @NonNull TextView tvNotice,
      @NonNull RoundTextView tvOrderCancel, @NonNull RoundTextView tvOrderCommit,
      @NonNull RoundTextView tvOrderPay, @NonNull TextView tvOrderPrice,
      @NonNull RoundTextView tvOrderRefund, @NonNull TextView tvOrderState,
      @NonNull TextView tvOrderStateDesc, @NonNull RoundTextView tvOrderTrack,
      @NonNull TextView tvService, @NonNull TextView tvTitle,
      @NonNull ConstraintLayout vOrderState) {
    // Plain assignments with no null checks. The @NonNull annotations are not enforced at runtime,
    // so the non-null guarantee comes entirely from the checks in bind.
    this.rootView = rootView;
    this.itemContactName = itemContactName;
    this.itemContactTel = itemContactTel;
    this.itemCreateAt = itemCreateAt;
    this.itemDiscountedPrice = itemDiscountedPrice;
    this.itemExcursionDate = itemExcursionDate;
    this.itemIsBuyTicket = itemIsBuyTicket;
    this.itemOrderNo = itemOrderNo;
    this.itemOrderTotalPrice = itemOrderTotalPrice;
    this.itemPaymentAmount = itemPaymentAmount;
    this.itemReceivedPrice = itemReceivedPrice;
    this.itemReducePrice = itemReducePrice;
    this.itemRefundPrice = itemRefundPrice;
    this.itemRemark = itemRemark;
    this.itemVoucherPrice = itemVoucherPrice;
    this.ivBack = ivBack;
    this.llBills = llBills;
    this.llBottom = llBottom;
    this.llExpand = llExpand;
    this.llOtherContainer = llOtherContainer;
    this.llPackContainer = llPackContainer;
    this.llRoot = llRoot;
    this.llState = llState;
    this.rlTitle = rlTitle;
    this.rvBill = rvBill;
    this.rvOther = rvOther;
    this.rvPackage = rvPackage;
    this.scrollView = scrollView;
    this.skContainer = skContainer;
    this.srlRefresh = srlRefresh;
    this.tvExpand = tvExpand;
    this.tvInvoice = tvInvoice;
    this.tvNotice = tvNotice;
    this.tvOrderCancel = tvOrderCancel;
    this.tvOrderCommit = tvOrderCommit;
    this.tvOrderPay = tvOrderPay;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderRefund = tvOrderRefund;
    this.tvOrderState = tvOrderState;
    this.tvOrderStateDesc = tvOrderStateDesc;
    this.tvOrderTrack = tvOrderTrack;
    this.tvService = tvService;
    this.tvTitle = tvTitle;
    this.vOrderState = vOrderState;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout. This is valid because
   * bind has already cast the root to that type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. Without a parent, LayoutInflater cannot build
   * LayoutParams for the root from its layout_* attributes, so the caller must supply them when
   * adding the root to a container.
   */
  @NonNull
  public static ActivityTourOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTourOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, even when the caller asks to attach. With true,
    // LayoutInflater.inflate returns the parent instead of the inflated view, and bind would then
    // search the wrong tree and cast the parent to LinearLayout. Passing the parent still lets the
    // inflater build LayoutParams suited to it.
    View root = inflater.inflate(R.layout.activity_tour_order_detail, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation adds the new root under the LayoutParams the inflater
      // derived from this parent.
      parent.addView(root);
    }
    // Every new inflation goes through the same lookups as an existing view tree, so a layout
    // missing any required ID fails here, on first use, not later when a field is read.
    return bind(root);
  }

  /**
   * Runs 43 lookups, one per public field, against rootView. It returns only when all of them
   * succeed, so any instance it returns has every field non-null.
   */
  @NonNull
  public static ActivityTourOrderDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block, so that after a break it still holds the ID of the
    // lookup that failed, which the error message then turns into a name.
    int id;
    // Each failed lookup breaks out of this block at once, so only the first missing ID, in the
    // order below, is reported. For example, if both tv_notice and tv_title were absent, the
    // message would name tv_notice, and tv_title would never be checked.
    missingId: {
      id = R.id.item_contact_name;
      // The view type comes from the variable it is assigned to. If the view with this ID exists
      // but is not an ItemInfoView, the result is a ClassCastException, not the missing-view
      // error.
      ItemInfoView itemContactName = ViewBindings.findChildViewById(rootView, id);
      if (itemContactName == null) {
        break missingId;
      }

      id = R.id.item_contact_tel;
      ItemInfoView itemContactTel = ViewBindings.findChildViewById(rootView, id);
      if (itemContactTel == null) {
        break missingId;
      }

      id = R.id.item_create_at;
      ItemInfoView itemCreateAt = ViewBindings.findChildViewById(rootView, id);
      if (itemCreateAt == null) {
        break missingId;
      }

      id = R.id.item_discounted_price;
      ItemInfoView itemDiscountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemDiscountedPrice == null) {
        break missingId;
      }

      id = R.id.item_excursion_date;
      ItemInfoView itemExcursionDate = ViewBindings.findChildViewById(rootView, id);
      if (itemExcursionDate == null) {
        break missingId;
      }

      id = R.id.item_is_buy_ticket;
      ItemInfoView itemIsBuyTicket = ViewBindings.findChildViewById(rootView, id);
      if (itemIsBuyTicket == null) {
        break missingId;
      }

      id = R.id.item_order_no;
      ItemInfoView itemOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderNo == null) {
        break missingId;
      }

      id = R.id.item_order_total_price;
      ItemInfoView itemOrderTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderTotalPrice == null) {
        break missingId;
      }

      id = R.id.item_payment_amount;
      ItemInfoView itemPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentAmount == null) {
        break missingId;
      }

      id = R.id.item_received_price;
      ItemInfoView itemReceivedPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemReceivedPrice == null) {
        break missingId;
      }

      id = R.id.item_reduce_price;
      ItemInfoView itemReducePrice = ViewBindings.findChildViewById(rootView, id);
      if (itemReducePrice == null) {
        break missingId;
      }

      id = R.id.item_refund_price;
      ItemInfoView itemRefundPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemRefundPrice == null) {
        break missingId;
      }

      id = R.id.item_remark;
      ItemInfoView itemRemark = ViewBindings.findChildViewById(rootView, id);
      if (itemRemark == null) {
        break missingId;
      }

      id = R.id.item_voucher_price;
      ItemInfoView itemVoucherPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemVoucherPrice == null) {
        break missingId;
      }

      // The lookups continue in the same order as the field declarations, switching from the
      // ItemInfoView rows to plain platform views and layout containers.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_bills;
      LinearLayout llBills = ViewBindings.findChildViewById(rootView, id);
      if (llBills == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_expand;
      LinearLayout llExpand = ViewBindings.findChildViewById(rootView, id);
      if (llExpand == null) {
        break missingId;
      }

      id = R.id.ll_other_container;
      LinearLayout llOtherContainer = ViewBindings.findChildViewById(rootView, id);
      if (llOtherContainer == null) {
        break missingId;
      }

      id = R.id.ll_pack_container;
      LinearLayout llPackContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPackContainer == null) {
        break missingId;
      }

      // Looked up as a child like the others, so this RelativeLayout is a view distinct from
      // rootView. Only rootView itself is reached through getRoot.
      id = R.id.ll_root;
      RelativeLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.ll_state;
      LinearLayout llState = ViewBindings.findChildViewById(rootView, id);
      if (llState == null) {
        break missingId;
      }

      id = R.id.rl_title;
      ConstraintLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_bill;
      RecyclerView rvBill = ViewBindings.findChildViewById(rootView, id);
      if (rvBill == null) {
        break missingId;
      }

      id = R.id.rv_other;
      RecyclerView rvOther = ViewBindings.findChildViewById(rootView, id);
      if (rvOther == null) {
        break missingId;
      }

      id = R.id.rv_package;
      RecyclerView rvPackage = ViewBindings.findChildViewById(rootView, id);
      if (rvPackage == null) {
        break missingId;
      }

      // The resource ID here is spelled in camelCase, unlike the snake_case IDs around it. The
      // constant name must match the layout exactly, or the code will not compile against R.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sk_container;
      FrameLayout skContainer = ViewBindings.findChildViewById(rootView, id);
      if (skContainer == null) {
        break missingId;
      }

      // Found by ID the same way as the platform views. Its type must match the library class used
      // in the layout, or the assignment fails with a ClassCastException.
      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      // The RoundTextView fields are looked up with the same null check as the plain TextView
      // fields around them. Only the declared type differs.
      id = R.id.tv_invoice;
      RoundTextView tvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoice == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_order_cancel;
      RoundTextView tvOrderCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCancel == null) {
        break missingId;
      }

      id = R.id.tv_order_commit;
      RoundTextView tvOrderCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCommit == null) {
        break missingId;
      }

      id = R.id.tv_order_pay;
      RoundTextView tvOrderPay = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPay == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_refund;
      RoundTextView tvOrderRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRefund == null) {
        break missingId;
      }

      id = R.id.tv_order_state;
      TextView tvOrderState = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderState == null) {
        break missingId;
      }

      id = R.id.tv_order_state_desc;
      TextView tvOrderStateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStateDesc == null) {
        break missingId;
      }

      id = R.id.tv_order_track;
      RoundTextView tvOrderTrack = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTrack == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The last lookup. Once it passes, every required view is present, and control falls through
      // to the constructor call, not to the error path.
      id = R.id.v_order_state;
      ConstraintLayout vOrderState = ViewBindings.findChildViewById(rootView, id);
      if (vOrderState == null) {
        break missingId;
      }

      // The cast requires the root of the bound tree to be a LinearLayout. A different root type
      // throws a ClassCastException here, but only after all 43 lookups have succeeded.
      return new ActivityTourOrderDetailBinding((LinearLayout) rootView, itemContactName,
          itemContactTel, itemCreateAt, itemDiscountedPrice, itemExcursionDate, itemIsBuyTicket,
          itemOrderNo, itemOrderTotalPrice, itemPaymentAmount, itemReceivedPrice, itemReducePrice,
          itemRefundPrice, itemRemark, itemVoucherPrice, ivBack, llBills, llBottom, llExpand,
          llOtherContainer, llPackContainer, llRoot, llState, rlTitle, rvBill, rvOther, rvPackage,
          scrollView, skContainer, srlRefresh, tvExpand, tvInvoice, tvNotice, tvOrderCancel,
          tvOrderCommit, tvOrderPay, tvOrderPrice, tvOrderRefund, tvOrderState, tvOrderStateDesc,
          tvOrderTrack, tvService, tvTitle, vOrderState);
    }
    // Only reached through a break. getResourceName turns the numeric ID into its resource name,
    // for example "com.sysatix:id/tv_title", so the error names the missing view rather than a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing layout view surfaces as a NullPointerException whose message holds the resource
    // name, not as a checked exception, so callers of inflate and bind cannot catch it as a
    // separate declared error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
