/*
 * Ties each view in the order-detail screen layout to a typed field, so screen code can reach them
 * without calling findViewById itself. A caller either inflates the layout through one of the two
 * inflate methods, or passes an already inflated root to bind. bind looks up every required child
 * by resource id and builds one immutable holder. If any id cannot be found, bind fails with an
 * exception that names the missing id. The root must be a FrameLayout, and getRoot and llRoot both
 * hand back that same root object.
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
import com.sysatix.widget.roundview.RoundLinearLayout;
import com.sysatix.widget.roundview.RoundTextView;

/**
 * Holds final references only and has no setters, so one instance stays tied to the single view
 * tree it was bound from; binding a new tree needs a new instance from bind or inflate.
 */
public final class ActivitySpaceOrderDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view passed to it, not by looking up an id.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * First id checked in bind, so a layout that lacks several required views reports this one if it
   * is among them.
   */
  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final ItemInfoView iivAddr;

  @NonNull
  public final ItemInfoView iivPrepayAmt;

  @NonNull
  public final ItemInfoView iivTel;

  @NonNull
  public final ItemInfoView iivUserTel;

  @NonNull
  public final ItemInfoView iivVoucherDetail;

  @NonNull
  public final ItemInfoView itemCreateAt;

  @NonNull
  public final ItemInfoView itemFeeInclude;

  @NonNull
  public final ItemInfoView itemOfflinePrice;

  @NonNull
  public final ItemInfoView itemOrderNum;

  @NonNull
  public final ItemInfoView itemOrderPayWay;

  @NonNull
  public final ItemInfoView itemOrderPlayTime;

  @NonNull
  public final ItemInfoView itemPaymentMethod;

  @NonNull
  public final ItemInfoView itemPlayerName;

  @NonNull
  public final ItemInfoView itemPlayerNum;

  @NonNull
  public final ItemInfoView itemRemark;

  @NonNull
  public final ItemInfoView itemTogetherName;

  @NonNull
  public final ItemInfoView itemTotalPrice;

  @NonNull
  public final ItemInfoView itemUnitPrice;

  @NonNull
  public final ItemInfoView itemVoucherCut;

  @NonNull
  public final ImageView ivArrowTotalPrice;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNavToSpace;

  @NonNull
  public final ImageView ivOpenSpace;

  @NonNull
  public final ImageView ivSpaceLogo;

  @NonNull
  public final RoundLinearLayout llBills;

  @NonNull
  public final LinearLayout llMain;

  /**
   * Refers to the same FrameLayout object as rootView, because bind sets it by casting the root
   * rather than searching for a child with this name.
   */
  @NonNull
  public final FrameLayout llRoot;

  @NonNull
  public final LinearLayout llToPayAmt;

  @NonNull
  public final LinearLayout rlAddr;

  @NonNull
  public final ConstraintLayout rlTitle;

  @NonNull
  public final RelativeLayout rlTotalPrice;

  @NonNull
  public final RoundLinearLayout rllPriceDetail;

  @NonNull
  public final RoundTextView rtvCopy;

  @NonNull
  public final RoundTextView rtvIsMember;

  /**
   * The holder only stores this list; giving it a layout manager and adapter is left to the screen
   * code that uses the binding.
   */
  @NonNull
  public final RecyclerView rvBill;

  @NonNull
  public final FrameLayout skContainer;

  /**
   * Typed with the library's refresh container class, so the view found under R.id.srl_refresh
   * must be of that type or a subclass.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final RoundTextView tvInvoice;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final RoundTextView tvOpCancel;

  @NonNull
  public final RoundTextView tvOpGroup;

  @NonNull
  public final RoundTextView tvOpPay;

  @NonNull
  public final RoundTextView tvOpTrack;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvOrderStateDesc;

  @NonNull
  public final TextView tvReceptionPayAmt;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvSpaceName;

  /**
   * Last field and last id checked in bind; it is reached only after every earlier lookup has
   * succeeded.
   */
  @NonNull
  public final TextView tvToPayAmt;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null. The parameter order matches the field order and the argument order in the return
   * statement of bind, so adding a view means changing all three places the same way.
   */
  private ActivitySpaceOrderDetailBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyLayout emptyLayout, @NonNull ItemInfoView iivAddr,
      @NonNull ItemInfoView iivPrepayAmt, @NonNull ItemInfoView iivTel,
      @NonNull ItemInfoView iivUserTel, @NonNull ItemInfoView iivVoucherDetail,
      @NonNull ItemInfoView itemCreateAt, @NonNull ItemInfoView itemFeeInclude,
      @NonNull ItemInfoView itemOfflinePrice, @NonNull ItemInfoView itemOrderNum,
      @NonNull ItemInfoView itemOrderPayWay, @NonNull ItemInfoView itemOrderPlayTime,
      @NonNull ItemInfoView itemPaymentMethod, @NonNull ItemInfoView itemPlayerName,
      @NonNull ItemInfoView itemPlayerNum, @NonNull ItemInfoView itemRemark,
      @NonNull ItemInfoView itemTogetherName, @NonNull ItemInfoView itemTotalPrice,
      @NonNull ItemInfoView itemUnitPrice, @NonNull ItemInfoView itemVoucherCut,
      @NonNull ImageView ivArrowTotalPrice, @NonNull ImageView ivBack,
      @NonNull ImageView ivNavToSpace, @NonNull ImageView ivOpenSpace, @NonNull ImageView ivSpaceLogo,
      @NonNull RoundLinearLayout llBills, @NonNull LinearLayout llMain, @NonNull FrameLayout llRoot,
      @NonNull LinearLayout llToPayAmt, @NonNull LinearLayout rlAddr,
      @NonNull ConstraintLayout rlTitle, @NonNull RelativeLayout rlTotalPrice,
      @NonNull RoundLinearLayout rllPriceDetail, @NonNull RoundTextView rtvCopy,
      @NonNull RoundTextView rtvIsMember, @NonNull RecyclerView rvBill,
      @NonNull FrameLayout skContainer, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull RoundTextView tvInvoice, @NonNull TextView tvNotice, @NonNull RoundTextView tvOpCancel,
      @NonNull RoundTextView tvOpGroup, @NonNull RoundTextView tvOpPay,
      @NonNull RoundTextView tvOpTrack, @NonNull TextView tvOrderState,
      @NonNull TextView tvOrderStateDesc, @NonNull TextView tvReceptionPayAmt,
      @NonNull TextView tvService, @NonNull TextView tvSpaceName, @NonNull TextView tvToPayAmt) {
    // Plain field stores with no checks; the @NonNull promise on each field holds because bind
    // returns early through the missingId exit before any null could get this far.
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.iivAddr = iivAddr;
    this.iivPrepayAmt = iivPrepayAmt;
    this.iivTel = iivTel;
    this.iivUserTel = iivUserTel;
    this.iivVoucherDetail = iivVoucherDetail;
    this.itemCreateAt = itemCreateAt;
    this.itemFeeInclude = itemFeeInclude;
    this.itemOfflinePrice = itemOfflinePrice;
    this.itemOrderNum = itemOrderNum;
    this.itemOrderPayWay = itemOrderPayWay;
    this.itemOrderPlayTime = itemOrderPlayTime;
    this.itemPaymentMethod = itemPaymentMethod;
    this.itemPlayerName = itemPlayerName;
    this.itemPlayerNum = itemPlayerNum;
    this.itemRemark = itemRemark;
    this.itemTogetherName = itemTogetherName;
    this.itemTotalPrice = itemTotalPrice;
    this.itemUnitPrice = itemUnitPrice;
    this.itemVoucherCut = itemVoucherCut;
    this.ivArrowTotalPrice = ivArrowTotalPrice;
    this.ivBack = ivBack;
    this.ivNavToSpace = ivNavToSpace;
    this.ivOpenSpace = ivOpenSpace;
    this.ivSpaceLogo = ivSpaceLogo;
    this.llBills = llBills;
    this.llMain = llMain;
    this.llRoot = llRoot;
    this.llToPayAmt = llToPayAmt;
    this.rlAddr = rlAddr;
    this.rlTitle = rlTitle;
    this.rlTotalPrice = rlTotalPrice;
    this.rllPriceDetail = rllPriceDetail;
    this.rtvCopy = rtvCopy;
    this.rtvIsMember = rtvIsMember;
    this.rvBill = rvBill;
    this.skContainer = skContainer;
    this.srlRefresh = srlRefresh;
    this.tvInvoice = tvInvoice;
    this.tvNotice = tvNotice;
    this.tvOpCancel = tvOpCancel;
    this.tvOpGroup = tvOpGroup;
    this.tvOpPay = tvOpPay;
    this.tvOpTrack = tvOpTrack;
    this.tvOrderState = tvOrderState;
    this.tvOrderStateDesc = tvOrderStateDesc;
    this.tvReceptionPayAmt = tvReceptionPayAmt;
    this.tvService = tvService;
    this.tvSpaceName = tvSpaceName;
    this.tvToPayAmt = tvToPayAmt;
  }

  /**
   * Satisfies ViewBinding with a covariant FrameLayout return type, so callers get the concrete
   * root type without a cast, for example when passing it to setContentView.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for an activity's content view: it passes a null parent and false, so no
   * parent is used and nothing is attached. With a null parent the inflater cannot build layout
   * params for the root from a parent's type.
   */
  @NonNull
  public static ActivitySpaceOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it is handed to the inflater only so the root gets layout params suited
   * to that parent. Attaching is done separately below. If attachToParent is true, parent must not
   * be null, because addView is then called on it.
   */
  @NonNull
  public static ActivitySpaceOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when the caller asked to attach. The inflater therefore
    // returns the layout's own root rather than the parent, which is the view bind expects to
    // receive.
    View root = inflater.inflate(R.layout.activity_space_order_detail, parent, false);
    // Attaching by hand after inflating keeps the returned root the same in both cases. Calling
    // parent.addView adds the root as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegates all lookups to bind, so both inflate paths fail in the same way when the layout
    // file lacks a required id.
    return bind(root);
  }

  /**
   * Works on a root that was inflated elsewhere, as well as on one from inflate. Each required id
   * is searched for under rootView by ViewBindings.findChildViewById, in a fixed order. The first
   * lookup that returns null stops the search, and the rest are skipped. rootView must be a
   * FrameLayout, or the casts to FrameLayout below throw ClassCastException.
   */
  @NonNull
  public static ActivitySpaceOrderDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed. The error message at the end is built from that value.
    int id;
    // A labeled block used as a single exit point. Every failed lookup jumps past the return
    // statement to the shared exception code, instead of repeating the throw once per view.
    missingId: {
      // Each step writes id first and then searches for it, in that order. If the search returns
      // null, id already names the view that was missing. Swapping these two lines would make the
      // message report the id of the previous view.
      id = R.id.empty_layout;
      // The result is cast by generic inference to the declared type, EmptyLayout here. A view
      // with this id but of an unrelated class would raise ClassCastException at this point rather
      // than lead to the missing-id exit.
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view under rootView has this id. Control leaves the block, and the
      // method throws.
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.iiv_addr;
      ItemInfoView iivAddr = ViewBindings.findChildViewById(rootView, id);
      if (iivAddr == null) {
        break missingId;
      }

      id = R.id.iiv_prepay_amt;
      ItemInfoView iivPrepayAmt = ViewBindings.findChildViewById(rootView, id);
      if (iivPrepayAmt == null) {
        break missingId;
      }

      id = R.id.iiv_tel;
      ItemInfoView iivTel = ViewBindings.findChildViewById(rootView, id);
      if (iivTel == null) {
        break missingId;
      }

      id = R.id.iiv_user_tel;
      ItemInfoView iivUserTel = ViewBindings.findChildViewById(rootView, id);
      if (iivUserTel == null) {
        break missingId;
      }

      id = R.id.iiv_voucher_detail;
      ItemInfoView iivVoucherDetail = ViewBindings.findChildViewById(rootView, id);
      if (iivVoucherDetail == null) {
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

      id = R.id.item_offline_price;
      ItemInfoView itemOfflinePrice = ViewBindings.findChildViewById(rootView, id);
      if (itemOfflinePrice == null) {
        break missingId;
      }

      id = R.id.item_order_num;
      ItemInfoView itemOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderNum == null) {
        break missingId;
      }

      id = R.id.item_order_pay_way;
      ItemInfoView itemOrderPayWay = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderPayWay == null) {
        break missingId;
      }

      id = R.id.item_order_play_time;
      ItemInfoView itemOrderPlayTime = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderPlayTime == null) {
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

      id = R.id.item_together_name;
      ItemInfoView itemTogetherName = ViewBindings.findChildViewById(rootView, id);
      if (itemTogetherName == null) {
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

      id = R.id.item_voucher_cut;
      ItemInfoView itemVoucherCut = ViewBindings.findChildViewById(rootView, id);
      if (itemVoucherCut == null) {
        break missingId;
      }

      id = R.id.iv_arrow_total_price;
      ImageView ivArrowTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowTotalPrice == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_nav_to_space;
      ImageView ivNavToSpace = ViewBindings.findChildViewById(rootView, id);
      if (ivNavToSpace == null) {
        break missingId;
      }

      id = R.id.iv_open_space;
      ImageView ivOpenSpace = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenSpace == null) {
        break missingId;
      }

      id = R.id.iv_space_logo;
      ImageView ivSpaceLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSpaceLogo == null) {
        break missingId;
      }

      id = R.id.ll_bills;
      RoundLinearLayout llBills = ViewBindings.findChildViewById(rootView, id);
      if (llBills == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      // No lookup and no null check here: the root itself serves as this view, cast to
      // FrameLayout. This is why llRoot and the rootView field refer to the same object.
      FrameLayout llRoot = (FrameLayout) rootView;

      // Lookups carry on in the same pattern after the root cast, and id keeps tracking the
      // current view, so a failure from here onward is still reported by its own name.
      id = R.id.ll_to_pay_amt;
      LinearLayout llToPayAmt = ViewBindings.findChildViewById(rootView, id);
      if (llToPayAmt == null) {
        break missingId;
      }

      id = R.id.rl_addr;
      LinearLayout rlAddr = ViewBindings.findChildViewById(rootView, id);
      if (rlAddr == null) {
        break missingId;
      }

      id = R.id.rl_title;
      ConstraintLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_total_price;
      RelativeLayout rlTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlTotalPrice == null) {
        break missingId;
      }

      id = R.id.rll_price_detail;
      RoundLinearLayout rllPriceDetail = ViewBindings.findChildViewById(rootView, id);
      if (rllPriceDetail == null) {
        break missingId;
      }

      id = R.id.rtv_copy;
      RoundTextView rtvCopy = ViewBindings.findChildViewById(rootView, id);
      if (rtvCopy == null) {
        break missingId;
      }

      id = R.id.rtv_is_member;
      RoundTextView rtvIsMember = ViewBindings.findChildViewById(rootView, id);
      if (rtvIsMember == null) {
        break missingId;
      }

      id = R.id.rv_bill;
      RecyclerView rvBill = ViewBindings.findChildViewById(rootView, id);
      if (rvBill == null) {
        break missingId;
      }

      id = R.id.sk_container;
      FrameLayout skContainer = ViewBindings.findChildViewById(rootView, id);
      if (skContainer == null) {
        break missingId;
      }

      // Found the same way as the plain Android views; findChildViewById searches by id only, so
      // library views need no special handling.
      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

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

      id = R.id.tv_op_cancel;
      RoundTextView tvOpCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvOpCancel == null) {
        break missingId;
      }

      id = R.id.tv_op_group;
      RoundTextView tvOpGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvOpGroup == null) {
        break missingId;
      }

      id = R.id.tv_op_pay;
      RoundTextView tvOpPay = ViewBindings.findChildViewById(rootView, id);
      if (tvOpPay == null) {
        break missingId;
      }

      id = R.id.tv_op_track;
      RoundTextView tvOpTrack = ViewBindings.findChildViewById(rootView, id);
      if (tvOpTrack == null) {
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

      id = R.id.tv_reception_pay_amt;
      TextView tvReceptionPayAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvReceptionPayAmt == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_space_name;
      TextView tvSpaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpaceName == null) {
        break missingId;
      }

      id = R.id.tv_to_pay_amt;
      TextView tvToPayAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvToPayAmt == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null views. The root is cast again here for the
      // first constructor argument, and llRoot is passed separately, so both fields end up holding
      // the same view.
      return new ActivitySpaceOrderDetailBinding((FrameLayout) rootView, emptyLayout, iivAddr,
          iivPrepayAmt, iivTel, iivUserTel, iivVoucherDetail, itemCreateAt, itemFeeInclude,
          itemOfflinePrice, itemOrderNum, itemOrderPayWay, itemOrderPlayTime, itemPaymentMethod,
          itemPlayerName, itemPlayerNum, itemRemark, itemTogetherName, itemTotalPrice, itemUnitPrice,
          itemVoucherCut, ivArrowTotalPrice, ivBack, ivNavToSpace, ivOpenSpace, ivSpaceLogo, llBills,
          llMain, llRoot, llToPayAmt, rlAddr, rlTitle, rlTotalPrice, rllPriceDetail, rtvCopy,
          rtvIsMember, rvBill, skContainer, srlRefresh, tvInvoice, tvNotice, tvOpCancel, tvOpGroup,
          tvOpPay, tvOpTrack, tvOrderState, tvOrderStateDesc, tvReceptionPayAmt, tvService, tvSpaceName,
          tvToPayAmt);
    }
    // Runs only after a break, with id set to the last id tried. getResourceName turns it into a
    // readable name of the form package:id/entry; for example, a missing tv_to_pay_amt is reported
    // with id/tv_to_pay_amt in its name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying that name. The first missing id in lookup order is
    // the one reported, even when several views are absent from the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
