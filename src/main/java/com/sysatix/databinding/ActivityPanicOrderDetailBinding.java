/*
 * Binds the views of the activity_panic_order_detail layout to typed fields, so callers reach them
 * without their own findViewById calls. Either inflate creates the layout and hands its root to
 * bind, or a caller passes an existing root straight to bind. bind looks up every required view by
 * id under that root, in field order. It then either builds the binding through the private
 * constructor or throws, naming the first id it could not find. The root must be a FrameLayout,
 * and it is kept twice: as the private rootView that getRoot returns and as the public llRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sysatix.R;
import com.sysatix.widget.EmptyLayout;
import com.sysatix.widget.ItemInfoView;
import com.sysatix.widget.roundview.RoundFrameLayout;
import com.sysatix.widget.roundview.RoundLinearLayout;
import com.sysatix.widget.roundview.RoundTextView;

/**
 * Every field is final and set once by the private constructor, and only bind calls that
 * constructor, so an instance exists only when all required views were found.
 */
public final class ActivityPanicOrderDetailBinding implements ViewBinding {
  /**
   * The view given to bind, cast to FrameLayout; llRoot points at the same object.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public view field is non-null once the binding exists, because bind throws instead of
   * constructing when any lookup returns null, so callers need no null checks.
   */
  @NonNull
  public final LinearLayout detailsinfoll;

  /**
   * The lookup's generic result takes this declared type, so a view of another class under
   * ep_layout fails in bind with ClassCastException, not with the missing-view message; the same
   * holds for every typed field here.
   */
  @NonNull
  public final EmptyLayout epLayout;

  /**
   * The sixteen ItemInfoView fields from here through itemVerifyCode share one type, so the
   * compiler cannot catch two of them swapped in the constructor call; bind passes them in this
   * field order.
   */
  @NonNull
  public final ItemInfoView itemBuyCount;

  @NonNull
  public final ItemInfoView itemConsigneeAddress;

  @NonNull
  public final ItemInfoView itemConsigneeName;

  @NonNull
  public final ItemInfoView itemConsigneeTel;

  @NonNull
  public final ItemInfoView itemContactName;

  @NonNull
  public final ItemInfoView itemContactTel;

  @NonNull
  public final ItemInfoView itemCreateAt;

  @NonNull
  public final ItemInfoView itemOrderNo;

  @NonNull
  public final ItemInfoView itemOrderState;

  @NonNull
  public final ItemInfoView itemOrderTotalPrice;

  @NonNull
  public final ItemInfoView itemPaymentMethod;

  @NonNull
  public final ItemInfoView itemRechargeAcc;

  @NonNull
  public final ItemInfoView itemRemark;

  @NonNull
  public final ItemInfoView itemUseDateRange;

  @NonNull
  public final ItemInfoView itemUsedVerifyCode;

  @NonNull
  public final ItemInfoView itemVerifyCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundFrameLayout ivFl;

  @NonNull
  public final ImageView ivOpenSpace;

  @NonNull
  public final ImageView ivPanicArrowTotalPrice;

  @NonNull
  public final ImageView ivSpacePanicLogo;

  @NonNull
  public final RoundLinearLayout llPack;

  @NonNull
  public final RoundLinearLayout llPanicPackPrice;

  /**
   * Not looked up by id like its neighbours: bind assigns the root view itself, so changes made
   * through llRoot, such as visibility, apply to the whole layout.
   */
  @NonNull
  public final FrameLayout llRoot;

  @NonNull
  public final LinearLayout llToPayAmtPanic;

  @NonNull
  public final RoundLinearLayout llUseRecords;

  @NonNull
  public final RecyclerView lvPanicPack;

  @NonNull
  public final RecyclerView lvPanicPackPrice;

  @NonNull
  public final RelativeLayout rlPanicTotalPrice;

  /**
   * Declared as ConstraintLayout despite the rl prefix; bind casts to ConstraintLayout, so the
   * view under rl_title must be one.
   */
  @NonNull
  public final ConstraintLayout rlTitle;

  @NonNull
  public final RoundTextView rtvPanicCopy;

  @NonNull
  public final RecyclerView rvUseRecords;

  @NonNull
  public final FrameLayout skContainer;

  /**
   * SmartRefreshLayout comes from the scwang smart refresh library; like every other field it is
   * required, so a layout variant without srl_refresh cannot be bound.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final RoundTextView tvCallForOrder;

  @NonNull
  public final RoundTextView tvConsumeRecord;

  @NonNull
  public final RoundTextView tvInvoice;

  @NonNull
  public final RoundTextView tvOrderPay;

  @NonNull
  public final TextView tvOrderPrice1;

  @NonNull
  public final RoundTextView tvPanicDetail;

  @NonNull
  public final TextView tvPanicNotice;

  @NonNull
  public final TextView tvPanicOrderStateDesc;

  @NonNull
  public final TextView tvPanicService;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout vPanicOrderState;

  /**
   * Private, so bind is the only way to get an instance; parameters follow field order, and each
   * one is assigned to the field of the same name without checks, relying on bind having rejected
   * nulls.
   */
  private ActivityPanicOrderDetailBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout detailsinfoll, @NonNull EmptyLayout epLayout,
      @NonNull ItemInfoView itemBuyCount, @NonNull ItemInfoView itemConsigneeAddress,
      @NonNull ItemInfoView itemConsigneeName, @NonNull ItemInfoView itemConsigneeTel,
      @NonNull ItemInfoView itemContactName, @NonNull ItemInfoView itemContactTel,
      @NonNull ItemInfoView itemCreateAt, @NonNull ItemInfoView itemOrderNo,
      @NonNull ItemInfoView itemOrderState, @NonNull ItemInfoView itemOrderTotalPrice,
      @NonNull ItemInfoView itemPaymentMethod, @NonNull ItemInfoView itemRechargeAcc,
      @NonNull ItemInfoView itemRemark, @NonNull ItemInfoView itemUseDateRange,
      @NonNull ItemInfoView itemUsedVerifyCode, @NonNull ItemInfoView itemVerifyCode,
      @NonNull ImageView ivBack, @NonNull RoundFrameLayout ivFl, @NonNull ImageView ivOpenSpace,
      @NonNull ImageView ivPanicArrowTotalPrice, @NonNull ImageView ivSpacePanicLogo,
      @NonNull RoundLinearLayout llPack, @NonNull RoundLinearLayout llPanicPackPrice,
      @NonNull FrameLayout llRoot, @NonNull LinearLayout llToPayAmtPanic,
      @NonNull RoundLinearLayout llUseRecords, @NonNull RecyclerView lvPanicPack,
      @NonNull RecyclerView lvPanicPackPrice, @NonNull RelativeLayout rlPanicTotalPrice,
      @NonNull ConstraintLayout rlTitle, @NonNull RoundTextView rtvPanicCopy,
      @NonNull RecyclerView rvUseRecords, @NonNull FrameLayout skContainer,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull RoundTextView tvCallForOrder,
      @NonNull RoundTextView tvConsumeRecord, @NonNull RoundTextView tvInvoice,
      @NonNull RoundTextView tvOrderPay, @NonNull TextView tvOrderPrice1,
      @NonNull RoundTextView tvPanicDetail, @NonNull TextView tvPanicNotice,
      @NonNull TextView tvPanicOrderStateDesc, @NonNull TextView tvPanicService,
      @NonNull TextView tvTitle, @NonNull LinearLayout vPanicOrderState) {
    this.rootView = rootView;
    // Plain reference assignments: the fields hold the same view objects that sit in the
    // hierarchy, so changes made through them show on screen directly.
    this.detailsinfoll = detailsinfoll;
    this.epLayout = epLayout;
    this.itemBuyCount = itemBuyCount;
    this.itemConsigneeAddress = itemConsigneeAddress;
    this.itemConsigneeName = itemConsigneeName;
    this.itemConsigneeTel = itemConsigneeTel;
    this.itemContactName = itemContactName;
    this.itemContactTel = itemContactTel;
    this.itemCreateAt = itemCreateAt;
    this.itemOrderNo = itemOrderNo;
    this.itemOrderState = itemOrderState;
    this.itemOrderTotalPrice = itemOrderTotalPrice;
    this.itemPaymentMethod = itemPaymentMethod;
    this.itemRechargeAcc = itemRechargeAcc;
    this.itemRemark = itemRemark;
    this.itemUseDateRange = itemUseDateRange;
    this.itemUsedVerifyCode = itemUsedVerifyCode;
    this.itemVerifyCode = itemVerifyCode;
    this.ivBack = ivBack;
    this.ivFl = ivFl;
    this.ivOpenSpace = ivOpenSpace;
    this.ivPanicArrowTotalPrice = ivPanicArrowTotalPrice;
    this.ivSpacePanicLogo = ivSpacePanicLogo;
    this.llPack = llPack;
    this.llPanicPackPrice = llPanicPackPrice;
    this.llRoot = llRoot;
    this.llToPayAmtPanic = llToPayAmtPanic;
    this.llUseRecords = llUseRecords;
    this.lvPanicPack = lvPanicPack;
    this.lvPanicPackPrice = lvPanicPackPrice;
    this.rlPanicTotalPrice = rlPanicTotalPrice;
    this.rlTitle = rlTitle;
    this.rtvPanicCopy = rtvPanicCopy;
    this.rvUseRecords = rvUseRecords;
    this.skContainer = skContainer;
    this.srlRefresh = srlRefresh;
    this.tvCallForOrder = tvCallForOrder;
    this.tvConsumeRecord = tvConsumeRecord;
    this.tvInvoice = tvInvoice;
    this.tvOrderPay = tvOrderPay;
    this.tvOrderPrice1 = tvOrderPrice1;
    this.tvPanicDetail = tvPanicDetail;
    this.tvPanicNotice = tvPanicNotice;
    this.tvPanicOrderStateDesc = tvPanicOrderStateDesc;
    this.tvPanicService = tvPanicService;
    this.tvTitle = tvTitle;
    this.vPanicOrderState = vPanicOrderState;
  }

  /**
   * Returns FrameLayout rather than View, so FrameLayout methods are reachable without a cast;
   * this is the view to hand to setContentView or add to a container.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching: the root is inflated
   * without parent-derived layout params, and the caller must place it on screen through getRoot.
   */
  @NonNull
  public static ActivityPanicOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds it; any missing required view
   * makes bind throw.
   */
  @NonNull
  public static ActivityPanicOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, because with true
    // LayoutInflater returns the parent rather than the inflated root, and bind needs the root.
    // Passing parent still lets the inflater build layout params that fit it.
    View root = inflater.inflate(R.layout.activity_panic_order_detail, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, so pass a
    // parent whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attaching, the root is already in parent before bind runs, so a bind failure leaves it
    // added.
    return bind(root);
  }

  /**
   * Looks up each required view by id among rootView's descendants and constructs the binding only
   * if all were found. The first lookup that returns null stops the search, and the method throws
   * NullPointerException naming that id; it never returns a partly filled binding.
   */
  @NonNull
  public static ActivityPanicOrderDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Every lookup failure breaks out of this block and success returns from inside it, so code
    // after the block runs only on failure.
    missingId: {
      // Lookups run in field order and stop at the first null, so when several views are missing
      // only the earliest is reported: with both item_remark and tv_title absent, the break
      // happens at item_remark and tv_title is never looked up.
      id = R.id.detailsinfoll;
      LinearLayout detailsinfoll = ViewBindings.findChildViewById(rootView, id);
      if (detailsinfoll == null) {
        break missingId;
      }

      id = R.id.ep_layout;
      EmptyLayout epLayout = ViewBindings.findChildViewById(rootView, id);
      if (epLayout == null) {
        break missingId;
      }

      id = R.id.item_buy_count;
      ItemInfoView itemBuyCount = ViewBindings.findChildViewById(rootView, id);
      if (itemBuyCount == null) {
        break missingId;
      }

      id = R.id.item_consignee_address;
      ItemInfoView itemConsigneeAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemConsigneeAddress == null) {
        break missingId;
      }

      id = R.id.item_consignee_name;
      ItemInfoView itemConsigneeName = ViewBindings.findChildViewById(rootView, id);
      if (itemConsigneeName == null) {
        break missingId;
      }

      id = R.id.item_consignee_tel;
      ItemInfoView itemConsigneeTel = ViewBindings.findChildViewById(rootView, id);
      if (itemConsigneeTel == null) {
        break missingId;
      }

      id = R.id.item_contact_name;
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

      id = R.id.item_order_no;
      ItemInfoView itemOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderNo == null) {
        break missingId;
      }

      id = R.id.item_order_state;
      ItemInfoView itemOrderState = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderState == null) {
        break missingId;
      }

      id = R.id.item_order_total_price;
      ItemInfoView itemOrderTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderTotalPrice == null) {
        break missingId;
      }

      id = R.id.item_payment_method;
      ItemInfoView itemPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentMethod == null) {
        break missingId;
      }

      id = R.id.item_recharge_acc;
      ItemInfoView itemRechargeAcc = ViewBindings.findChildViewById(rootView, id);
      if (itemRechargeAcc == null) {
        break missingId;
      }

      id = R.id.item_remark;
      ItemInfoView itemRemark = ViewBindings.findChildViewById(rootView, id);
      if (itemRemark == null) {
        break missingId;
      }

      id = R.id.item_use_date_range;
      ItemInfoView itemUseDateRange = ViewBindings.findChildViewById(rootView, id);
      if (itemUseDateRange == null) {
        break missingId;
      }

      id = R.id.item_used_verify_code;
      ItemInfoView itemUsedVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (itemUsedVerifyCode == null) {
        break missingId;
      }

      id = R.id.item_verify_code;
      ItemInfoView itemVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (itemVerifyCode == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivFl;
      RoundFrameLayout ivFl = ViewBindings.findChildViewById(rootView, id);
      if (ivFl == null) {
        break missingId;
      }

      id = R.id.iv_open_space;
      ImageView ivOpenSpace = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenSpace == null) {
        break missingId;
      }

      id = R.id.iv_panic_arrow_total_price;
      ImageView ivPanicArrowTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivPanicArrowTotalPrice == null) {
        break missingId;
      }

      id = R.id.iv_space_panic_logo;
      ImageView ivSpacePanicLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSpacePanicLogo == null) {
        break missingId;
      }

      id = R.id.ll_pack;
      RoundLinearLayout llPack = ViewBindings.findChildViewById(rootView, id);
      if (llPack == null) {
        break missingId;
      }

      id = R.id.ll_panic_pack_price;
      RoundLinearLayout llPanicPackPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPanicPackPrice == null) {
        break missingId;
      }

      // The root is not fetched by id, because findChildViewById searches only below rootView, so
      // the root itself would never match. The cast throws ClassCastException if the layout's root
      // is not a FrameLayout.
      FrameLayout llRoot = (FrameLayout) rootView;

      id = R.id.ll_to_pay_amt_panic;
      LinearLayout llToPayAmtPanic = ViewBindings.findChildViewById(rootView, id);
      if (llToPayAmtPanic == null) {
        break missingId;
      }

      id = R.id.ll_use_records;
      RoundLinearLayout llUseRecords = ViewBindings.findChildViewById(rootView, id);
      if (llUseRecords == null) {
        break missingId;
      }

      id = R.id.lv_panic_pack;
      RecyclerView lvPanicPack = ViewBindings.findChildViewById(rootView, id);
      if (lvPanicPack == null) {
        break missingId;
      }

      id = R.id.lv_panic_pack_price;
      RecyclerView lvPanicPackPrice = ViewBindings.findChildViewById(rootView, id);
      if (lvPanicPackPrice == null) {
        break missingId;
      }

      id = R.id.rl_panic_total_price;
      RelativeLayout rlPanicTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlPanicTotalPrice == null) {
        break missingId;
      }

      id = R.id.rl_title;
      ConstraintLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rtv_panic_copy;
      RoundTextView rtvPanicCopy = ViewBindings.findChildViewById(rootView, id);
      if (rtvPanicCopy == null) {
        break missingId;
      }

      id = R.id.rv_use_records;
      RecyclerView rvUseRecords = ViewBindings.findChildViewById(rootView, id);
      if (rvUseRecords == null) {
        break missingId;
      }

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

      id = R.id.tv_call_for_order;
      RoundTextView tvCallForOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCallForOrder == null) {
        break missingId;
      }

      id = R.id.tv_consume_record;
      RoundTextView tvConsumeRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumeRecord == null) {
        break missingId;
      }

      id = R.id.tv_invoice;
      RoundTextView tvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoice == null) {
        break missingId;
      }

      id = R.id.tv_order_pay;
      RoundTextView tvOrderPay = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPay == null) {
        break missingId;
      }

      id = R.id.tv_order_price1;
      TextView tvOrderPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_panic_detail;
      RoundTextView tvPanicDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPanicDetail == null) {
        break missingId;
      }

      id = R.id.tv_panic_notice;
      TextView tvPanicNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvPanicNotice == null) {
        break missingId;
      }

      id = R.id.tv_panic_order_state_desc;
      TextView tvPanicOrderStateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPanicOrderStateDesc == null) {
        break missingId;
      }

      id = R.id.tv_panic_service;
      TextView tvPanicService = ViewBindings.findChildViewById(rootView, id);
      if (tvPanicService == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_panic_order_state;
      LinearLayout vPanicOrderState = ViewBindings.findChildViewById(rootView, id);
      if (vPanicOrderState == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; rootView is cast again for the private root
      // field, so rootView and llRoot refer to the same object.
      return new ActivityPanicOrderDetailBinding((FrameLayout) rootView, detailsinfoll, epLayout,
          itemBuyCount, itemConsigneeAddress, itemConsigneeName, itemConsigneeTel, itemContactName,
          itemContactTel, itemCreateAt, itemOrderNo, itemOrderState, itemOrderTotalPrice,
          itemPaymentMethod, itemRechargeAcc, itemRemark, itemUseDateRange, itemUsedVerifyCode,
          itemVerifyCode, ivBack, ivFl, ivOpenSpace, ivPanicArrowTotalPrice, ivSpacePanicLogo,
          llPack, llPanicPackPrice, llRoot, llToPayAmtPanic, llUseRecords, lvPanicPack,
          lvPanicPackPrice, rlPanicTotalPrice, rlTitle, rtvPanicCopy, rvUseRecords, skContainer,
          srlRefresh, tvCallForOrder, tvConsumeRecord, tvInvoice, tvOrderPay, tvOrderPrice1,
          tvPanicDetail, tvPanicNotice, tvPanicOrderStateDesc, tvPanicService, tvTitle,
          vPanicOrderState);
    }
    // Here id still holds the failing lookup's id, and getResourceName turns it into a readable
    // full resource name for the message. For example, a layout without tv_invoice ends the chain
    // with id equal to R.id.tv_invoice, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of bind and inflate are not forced to catch it; a layout missing a
    // required view fails at binding time rather than on first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
