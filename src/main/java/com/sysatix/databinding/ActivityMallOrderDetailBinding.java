/*
 * Wraps one inflated order-detail screen layout and gives typed, final references to its root
 * FrameLayout and 41 child views found by id. Callers either inflate the layout through one of the
 * two inflate overloads or hand an already inflated root to bind. Both paths end in bind, which
 * resolves every child view once. If any child is missing, bind throws instead of returning a
 * partly filled binding. After construction the object holds only these view references and adds
 * no behaviour or state of its own.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sysatix.R;
import com.sysatix.widget.EmptyLayout;
import com.sysatix.widget.ItemInfoView;
import com.sysatix.widget.MallConsigneeAddressWidget;
import com.sysatix.widget.roundview.RoundTextView;

/**
 * Instances come only from bind, since the constructor is private, so every object of this class
 * has all its fields set to views that were found. The fields are final, but the views they point
 * to remain mutable, and the binding does not configure any of them.
 */
public final class ActivityMallOrderDetailBinding implements ViewBinding {
  /**
   * The inflated root, kept private and exposed through getRoot. bind casts it to FrameLayout, so
   * a root of any other view type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * addressView and headerAddressView share the same widget type but are bound to two different
   * ids. Keep each field paired with its own id when editing bind.
   */
  @NonNull
  public final MallConsigneeAddressWidget addressView;

  @NonNull
  public final ConstraintLayout clDeliveryInfo;

  @NonNull
  public final ConstraintLayout clDeliveryInfoEmpty;

  @NonNull
  public final CardView cvDelivery;

  @NonNull
  public final CardView cvSplitDelivery;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final MallConsigneeAddressWidget headerAddressView;

  @NonNull
  public final ItemInfoView itemCreatedAt;

  @NonNull
  public final ItemInfoView itemDiscountAmount;

  @NonNull
  public final ItemInfoView itemFreight;

  @NonNull
  public final ItemInfoView itemOrderNo;

  @NonNull
  public final ItemInfoView itemPayCost;

  @NonNull
  public final ItemInfoView itemTotalPrice;

  @NonNull
  public final ItemInfoView itemVoucherPrice;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTruck;

  @NonNull
  public final LinearLayout llBottomOperation;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlService;

  /**
   * Holds the RecyclerView exactly as inflated. No adapter or layout manager is attached anywhere
   * in this class.
   */
  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final FrameLayout skContainer;

  /**
   * The refresh container type comes from the SmartRefreshLayout library. Its lookup succeeds only
   * if the view under R.id.srl_refresh really is that class.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final RoundTextView tvCancelOrder;

  @NonNull
  public final RoundTextView tvConfirmReceipt;

  @NonNull
  public final TextView tvConsigneeAddress;

  @NonNull
  public final TextView tvConsigneeName;

  @NonNull
  public final TextView tvConsigneeTel;

  @NonNull
  public final RoundTextView tvCopyOrderNo;

  @NonNull
  public final RoundTextView tvCopyWaybillNo;

  @NonNull
  public final TextView tvDeliveryCount;

  @NonNull
  public final TextView tvDeliveryState;

  @NonNull
  public final RoundTextView tvInvoice;

  @NonNull
  public final RoundTextView tvPay;

  @NonNull
  public final TextView tvProcessInfo;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStateDesc;

  @NonNull
  public final TextView tvViewDeliveryDetail;

  @NonNull
  public final RoundTextView tvViewLogistics;

  @NonNull
  public final TextView tvWaybillNo;

  /**
   * Typed as a plain View, so whatever view sits under R.id.v_state_bar satisfies the lookup and
   * the cast.
   */
  @NonNull
  public final View vStateBar;

  /**
   * Only bind can call this constructor, and it passes exactly 42 arguments: the root followed by
   * every child in the same order as the lookups. Adding or removing a view means changing the
   * fields, this parameter list, the assignments and the bind call together.
   */
  private ActivityMallOrderDetailBinding(@NonNull FrameLayout rootView,
      @NonNull MallConsigneeAddressWidget addressView, @NonNull ConstraintLayout clDeliveryInfo,
      @NonNull ConstraintLayout clDeliveryInfoEmpty, @NonNull CardView cvDelivery,
      @NonNull CardView cvSplitDelivery, @NonNull EmptyLayout emptyLayout,
      @NonNull MallConsigneeAddressWidget headerAddressView, @NonNull ItemInfoView itemCreatedAt,
      @NonNull ItemInfoView itemDiscountAmount, @NonNull ItemInfoView itemFreight,
      @NonNull ItemInfoView itemOrderNo, @NonNull ItemInfoView itemPayCost,
      @NonNull ItemInfoView itemTotalPrice, @NonNull ItemInfoView itemVoucherPrice,
      @NonNull ImageView ivAddress, @NonNull ImageView ivBack, @NonNull ImageView ivTruck,
      @NonNull LinearLayout llBottomOperation, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout rlService, @NonNull RecyclerView rvGoods,
      @NonNull FrameLayout skContainer, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull RoundTextView tvCancelOrder, @NonNull RoundTextView tvConfirmReceipt,
      @NonNull TextView tvConsigneeAddress, @NonNull TextView tvConsigneeName,
      @NonNull TextView tvConsigneeTel, @NonNull RoundTextView tvCopyOrderNo,
      @NonNull RoundTextView tvCopyWaybillNo, @NonNull TextView tvDeliveryCount,
      @NonNull TextView tvDeliveryState, @NonNull RoundTextView tvInvoice, @NonNull RoundTextView tvPay,
      @NonNull TextView tvProcessInfo, @NonNull TextView tvState, @NonNull TextView tvStateDesc,
      @NonNull TextView tvViewDeliveryDetail, @NonNull RoundTextView tvViewLogistics,
      @NonNull TextView tvWaybillNo, @NonNull View vStateBar) {
    // Stores each reference as it was given, with no null checks. The non-null guarantee rests on
    // bind having rejected every missing view before calling here.
    this.rootView = rootView;
    this.addressView = addressView;
    this.clDeliveryInfo = clDeliveryInfo;
    this.clDeliveryInfoEmpty = clDeliveryInfoEmpty;
    this.cvDelivery = cvDelivery;
    this.cvSplitDelivery = cvSplitDelivery;
    this.emptyLayout = emptyLayout;
    this.headerAddressView = headerAddressView;
    this.itemCreatedAt = itemCreatedAt;
    this.itemDiscountAmount = itemDiscountAmount;
    this.itemFreight = itemFreight;
    this.itemOrderNo = itemOrderNo;
    this.itemPayCost = itemPayCost;
    this.itemTotalPrice = itemTotalPrice;
    this.itemVoucherPrice = itemVoucherPrice;
    this.ivAddress = ivAddress;
    this.ivBack = ivBack;
    this.ivTruck = ivTruck;
    this.llBottomOperation = llBottomOperation;
    this.llContent = llContent;
    this.rlService = rlService;
    this.rvGoods = rvGoods;
    this.skContainer = skContainer;
    this.srlRefresh = srlRefresh;
    this.tvCancelOrder = tvCancelOrder;
    this.tvConfirmReceipt = tvConfirmReceipt;
    this.tvConsigneeAddress = tvConsigneeAddress;
    this.tvConsigneeName = tvConsigneeName;
    this.tvConsigneeTel = tvConsigneeTel;
    this.tvCopyOrderNo = tvCopyOrderNo;
    this.tvCopyWaybillNo = tvCopyWaybillNo;
    this.tvDeliveryCount = tvDeliveryCount;
    this.tvDeliveryState = tvDeliveryState;
    this.tvInvoice = tvInvoice;
    this.tvPay = tvPay;
    this.tvProcessInfo = tvProcessInfo;
    this.tvState = tvState;
    this.tvStateDesc = tvStateDesc;
    this.tvViewDeliveryDetail = tvViewDeliveryDetail;
    this.tvViewLogistics = tvViewLogistics;
    this.tvWaybillNo = tvWaybillNo;
    this.vStateBar = vStateBar;
  }

  /**
   * Meets the ViewBinding contract by returning the root. The return type is narrowed from View to
   * FrameLayout, so callers can use it as a FrameLayout without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a root that has no parent yet, for example a view that will be passed to
   * an activity's setContentView.
   */
  @NonNull
  public static ActivityMallOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false never reaches the addView branch of the
    // three-argument overload.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it directly.
   */
  @NonNull
  public static ActivityMallOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater so the inflater itself never attaches the view. A
    // non-null parent is still passed so the root gets layout params generated by that parent.
    View root = inflater.inflate(R.layout.activity_mall_order_detail, parent, false);
    // Attaching by hand after inflation keeps root pointing at the inflated layout itself. The
    // view returned by LayoutInflater would be the parent if the inflater attached it, and binding
    // that parent would not match this layout's structure.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a failing lookup throws after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on a root that was inflated elsewhere too, as long as it is a FrameLayout and holds
   * every required id among its descendants. Either returns a complete binding or throws; it never
   * returns null.
   */
  @NonNull
  public static ActivityMallOrderDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labelled block is the only exit for a missing view. A break skips the return at the end
    // of the block and falls through to the throw below, while id still holds the id that failed.
    missingId: {
      // id is assigned before every lookup so that, on failure, the error reports exactly this id
      // rather than an earlier one.
      id = R.id.address_view;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself.
      // Its generic result is cast to the declared local type, so a view of the wrong class under
      // this id throws a ClassCastException here rather than the missing-view error.
      MallConsigneeAddressWidget addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.cl_delivery_info;
      ConstraintLayout clDeliveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (clDeliveryInfo == null) {
        break missingId;
      }

      id = R.id.cl_delivery_info_empty;
      ConstraintLayout clDeliveryInfoEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clDeliveryInfoEmpty == null) {
        break missingId;
      }

      id = R.id.cv_delivery;
      CardView cvDelivery = ViewBindings.findChildViewById(rootView, id);
      if (cvDelivery == null) {
        break missingId;
      }

      id = R.id.cv_split_delivery;
      CardView cvSplitDelivery = ViewBindings.findChildViewById(rootView, id);
      if (cvSplitDelivery == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.header_address_view;
      // The second MallConsigneeAddressWidget lookup uses a separate id, so each of the two
      // address widgets must exist on its own for bind to succeed.
      MallConsigneeAddressWidget headerAddressView = ViewBindings.findChildViewById(rootView, id);
      if (headerAddressView == null) {
        break missingId;
      }

      id = R.id.item_created_at;
      ItemInfoView itemCreatedAt = ViewBindings.findChildViewById(rootView, id);
      if (itemCreatedAt == null) {
        break missingId;
      }

      id = R.id.item_discount_amount;
      ItemInfoView itemDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemDiscountAmount == null) {
        break missingId;
      }

      id = R.id.item_freight;
      ItemInfoView itemFreight = ViewBindings.findChildViewById(rootView, id);
      if (itemFreight == null) {
        break missingId;
      }

      id = R.id.item_order_no;
      ItemInfoView itemOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderNo == null) {
        break missingId;
      }

      id = R.id.item_pay_cost;
      ItemInfoView itemPayCost = ViewBindings.findChildViewById(rootView, id);
      if (itemPayCost == null) {
        break missingId;
      }

      id = R.id.item_total_price;
      ItemInfoView itemTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemTotalPrice == null) {
        break missingId;
      }

      id = R.id.item_voucher_price;
      ItemInfoView itemVoucherPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemVoucherPrice == null) {
        break missingId;
      }

      id = R.id.iv_address;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_truck;
      ImageView ivTruck = ViewBindings.findChildViewById(rootView, id);
      if (ivTruck == null) {
        break missingId;
      }

      id = R.id.ll_bottom_operation;
      LinearLayout llBottomOperation = ViewBindings.findChildViewById(rootView, id);
      if (llBottomOperation == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rl_service;
      RelativeLayout rlService = ViewBindings.findChildViewById(rootView, id);
      if (rlService == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.sk_container;
      // Finding this FrameLayout by id does not affect the root cast below, because lookups only
      // cover descendants.
      FrameLayout skContainer = ViewBindings.findChildViewById(rootView, id);
      if (skContainer == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_cancel_order;
      RoundTextView tvCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tv_confirm_receipt;
      RoundTextView tvConfirmReceipt = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmReceipt == null) {
        break missingId;
      }

      id = R.id.tv_consignee_address;
      TextView tvConsigneeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvConsigneeAddress == null) {
        break missingId;
      }

      id = R.id.tv_consignee_name;
      TextView tvConsigneeName = ViewBindings.findChildViewById(rootView, id);
      if (tvConsigneeName == null) {
        break missingId;
      }

      id = R.id.tv_consignee_tel;
      TextView tvConsigneeTel = ViewBindings.findChildViewById(rootView, id);
      if (tvConsigneeTel == null) {
        break missingId;
      }

      id = R.id.tv_copy_order_no;
      RoundTextView tvCopyOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_copy_waybill_no;
      RoundTextView tvCopyWaybillNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyWaybillNo == null) {
        break missingId;
      }

      id = R.id.tv_delivery_count;
      TextView tvDeliveryCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryCount == null) {
        break missingId;
      }

      id = R.id.tv_delivery_state;
      TextView tvDeliveryState = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryState == null) {
        break missingId;
      }

      id = R.id.tv_invoice;
      RoundTextView tvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoice == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      RoundTextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_process_info;
      TextView tvProcessInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessInfo == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_state_desc;
      TextView tvStateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStateDesc == null) {
        break missingId;
      }

      id = R.id.tv_view_delivery_detail;
      TextView tvViewDeliveryDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDeliveryDetail == null) {
        break missingId;
      }

      id = R.id.tv_view_logistics;
      RoundTextView tvViewLogistics = ViewBindings.findChildViewById(rootView, id);
      if (tvViewLogistics == null) {
        break missingId;
      }

      id = R.id.tv_waybill_no;
      TextView tvWaybillNo = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybillNo == null) {
        break missingId;
      }

      id = R.id.v_state_bar;
      // This is the last lookup. Ids are checked in alphabetical order, so if both tv_pay and
      // v_state_bar were absent, the error would name tv_pay, since it fails first.
      View vStateBar = ViewBindings.findChildViewById(rootView, id);
      if (vStateBar == null) {
        break missingId;
      }

      // Reached only when all 41 lookups returned non-null. The cast to FrameLayout is the final
      // check on the root itself.
      return new ActivityMallOrderDetailBinding((FrameLayout) rootView, addressView,
          clDeliveryInfo, clDeliveryInfoEmpty, cvDelivery, cvSplitDelivery, emptyLayout,
          headerAddressView, itemCreatedAt, itemDiscountAmount, itemFreight, itemOrderNo,
          itemPayCost, itemTotalPrice, itemVoucherPrice, ivAddress, ivBack, ivTruck,
          llBottomOperation, llContent, rlService, rvGoods, skContainer, srlRefresh, tvCancelOrder,
          tvConfirmReceipt, tvConsigneeAddress, tvConsigneeName, tvConsigneeTel, tvCopyOrderNo,
          tvCopyWaybillNo, tvDeliveryCount, tvDeliveryState, tvInvoice, tvPay, tvProcessInfo,
          tvState, tvStateDesc, tvViewDeliveryDetail, tvViewLogistics, tvWaybillNo, vStateBar);
    }
    // Converts the numeric id into its full resource name, in package:type/entry form ending in
    // something like id/tv_pay, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used for the missing view. Only the first missing id is reported,
    // even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
