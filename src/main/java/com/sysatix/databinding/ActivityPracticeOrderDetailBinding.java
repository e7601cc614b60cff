/*
 * Gives typed access to the views of the activity_practice_order_detail layout, whose top view is
 * a FrameLayout. Both inflate overloads create the view tree and pass it to bind. bind resolves 41
 * child views by ID one after another and hands them, together with the root, to the private
 * constructor. The first lookup that returns null stops the search, and bind throws a
 * NullPointerException naming that ID, so a partly filled binding is never built. The root is
 * exposed twice: as the private rootView behind getRoot and as the public llRoot field.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sysatix.R;
import com.sysatix.widget.EmptyLayout;
import com.sysatix.widget.ItemInfoView;
import com.sysatix.widget.TMDividerView;
import com.sysatix.widget.roundview.RoundTextView;

/**
 * Each public field is final and refers to a view inside the bound tree. The class adds no
 * listeners or state of its own, so all behaviour comes from the view classes themselves.
 */
public final class ActivityPracticeOrderDetailBinding implements ViewBinding {
  /**
   * The top of the inflated tree, cast from the view given to bind. getRoot returns exactly this
   * object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clGolfRange;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final TMDividerView dividerTitle;

  /**
   * Typed as the app's EmptyLayout. The view under empty_view must be of that class, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final EmptyLayout emptyView;

  /**
   * This field and the item fields after it all have the type ItemInfoView, and each is found
   * under its own ID. If two IDs were swapped in the layout, the two fields would refer to each
   * other's views, and bind would raise no error.
   */
  @NonNull
  public final ItemInfoView itemContactNumber;

  @NonNull
  public final ItemInfoView itemCost;

  @NonNull
  public final ItemInfoView itemCostIncludes;

  @NonNull
  public final ItemInfoView itemDiscount;

  @NonNull
  public final ItemInfoView itemFrontPay;

  @NonNull
  public final ItemInfoView itemOrderNo;

  @NonNull
  public final ItemInfoView itemPaymentMethod;

  @NonNull
  public final ItemInfoView itemPlayer;

  @NonNull
  public final ItemInfoView itemPlayerPositionQty;

  @NonNull
  public final ItemInfoView itemPracticeDate;

  @NonNull
  public final ItemInfoView itemQty;

  @NonNull
  public final ItemInfoView itemRemarksInfo;

  @NonNull
  public final ItemInfoView itemSpaceAddress;

  @NonNull
  public final ItemInfoView itemSpacePhone;

  @NonNull
  public final ItemInfoView itemTotalPrice;

  @NonNull
  public final ItemInfoView itemUnitPrice;

  @NonNull
  public final ItemInfoView itemVoucher;

  @NonNull
  public final ItemInfoView itemVoucherPrice;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShapeableImageView ivSpaceLogo;

  @NonNull
  public final LinearLayout llOrderState;

  /**
   * Not looked up by ID. bind assigns the root view to it, so llRoot and getRoot() are the same
   * object in every instance, whatever ID the layout gives the root.
   */
  @NonNull
  public final FrameLayout llRoot;

  /**
   * A second FrameLayout besides the root. Unlike llRoot, it is found through the sk_container ID.
   */
  @NonNull
  public final FrameLayout skContainer;

  /**
   * The class comes from com.scwang.smart.refresh.layout. The layout must use that class under
   * srl_refresh for bind to succeed.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final NestedScrollView svContent;

  /**
   * This field and the other RoundTextView fields use the app's roundview text class. The matching
   * layout elements must be that class, not a plain TextView.
   */
  @NonNull
  public final RoundTextView tvApplyRefund;

  @NonNull
  public final RoundTextView tvCancelOrder;

  @NonNull
  public final RoundTextView tvCopyOrderNo;

  @NonNull
  public final TextView tvGolfRangeName;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final RoundTextView tvPay;

  @NonNull
  public final TextView tvPrepay;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RoundTextView tvToPay;

  @NonNull
  public final RoundTextView tvViewApplyoff;

  @NonNull
  public final RoundTextView tvViewRefund;

  /**
   * Stores the arguments unchanged, and no code outside this class can call it, so every instance
   * holds the non-null views that bind has already checked. Many neighbouring parameters share a
   * type, so the argument order in bind must match this list: a mismatch would still compile.
   */
  private ActivityPracticeOrderDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clGolfRange, @NonNull ConstraintLayout clTitle,
      @NonNull TMDividerView dividerTitle, @NonNull EmptyLayout emptyView,
      @NonNull ItemInfoView itemContactNumber, @NonNull ItemInfoView itemCost,
      @NonNull ItemInfoView itemCostIncludes, @NonNull ItemInfoView itemDiscount,
      @NonNull ItemInfoView itemFrontPay, @NonNull ItemInfoView itemOrderNo,
      @NonNull ItemInfoView itemPaymentMethod, @NonNull ItemInfoView itemPlayer,
      @NonNull ItemInfoView itemPlayerPositionQty, @NonNull ItemInfoView itemPracticeDate,
      @NonNull ItemInfoView itemQty, @NonNull ItemInfoView itemRemarksInfo,
      @NonNull ItemInfoView itemSpaceAddress, @NonNull ItemInfoView itemSpacePhone,
      @NonNull ItemInfoView itemTotalPrice, @NonNull ItemInfoView itemUnitPrice,
      @NonNull ItemInfoView itemVoucher, @NonNull ItemInfoView itemVoucherPrice,
      @NonNull ImageView ivAddress, @NonNull ImageView ivBack,
      @NonNull ShapeableImageView ivSpaceLogo, @NonNull LinearLayout llOrderState,
      @NonNull FrameLayout llRoot, @NonNull FrameLayout skContainer,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull NestedScrollView svContent,
      @NonNull RoundTextView tvApplyRefund, @NonNull RoundTextView tvCancelOrder,
      @NonNull RoundTextView tvCopyOrderNo, @NonNull TextView tvGolfRangeName,
      @NonNull TextView tvNotice, @NonNull RoundTextView tvPay, @NonNull TextView tvPrepay,
      @NonNull TextView tvState, @NonNull TextView tvTitle, @NonNull RoundTextView tvToPay,
      @NonNull RoundTextView tvViewApplyoff, @NonNull RoundTextView tvViewRefund) {
    this.rootView = rootView;
    this.clGolfRange = clGolfRange;
    this.clTitle = clTitle;
    this.dividerTitle = dividerTitle;
    this.emptyView = emptyView;
    this.itemContactNumber = itemContactNumber;
    this.itemCost = itemCost;
    this.itemCostIncludes = itemCostIncludes;
    this.itemDiscount = itemDiscount;
    this.itemFrontPay = itemFrontPay;
    this.itemOrderNo = itemOrderNo;
    this.itemPaymentMethod = itemPaymentMethod;
    this.itemPlayer = itemPlayer;
    this.itemPlayerPositionQty = itemPlayerPositionQty;
    this.itemPracticeDate = itemPracticeDate;
    this.itemQty = itemQty;
    this.itemRemarksInfo = itemRemarksInfo;
    this.itemSpaceAddress = itemSpaceAddress;
    this.itemSpacePhone = itemSpacePhone;
    this.itemTotalPrice = itemTotalPrice;
    this.itemUnitPrice = itemUnitPrice;
    this.itemVoucher = itemVoucher;
    this.itemVoucherPrice = itemVoucherPrice;
    this.ivAddress = ivAddress;
    this.ivBack = ivBack;
    this.ivSpaceLogo = ivSpaceLogo;
    this.llOrderState = llOrderState;
    this.llRoot = llRoot;
    this.skContainer = skContainer;
    this.srlRefresh = srlRefresh;
    this.svContent = svContent;
    this.tvApplyRefund = tvApplyRefund;
    this.tvCancelOrder = tvCancelOrder;
    this.tvCopyOrderNo = tvCopyOrderNo;
    this.tvGolfRangeName = tvGolfRangeName;
    this.tvNotice = tvNotice;
    this.tvPay = tvPay;
    this.tvPrepay = tvPrepay;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
    this.tvToPay = tvToPay;
    this.tvViewApplyoff = tvViewApplyoff;
    this.tvViewRefund = tvViewRefund;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The covariant FrameLayout return type lets callers use the root without casting the View
    // that ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static ActivityPracticeOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout_ attributes produce no LayoutParams
    // until the view is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPracticeOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the inflater only uses parent to build layout
    // params. Attaching, when asked for, happens in the next step, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_practice_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing ID throws while the new view is already
    // attached to parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a FrameLayout with every required ID below it. A wrong root
   * type raises ClassCastException, and a missing ID raises NullPointerException.
   */
  @NonNull
  public static ActivityPracticeOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so when a lookup fails and breaks out of this labelled block, id
    // still names the failing view for the message after it. The return at the end of the block is
    // reached only when every lookup succeeds.
    missingId: {
      // Lookups follow the field order, so when several IDs are missing, the error names the
      // earliest one. For example, with both cl_title and tv_pay absent, the message reports
      // cl_title.
      id = R.id.cl_golf_range;
      // The search covers the views below rootView, and the result is cast to the declared type at
      // this assignment.
      ConstraintLayout clGolfRange = ViewBindings.findChildViewById(rootView, id);
      if (clGolfRange == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.divider_title;
      TMDividerView dividerTitle = ViewBindings.findChildViewById(rootView, id);
      if (dividerTitle == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.item_contact_number;
      ItemInfoView itemContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemContactNumber == null) {
        break missingId;
      }

      id = R.id.item_cost;
      ItemInfoView itemCost = ViewBindings.findChildViewById(rootView, id);
      if (itemCost == null) {
        break missingId;
      }

      id = R.id.item_cost_includes;
      ItemInfoView itemCostIncludes = ViewBindings.findChildViewById(rootView, id);
      if (itemCostIncludes == null) {
        break missingId;
      }

      id = R.id.item_discount;
      ItemInfoView itemDiscount = ViewBindings.findChildViewById(rootView, id);
      if (itemDiscount == null) {
        break missingId;
      }

      id = R.id.item_front_pay;
      ItemInfoView itemFrontPay = ViewBindings.findChildViewById(rootView, id);
      if (itemFrontPay == null) {
        break missingId;
      }

      id = R.id.item_order_no;
      ItemInfoView itemOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderNo == null) {
        break missingId;
      }

      id = R.id.item_payment_method;
      ItemInfoView itemPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentMethod == null) {
        break missingId;
      }

      id = R.id.item_player;
      ItemInfoView itemPlayer = ViewBindings.findChildViewById(rootView, id);
      if (itemPlayer == null) {
        break missingId;
      }

      id = R.id.item_player_position_qty;
      ItemInfoView itemPlayerPositionQty = ViewBindings.findChildViewById(rootView, id);
      if (itemPlayerPositionQty == null) {
        break missingId;
      }

      id = R.id.item_practice_date;
      ItemInfoView itemPracticeDate = ViewBindings.findChildViewById(rootView, id);
      if (itemPracticeDate == null) {
        break missingId;
      }

      id = R.id.item_qty;
      ItemInfoView itemQty = ViewBindings.findChildViewById(rootView, id);
      if (itemQty == null) {
        break missingId;
      }

      id = R.id.item_remarks_info;
      ItemInfoView itemRemarksInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemRemarksInfo == null) {
        break missingId;
      }

      id = R.id.item_space_address;
      ItemInfoView itemSpaceAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemSpaceAddress == null) {
        break missingId;
      }

      id = R.id.item_space_phone;
      ItemInfoView itemSpacePhone = ViewBindings.findChildViewById(rootView, id);
      if (itemSpacePhone == null) {
        break missingId;
      }

      id = R.id.item_total_price;
      ItemInfoView itemTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemTotalPrice == null) {
        break missingId;
      }

      id = R.id.item_unit_price;
      ItemInfoView itemUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemUnitPrice == null) {
        break missingId;
      }

      id = R.id.item_voucher;
      ItemInfoView itemVoucher = ViewBindings.findChildViewById(rootView, id);
      if (itemVoucher == null) {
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

      id = R.id.iv_space_logo;
      ShapeableImageView ivSpaceLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSpaceLogo == null) {
        break missingId;
      }

      id = R.id.ll_order_state;
      LinearLayout llOrderState = ViewBindings.findChildViewById(rootView, id);
      if (llOrderState == null) {
        break missingId;
      }

      // Assigned without a lookup or null check, and before the remaining lookups. If the root is
      // not a FrameLayout, the cast fails here, even when later IDs would also be missing.
      FrameLayout llRoot = (FrameLayout) rootView;

      id = R.id.sk_container;
      FrameLayout skContainer = ViewBindings.findChildViewById(rootView, id);
      if (skContainer == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.sv_content;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_apply_refund;
      RoundTextView tvApplyRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyRefund == null) {
        break missingId;
      }

      id = R.id.tv_cancel_order;
      RoundTextView tvCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tv_copy_order_no;
      RoundTextView tvCopyOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_golf_range_name;
      TextView tvGolfRangeName = ViewBindings.findChildViewById(rootView, id);
      if (tvGolfRangeName == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      RoundTextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_prepay;
      TextView tvPrepay = ViewBindings.findChildViewById(rootView, id);
      if (tvPrepay == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_pay;
      RoundTextView tvToPay = ViewBindings.findChildViewById(rootView, id);
      if (tvToPay == null) {
        break missingId;
      }

      id = R.id.tv_view_applyoff;
      RoundTextView tvViewApplyoff = ViewBindings.findChildViewById(rootView, id);
      if (tvViewApplyoff == null) {
        break missingId;
      }

      id = R.id.tv_view_refund;
      RoundTextView tvViewRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvViewRefund == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded. The repeated cast of rootView cannot fail
      // at this point, because the same cast already ran for llRoot.
      return new ActivityPracticeOrderDetailBinding((FrameLayout) rootView, clGolfRange, clTitle,
          dividerTitle, emptyView, itemContactNumber, itemCost, itemCostIncludes, itemDiscount,
          itemFrontPay, itemOrderNo, itemPaymentMethod, itemPlayer, itemPlayerPositionQty,
          itemPracticeDate, itemQty, itemRemarksInfo, itemSpaceAddress, itemSpacePhone,
          itemTotalPrice, itemUnitPrice, itemVoucher, itemVoucherPrice, ivAddress, ivBack,
          ivSpaceLogo, llOrderState, llRoot, skContainer, srlRefresh, svContent, tvApplyRefund,
          tvCancelOrder, tvCopyOrderNo, tvGolfRangeName, tvNotice, tvPay, tvPrepay, tvState,
          tvTitle, tvToPay, tvViewApplyoff, tvViewRefund);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_view_refund reports a
    // name ending in id/tv_view_refund. getResourceName itself throws Resources.NotFoundException
    // if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never receive a binding with some
    // views unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
