/*
 * Binds the views of the activity_event_detail layout to typed, final fields so callers can reach
 * them without their own findViewById calls. Both inflate overloads inflate the layout without
 * attaching it, add it to the parent only when asked, and then hand the root to bind. bind looks
 * up every required child by ID in a fixed order and, if all are found, passes them to the private
 * constructor, which only stores them. If any lookup fails, bind throws a NullPointerException
 * naming the first missing ID. The root must be a FrameLayout, because bind casts it to one twice:
 * once for llRoot and once for rootView.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sysatix.R;
import com.sysatix.widget.EmptyLayout;
import com.sysatix.widget.ItemInfoView;
import com.sysatix.widget.roundview.RoundLinearLayout;
import com.sysatix.widget.roundview.RoundTextView;

/**
 * Holds one reference per required view, each set once in the private constructor and never
 * changed. The only way to get an instance is bind (directly or through inflate), so a returned
 * binding always has every field non-null.
 */
public final class ActivityEventDetailBinding implements ViewBinding {
  /**
   * The view that was passed to bind, cast to FrameLayout; it is the same object as llRoot, and
   * getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final ImageView idDragView;

  @NonNull
  public final ItemInfoView itemContactTel;

  @NonNull
  public final ItemInfoView itemCreateAt;

  @NonNull
  public final ItemInfoView itemFeeInclude;

  @NonNull
  public final ItemInfoView itemGuestPrice;

  @NonNull
  public final ItemInfoView itemMemberName;

  @NonNull
  public final ItemInfoView itemMemberPrice;

  @NonNull
  public final ItemInfoView itemOrderNum;

  @NonNull
  public final ItemInfoView itemOrderPlayTime;

  /**
   * Typed TextView rather than ItemInfoView like most item fields. bind relies on generic
   * inference for the view type, so if the layout's view is not a TextView, the assignment in bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final TextView itemOrderState;

  @NonNull
  public final ItemInfoView itemPaymentMethod;

  @NonNull
  public final ItemInfoView itemPlayerName;

  @NonNull
  public final ItemInfoView itemPlayerNum;

  @NonNull
  public final ItemInfoView itemRemark;

  @NonNull
  public final ItemInfoView itemSpaceAddress;

  @NonNull
  public final ItemInfoView itemSpaceTel;

  @NonNull
  public final ItemInfoView itemTotalPrice;

  /**
   * Also a plain TextView, not an ItemInfoView. If the layout element's class changes, this
   * field's type must change with it, or bind fails with a ClassCastException.
   */
  @NonNull
  public final TextView itemVoucherCut;

  @NonNull
  public final ItemInfoView itemVoucherDiscount;

  @NonNull
  public final ItemInfoView itemVoucherPrice;

  @NonNull
  public final ImageView ivEventArrowTotalPrice;

  @NonNull
  public final ImageView ivEventBack;

  @NonNull
  public final ImageView ivSpaceLogo;

  @NonNull
  public final RoundLinearLayout llEventPackPrice;

  @NonNull
  public final RoundLinearLayout llOrderOtherDetails;

  /**
   * Not found by ID: bind fills it by casting the root view itself, so it always aliases rootView
   * rather than being a separate child.
   */
  @NonNull
  public final FrameLayout llRoot;

  @NonNull
  public final LinearLayout llToPayAmtE;

  @NonNull
  public final LinearLayout rlAddr;

  @NonNull
  public final RelativeLayout rlEventTotalPrice;

  @NonNull
  public final ConstraintLayout rlTitle;

  @NonNull
  public final RoundTextView rtvEventCopy;

  @NonNull
  public final FrameLayout skContainer;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvEventNotice;

  @NonNull
  public final TextView tvEventOrderStateDesc;

  @NonNull
  public final TextView tvEventService;

  @NonNull
  public final RoundTextView tvOrderCancel;

  @NonNull
  public final RoundTextView tvOrderDivide;

  @NonNull
  public final RoundTextView tvOrderPay;

  @NonNull
  public final TextView tvOrderPriceEvent;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final RoundTextView tvOrderTrack;

  @NonNull
  public final LinearLayout vPanicOrderState;

  @NonNull
  public final ImageView vSpaceLocation;

  /**
   * Parameters follow the field order, and bind's single call must list its locals in exactly this
   * order. Many neighbouring parameters share the ItemInfoView type, so swapping two of them still
   * compiles but wires the wrong view to a field.
   */
  private ActivityEventDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull EmptyLayout emptyLayout,
      @NonNull ImageView idDragView, @NonNull ItemInfoView itemContactTel,
      @NonNull ItemInfoView itemCreateAt, @NonNull ItemInfoView itemFeeInclude,
      @NonNull ItemInfoView itemGuestPrice, @NonNull ItemInfoView itemMemberName,
      @NonNull ItemInfoView itemMemberPrice, @NonNull ItemInfoView itemOrderNum,
      @NonNull ItemInfoView itemOrderPlayTime, @NonNull TextView itemOrderState,
      @NonNull ItemInfoView itemPaymentMethod, @NonNull ItemInfoView itemPlayerName,
      @NonNull ItemInfoView itemPlayerNum, @NonNull ItemInfoView itemRemark,
      @NonNull ItemInfoView itemSpaceAddress, @NonNull ItemInfoView itemSpaceTel,
      @NonNull ItemInfoView itemTotalPrice, @NonNull TextView itemVoucherCut,
      @NonNull ItemInfoView itemVoucherDiscount, @NonNull ItemInfoView itemVoucherPrice,
      @NonNull ImageView ivEventArrowTotalPrice, @NonNull ImageView ivEventBack,
      @NonNull ImageView ivSpaceLogo, @NonNull RoundLinearLayout llEventPackPrice,
      @NonNull RoundLinearLayout llOrderOtherDetails, @NonNull FrameLayout llRoot,
      @NonNull LinearLayout llToPayAmtE, @NonNull LinearLayout rlAddr,
      @NonNull RelativeLayout rlEventTotalPrice, @NonNull ConstraintLayout rlTitle,
      @NonNull RoundTextView rtvEventCopy, @NonNull FrameLayout skContainer,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvEventNotice,
      @NonNull TextView tvEventOrderStateDesc, @NonNull TextView tvEventService,
      @NonNull RoundTextView tvOrderCancel, @NonNull RoundTextView tvOrderDivide,
      @NonNull RoundTextView tvOrderPay, @NonNull TextView tvOrderPriceEvent,
      @NonNull TextView tvOrderTitle, @NonNull RoundTextView tvOrderTrack,
      @NonNull LinearLayout vPanicOrderState, @NonNull ImageView vSpaceLocation) {
    // Plain reference copies with no checks; the null checks are all done earlier, in bind.
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.emptyLayout = emptyLayout;
    this.idDragView = idDragView;
    this.itemContactTel = itemContactTel;
    this.itemCreateAt = itemCreateAt;
    this.itemFeeInclude = itemFeeInclude;
    this.itemGuestPrice = itemGuestPrice;
    this.itemMemberName = itemMemberName;
    this.itemMemberPrice = itemMemberPrice;
    this.itemOrderNum = itemOrderNum;
    this.itemOrderPlayTime = itemOrderPlayTime;
    this.itemOrderState = itemOrderState;
    this.itemPaymentMethod = itemPaymentMethod;
    this.itemPlayerName = itemPlayerName;
    this.itemPlayerNum = itemPlayerNum;
    this.itemRemark = itemRemark;
    this.itemSpaceAddress = itemSpaceAddress;
    this.itemSpaceTel = itemSpaceTel;
    this.itemTotalPrice = itemTotalPrice;
    this.itemVoucherCut = itemVoucherCut;
    this.itemVoucherDiscount = itemVoucherDiscount;
    this.itemVoucherPrice = itemVoucherPrice;
    this.ivEventArrowTotalPrice = ivEventArrowTotalPrice;
    this.ivEventBack = ivEventBack;
    this.ivSpaceLogo = ivSpaceLogo;
    this.llEventPackPrice = llEventPackPrice;
    this.llOrderOtherDetails = llOrderOtherDetails;
    this.llRoot = llRoot;
    this.llToPayAmtE = llToPayAmtE;
    this.rlAddr = rlAddr;
    this.rlEventTotalPrice = rlEventTotalPrice;
    this.rlTitle = rlTitle;
    this.rtvEventCopy = rtvEventCopy;
    this.skContainer = skContainer;
    this.srlRefresh = srlRefresh;
    this.tvEventNotice = tvEventNotice;
    this.tvEventOrderStateDesc = tvEventOrderStateDesc;
    this.tvEventService = tvEventService;
    this.tvOrderCancel = tvOrderCancel;
    this.tvOrderDivide = tvOrderDivide;
    this.tvOrderPay = tvOrderPay;
    this.tvOrderPriceEvent = tvOrderPriceEvent;
    this.tvOrderTitle = tvOrderTitle;
    this.tvOrderTrack = tvOrderTrack;
    this.vPanicOrderState = vPanicOrderState;
    this.vSpaceLocation = vSpaceLocation;
  }

  /**
   * Overrides ViewBinding.getRoot with a narrower FrameLayout return type, so callers can use
   * FrameLayout methods without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the view passed to bind, which is also the view inflate returns to the caller's
    // hierarchy.
    return rootView;
  }

  /**
   * Convenience overload for a root that is not yet placed in any parent, typically passed to
   * setContentView by the caller.
   */
  @NonNull
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no parent to build LayoutParams for the root
    // from, so the root's layout_ attributes from XML are not applied here.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, or addView at the attach step throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; that root is what bind expects. The parent, when given, is still used to build
    // the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_event_detail, parent, false);
    // Attaching by hand after inflation keeps the returned view the layout root even when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a failed lookup still leaves the inflated view added to
    // the parent.
    return bind(root);
  }

  /**
   * Throws instead of returning null, so callers never receive a partly bound instance; lookups
   * run in field order, and the first missing view stops the scan.
   */
  @NonNull
  public static ActivityEventDetailBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the ID of the missing view.
    int id;
    // The block ends normally only through the return at its end; every break lands on the
    // exception code after it. Because id is reassigned just before each lookup, on a break it
    // holds exactly the ID that failed.
    missingId: {
      // Example: if cl_bottom is found but empty_layout is missing, id is R.id.empty_layout when
      // the break at the next check runs, and no later lookup is attempted.
      id = R.id.cl_bottom;
      // ViewBindings.findChildViewById returns null when the ID is not found below rootView, and
      // casts the result to the inferred type of the local.
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.id_drag_view;
      ImageView idDragView = ViewBindings.findChildViewById(rootView, id);
      if (idDragView == null) {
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

      id = R.id.item_fee_include;
      ItemInfoView itemFeeInclude = ViewBindings.findChildViewById(rootView, id);
      if (itemFeeInclude == null) {
        break missingId;
      }

      id = R.id.item_guest_price;
      ItemInfoView itemGuestPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemGuestPrice == null) {
        break missingId;
      }

      id = R.id.item_member_name;
      ItemInfoView itemMemberName = ViewBindings.findChildViewById(rootView, id);
      if (itemMemberName == null) {
        break missingId;
      }

      id = R.id.item_member_price;
      ItemInfoView itemMemberPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemMemberPrice == null) {
        break missingId;
      }

      id = R.id.item_order_num;
      ItemInfoView itemOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderNum == null) {
        break missingId;
      }

      id = R.id.item_order_play_time;
      ItemInfoView itemOrderPlayTime = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderPlayTime == null) {
        break missingId;
      }

      // Same lookup as its neighbours, but inferred as TextView, matching the field type.
      id = R.id.item_order_state;
      TextView itemOrderState = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderState == null) {
        break missingId;
      }

      id = R.id.item_payment_method;
      ItemInfoView itemPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentMethod == null) {
        break missingId;
      }

      id = R.id.item_player_name;
      ItemInfoView itemPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (itemPlayerName == null) {
        break missingId;
      }

      id = R.id.item_player_num;
      ItemInfoView itemPlayerNum = ViewBindings.findChildViewById(rootView, id);
      if (itemPlayerNum == null) {
        break missingId;
      }

      id = R.id.item_remark;
      ItemInfoView itemRemark = ViewBindings.findChildViewById(rootView, id);
      if (itemRemark == null) {
        break missingId;
      }

      id = R.id.item_space_address;
      ItemInfoView itemSpaceAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemSpaceAddress == null) {
        break missingId;
      }

      id = R.id.item_space_tel;
      ItemInfoView itemSpaceTel = ViewBindings.findChildViewById(rootView, id);
      if (itemSpaceTel == null) {
        break missingId;
      }

      id = R.id.item_total_price;
      ItemInfoView itemTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemTotalPrice == null) {
        break missingId;
      }

      // Another TextView lookup among ItemInfoView ones; the local's declared type decides the
      // cast.
      id = R.id.item_voucher_cut;
      TextView itemVoucherCut = ViewBindings.findChildViewById(rootView, id);
      if (itemVoucherCut == null) {
        break missingId;
      }

      id = R.id.item_voucher_discount;
      ItemInfoView itemVoucherDiscount = ViewBindings.findChildViewById(rootView, id);
      if (itemVoucherDiscount == null) {
        break missingId;
      }

      id = R.id.item_voucher_price;
      ItemInfoView itemVoucherPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemVoucherPrice == null) {
        break missingId;
      }

      id = R.id.iv_event_arrow_total_price;
      ImageView ivEventArrowTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivEventArrowTotalPrice == null) {
        break missingId;
      }

      id = R.id.iv_event_back;
      ImageView ivEventBack = ViewBindings.findChildViewById(rootView, id);
      if (ivEventBack == null) {
        break missingId;
      }

      id = R.id.iv_space_logo;
      ImageView ivSpaceLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSpaceLogo == null) {
        break missingId;
      }

      id = R.id.ll_event_pack_price;
      RoundLinearLayout llEventPackPrice = ViewBindings.findChildViewById(rootView, id);
      if (llEventPackPrice == null) {
        break missingId;
      }

      id = R.id.ll_order_other_details;
      RoundLinearLayout llOrderOtherDetails = ViewBindings.findChildViewById(rootView, id);
      if (llOrderOtherDetails == null) {
        break missingId;
      }

      // Assigned without an ID, a lookup or a null check. A root that is not a FrameLayout throws
      // ClassCastException here, but only after all earlier lookups have succeeded, so a missing
      // earlier view is reported as a NullPointerException first.
      FrameLayout llRoot = (FrameLayout) rootView;

      // Lookups continue after the root cast; id keeps the previous value until this line resets
      // it.
      id = R.id.ll_to_pay_amt_e;
      LinearLayout llToPayAmtE = ViewBindings.findChildViewById(rootView, id);
      if (llToPayAmtE == null) {
        break missingId;
      }

      id = R.id.rl_addr;
      LinearLayout rlAddr = ViewBindings.findChildViewById(rootView, id);
      if (rlAddr == null) {
        break missingId;
      }

      id = R.id.rl_event_total_price;
      RelativeLayout rlEventTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlEventTotalPrice == null) {
        break missingId;
      }

      id = R.id.rl_title;
      ConstraintLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rtv_event_copy;
      RoundTextView rtvEventCopy = ViewBindings.findChildViewById(rootView, id);
      if (rtvEventCopy == null) {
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

      id = R.id.tv_event_notice;
      TextView tvEventNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvEventNotice == null) {
        break missingId;
      }

      id = R.id.tv_event_order_state_desc;
      TextView tvEventOrderStateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEventOrderStateDesc == null) {
        break missingId;
      }

      id = R.id.tv_event_service;
      TextView tvEventService = ViewBindings.findChildViewById(rootView, id);
      if (tvEventService == null) {
        break missingId;
      }

      id = R.id.tv_order_cancel;
      RoundTextView tvOrderCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCancel == null) {
        break missingId;
      }

      id = R.id.tv_order_divide;
      RoundTextView tvOrderDivide = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDivide == null) {
        break missingId;
      }

      id = R.id.tv_order_pay;
      RoundTextView tvOrderPay = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPay == null) {
        break missingId;
      }

      id = R.id.tv_order_price_event;
      TextView tvOrderPriceEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPriceEvent == null) {
        break missingId;
      }

      id = R.id.tv_order_title;
      TextView tvOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_track;
      RoundTextView tvOrderTrack = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTrack == null) {
        break missingId;
      }

      id = R.id.v_panic_order_state;
      LinearLayout vPanicOrderState = ViewBindings.findChildViewById(rootView, id);
      if (vPanicOrderState == null) {
        break missingId;
      }

      // Last required lookup; only after it succeeds is the constructor reached.
      id = R.id.v_space_location;
      ImageView vSpaceLocation = ViewBindings.findChildViewById(rootView, id);
      if (vSpaceLocation == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, and llRoot gets the same object.
      // Arguments must stay in constructor order.
      return new ActivityEventDetailBinding((FrameLayout) rootView, clBottom, emptyLayout,
          idDragView, itemContactTel, itemCreateAt, itemFeeInclude, itemGuestPrice, itemMemberName,
          itemMemberPrice, itemOrderNum, itemOrderPlayTime, itemOrderState, itemPaymentMethod,
          itemPlayerName, itemPlayerNum, itemRemark, itemSpaceAddress, itemSpaceTel, itemTotalPrice,
          itemVoucherCut, itemVoucherDiscount, itemVoucherPrice, ivEventArrowTotalPrice, ivEventBack,
          ivSpaceLogo, llEventPackPrice, llOrderOtherDetails, llRoot, llToPayAmtE, rlAddr,
          rlEventTotalPrice, rlTitle, rtvEventCopy, skContainer, srlRefresh, tvEventNotice,
          tvEventOrderStateDesc, tvEventService, tvOrderCancel, tvOrderDivide, tvOrderPay,
          tvOrderPriceEvent, tvOrderTitle, tvOrderTrack, vPanicOrderState, vSpaceLocation);
    }
    // Runs only after a break. getResourceName turns the numeric ID into a readable name of the
    // form package:id/entry, so the message names the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with the resource name tells the caller which required view the
    // layout lacks. For example, a layout without cl_bottom fails on the first check and names
    // that ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
