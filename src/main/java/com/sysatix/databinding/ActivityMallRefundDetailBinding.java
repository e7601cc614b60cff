/*
 * Wraps the inflated refund-detail layout, whose root is a NestedScrollView, and exposes each
 * required descendant view as a final public field. Callers get an instance either through
 * inflate, which inflates the layout resource and can add it to a parent, or through bind, given a
 * view tree they already hold. Both paths end in bind, which finds every view by resource id in a
 * fixed order and passes them all to the private constructor. If an id is absent, bind stops at
 * the first one and throws a NullPointerException naming it, so a constructed binding never holds
 * a null view. The class sets up no listeners or data; callers fill the views after construction.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sysatix.R;
import com.sysatix.widget.ItemInfoView;
import com.sysatix.widget.TMDividerView;
import com.sysatix.widget.roundview.RoundLinearLayout;
import com.sysatix.widget.roundview.RoundTextView;

/**
 * Implements the AndroidX ViewBinding contract, whose only required method is getRoot; the other
 * members are static factories or view references. Every field is final and assigned only in the
 * private constructor, so an instance never changes after bind returns, though the views it points
 * to stay mutable.
 */
public final class ActivityMallRefundDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot so the declared return type can be the concrete
   * NestedScrollView rather than a plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public view field is written once by the constructor with a value bind has already
   * checked for null, so code holding a binding can use these fields without null guards.
   */
  @NonNull
  public final ConstraintLayout clRefundInfo;

  @NonNull
  public final ConstraintLayout clRefundLog;

  @NonNull
  public final CardView cvConsigneeInfo;

  @NonNull
  public final CardView cvPic;

  @NonNull
  public final CardView cvRefundSuccess;

  /**
   * Typed RoundLinearLayout rather than CardView like the neighbouring cv fields, so only
   * LinearLayout and round-view methods apply; the layout must declare it with that class or bind
   * throws a ClassCastException.
   */
  @NonNull
  public final RoundLinearLayout cvRefuse;

  @NonNull
  public final CardView cvSales;

  @NonNull
  public final TMDividerView dividerLogic;

  /**
   * Nine ItemInfoView fields run from here through itemRefundWay; if the layout switches any of
   * them to another view class, the typed assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ItemInfoView itemCreateAt;

  @NonNull
  public final ItemInfoView itemLogisicInfo;

  @NonNull
  public final ItemInfoView itemRefundAmount;

  @NonNull
  public final ItemInfoView itemRefundNo;

  @NonNull
  public final ItemInfoView itemRefundReason;

  @NonNull
  public final ItemInfoView itemRefundRemark;

  @NonNull
  public final ItemInfoView itemRefundState;

  @NonNull
  public final ItemInfoView itemRefundType;

  @NonNull
  public final ItemInfoView itemRefundWay;

  /**
   * Typed TextView despite its prefix, so callers set text on it; bind expects a TextView (or
   * subclass) in the layout, and the declared type, not the name, governs that check.
   */
  @NonNull
  public final TextView ivAddress;

  /**
   * ShapeableImageView extends ImageView, so the usual image setters work, with Material
   * shape-appearance styling applied on top.
   */
  @NonNull
  public final ShapeableImageView ivGoods;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivLine1;

  @NonNull
  public final ImageView ivPickupLine;

  /**
   * Like ivAddress, this and ivSend are TextViews, not ImageViews.
   */
  @NonNull
  public final TextView ivRecive;

  @NonNull
  public final TextView ivSend;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final LinearLayout llExchangeGoodsSuccess;

  @NonNull
  public final LinearLayout llLogisciRecive;

  @NonNull
  public final LinearLayout llRecive;

  @NonNull
  public final LinearLayout llRefundState;

  @NonNull
  public final LinearLayout llRefundSuccess;

  /**
   * Declared as RoundLinearLayout, unlike the plain LinearLayout fields around it.
   */
  @NonNull
  public final RoundLinearLayout llRevoke;

  @NonNull
  public final LinearLayout llSend;

  /**
   * Also a RoundLinearLayout, while the pickupcl field that follows is a plain LinearLayout.
   */
  @NonNull
  public final RoundLinearLayout pickupLineNew;

  @NonNull
  public final LinearLayout pickupcl;

  @NonNull
  public final TextView plans;

  /**
   * The binding assigns no adapter or layout manager to either RecyclerView; any such setup is
   * done by the caller after bind.
   */
  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final RecyclerView rvRefundProcess;

  @NonNull
  public final TextView tvConsigneeAddress;

  @NonNull
  public final TextView tvConsigneeTel;

  /**
   * The RoundTextView fields are TextView subclasses, so text setters and click listeners apply to
   * them like the plain TextView fields.
   */
  @NonNull
  public final RoundTextView tvCopyConsigneeInfo;

  @NonNull
  public final RoundTextView tvCopyEWaybillNo;

  @NonNull
  public final RoundTextView tvCopyLogisicInfo;

  @NonNull
  public final RoundTextView tvCopyRefundNo;

  @NonNull
  public final RoundTextView tvCustomerService;

  @NonNull
  public final TextView tvEWaybillNo;

  @NonNull
  public final RoundTextView tvEditExpress;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsSpec;

  @NonNull
  public final TextView tvLogistics;

  @NonNull
  public final RoundTextView tvLogisticsCopyNo;

  @NonNull
  public final TextView tvLogisticsName;

  @NonNull
  public final TextView tvLogisticsNumber;

  @NonNull
  public final RoundTextView tvLogisticsPhone;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPickupSendAddress;

  @NonNull
  public final TextView tvPickupTimeText;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvRecivesAddress;

  @NonNull
  public final RoundTextView tvRefreshLogistics;

  @NonNull
  public final RoundTextView tvRefundClose;

  @NonNull
  public final RoundTextView tvRefundLog;

  @NonNull
  public final RoundTextView tvRefundLogInfo;

  @NonNull
  public final TextView tvRefundState;

  @NonNull
  public final TextView tvRefundStateInfo;

  @NonNull
  public final TextView tvRefuseDesc;

  @NonNull
  public final TextView tvReviceName;

  @NonNull
  public final TextView tvReviceTel;

  @NonNull
  public final RoundTextView tvRevoke;

  @NonNull
  public final TextView tvRevokeDesc;

  @NonNull
  public final TextView tvRevokeText;

  @NonNull
  public final TextView tvRevokeTextNew;

  @NonNull
  public final RoundTextView tvRevokedTips;

  @NonNull
  public final TextView tvSendAddress;

  @NonNull
  public final TextView tvSendBack;

  @NonNull
  public final TextView tvSendName;

  @NonNull
  public final TextView tvSendTel;

  @NonNull
  public final TextView tvUpdateTime;

  @NonNull
  public final RoundTextView tvWaitTips;

  /**
   * Private, so bind is the only way to build an instance. The argument order must match bind's
   * return call exactly; many parameters share a type, such as the dozens of TextViews, so a
   * transposed pair still compiles but silently wires the wrong view to a field.
   */
  private ActivityMallRefundDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clRefundInfo, @NonNull ConstraintLayout clRefundLog,
      @NonNull CardView cvConsigneeInfo, @NonNull CardView cvPic, @NonNull CardView cvRefundSuccess,
      @NonNull RoundLinearLayout cvRefuse, @NonNull CardView cvSales,
      @NonNull TMDividerView dividerLogic, @NonNull ItemInfoView itemCreateAt,
      @NonNull ItemInfoView itemLogisicInfo, @NonNull ItemInfoView itemRefundAmount,
      @NonNull ItemInfoView itemRefundNo, @NonNull ItemInfoView itemRefundReason,
      @NonNull ItemInfoView itemRefundRemark, @NonNull ItemInfoView itemRefundState,
      @NonNull ItemInfoView itemRefundType, @NonNull ItemInfoView itemRefundWay,
      @NonNull TextView ivAddress, @NonNull ShapeableImageView ivGoods, @NonNull ImageView ivLine,
      @NonNull ImageView ivLine1, @NonNull ImageView ivPickupLine, @NonNull TextView ivRecive,
      @NonNull TextView ivSend, @NonNull ImageView ivWarning,
      @NonNull LinearLayout llExchangeGoodsSuccess, @NonNull LinearLayout llLogisciRecive,
      @NonNull LinearLayout llRecive, @NonNull LinearLayout llRefundState,
      @NonNull LinearLayout llRefundSuccess, @NonNull RoundLinearLayout llRevoke,
      @NonNull LinearLayout llSend, @NonNull RoundLinearLayout pickupLineNew,
      @NonNull LinearLayout pickupcl, @NonNull TextView plans, @NonNull RecyclerView rvPic,
      @NonNull RecyclerView rvRefundProcess, @NonNull TextView tvConsigneeAddress,
      @NonNull TextView tvConsigneeTel, @NonNull RoundTextView tvCopyConsigneeInfo,
      @NonNull RoundTextView tvCopyEWaybillNo, @NonNull RoundTextView tvCopyLogisicInfo,
      @NonNull RoundTextView tvCopyRefundNo, @NonNull RoundTextView tvCustomerService,
      @NonNull TextView tvEWaybillNo, @NonNull RoundTextView tvEditExpress,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsSpec, @NonNull TextView tvLogistics,
      @NonNull RoundTextView tvLogisticsCopyNo, @NonNull TextView tvLogisticsName,
      @NonNull TextView tvLogisticsNumber, @NonNull RoundTextView tvLogisticsPhone,
      @NonNull TextView tvName, @NonNull TextView tvPickupSendAddress,
      @NonNull TextView tvPickupTimeText, @NonNull TextView tvPrice, @NonNull TextView tvQuantity,
      @NonNull TextView tvRecivesAddress, @NonNull RoundTextView tvRefreshLogistics,
      @NonNull RoundTextView tvRefundClose, @NonNull RoundTextView tvRefundLog,
      @NonNull RoundTextView tvRefundLogInfo, @NonNull TextView tvRefundState,
      @NonNull TextView tvRefundStateInfo, @NonNull TextView tvRefuseDesc,
      @NonNull TextView tvReviceName, @NonNull TextView tvReviceTel, @NonNull RoundTextView tvRevoke,
      @NonNull TextView tvRevokeDesc, @NonNull TextView tvRevokeText,
      @NonNull TextView tvRevokeTextNew, @NonNull RoundTextView tvRevokedTips,
      @NonNull TextView tvSendAddress, @NonNull TextView tvSendBack, @NonNull TextView tvSendName,
      @NonNull TextView tvSendTel, @NonNull TextView tvUpdateTime,
      @NonNull RoundTextView tvWaitTips) {
    // Plain field copies; no view is measured, styled or given listeners here.
    this.rootView = rootView;
    this.clRefundInfo = clRefundInfo;
    this.clRefundLog = clRefundLog;
    this.cvConsigneeInfo = cvConsigneeInfo;
    this.cvPic = cvPic;
    this.cvRefundSuccess = cvRefundSuccess;
    this.cvRefuse = cvRefuse;
    this.cvSales = cvSales;
    this.dividerLogic = dividerLogic;
    this.itemCreateAt = itemCreateAt;
    this.itemLogisicInfo = itemLogisicInfo;
    this.itemRefundAmount = itemRefundAmount;
    this.itemRefundNo = itemRefundNo;
    this.itemRefundReason = itemRefundReason;
    this.itemRefundRemark = itemRefundRemark;
    this.itemRefundState = itemRefundState;
    this.itemRefundType = itemRefundType;
    this.itemRefundWay = itemRefundWay;
    this.ivAddress = ivAddress;
    this.ivGoods = ivGoods;
    this.ivLine = ivLine;
    this.ivLine1 = ivLine1;
    this.ivPickupLine = ivPickupLine;
    this.ivRecive = ivRecive;
    this.ivSend = ivSend;
    this.ivWarning = ivWarning;
    this.llExchangeGoodsSuccess = llExchangeGoodsSuccess;
    this.llLogisciRecive = llLogisciRecive;
    this.llRecive = llRecive;
    this.llRefundState = llRefundState;
    this.llRefundSuccess = llRefundSuccess;
    this.llRevoke = llRevoke;
    this.llSend = llSend;
    this.pickupLineNew = pickupLineNew;
    this.pickupcl = pickupcl;
    this.plans = plans;
    this.rvPic = rvPic;
    this.rvRefundProcess = rvRefundProcess;
    this.tvConsigneeAddress = tvConsigneeAddress;
    this.tvConsigneeTel = tvConsigneeTel;
    this.tvCopyConsigneeInfo = tvCopyConsigneeInfo;
    this.tvCopyEWaybillNo = tvCopyEWaybillNo;
    this.tvCopyLogisicInfo = tvCopyLogisicInfo;
    this.tvCopyRefundNo = tvCopyRefundNo;
    this.tvCustomerService = tvCustomerService;
    this.tvEWaybillNo = tvEWaybillNo;
    this.tvEditExpress = tvEditExpress;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsSpec = tvGoodsSpec;
    this.tvLogistics = tvLogistics;
    this.tvLogisticsCopyNo = tvLogisticsCopyNo;
    this.tvLogisticsName = tvLogisticsName;
    this.tvLogisticsNumber = tvLogisticsNumber;
    this.tvLogisticsPhone = tvLogisticsPhone;
    this.tvName = tvName;
    this.tvPickupSendAddress = tvPickupSendAddress;
    this.tvPickupTimeText = tvPickupTimeText;
    this.tvPrice = tvPrice;
    this.tvQuantity = tvQuantity;
    this.tvRecivesAddress = tvRecivesAddress;
    this.tvRefreshLogistics = tvRefreshLogistics;
    this.tvRefundClose = tvRefundClose;
    this.tvRefundLog = tvRefundLog;
    this.tvRefundLogInfo = tvRefundLogInfo;
    this.tvRefundState = tvRefundState;
    this.tvRefundStateInfo = tvRefundStateInfo;
    this.tvRefuseDesc = tvRefuseDesc;
    this.tvReviceName = tvReviceName;
    this.tvReviceTel = tvReviceTel;
    this.tvRevoke = tvRevoke;
    this.tvRevokeDesc = tvRevokeDesc;
    this.tvRevokeText = tvRevokeText;
    this.tvRevokeTextNew = tvRevokeTextNew;
    this.tvRevokedTips = tvRevokedTips;
    this.tvSendAddress = tvSendAddress;
    this.tvSendBack = tvSendBack;
    this.tvSendName = tvSendName;
    this.tvSendTel = tvSendTel;
    this.tvUpdateTime = tvUpdateTime;
    this.tvWaitTips = tvWaitTips;
  }

  /**
   * Returns the same root instance on every call: the view that was passed to bind.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. With no parent, LayoutInflater cannot build layout
   * params for the root, so the root's layout_ attributes are dropped until the view is later
   * added to a container.
   */
  @NonNull
  public static ActivityMallRefundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; when it is non-null it supplies layout
   * params for the root even if the view is not attached.
   */
  @NonNull
  public static ActivityMallRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return the parent instead
    // of the inflated root, and bind would then search the parent's children and cast the parent
    // to NestedScrollView. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_mall_refund_detail, parent, false);
    // Precondition: passing true with a null parent makes parent.addView throw a
    // NullPointerException before any binding is built.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same lookup path as an external call to bind, so inflated and externally supplied
    // trees are validated identically.
    return bind(root);
  }

  /**
   * rootView must be the layout root itself. Lookups search only its descendants, and the final
   * cast requires a NestedScrollView; passing an ancestor that contains every id gets through all
   * lookups and then fails at the cast.
   */
  @NonNull
  public static ActivityMallRefundDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // A break out of this labeled block skips the constructor call and lands on the error path
    // below, carrying whichever id was being looked up when it failed.
    missingId: {
      // id is assigned before each lookup so that, on a break, it holds exactly the failing id.
      // Example: if both cv_pic and tv_name are absent, lookup stops at cv_pic, tv_name is never
      // searched, and the message names cv_pic only. Reordering these blocks therefore changes
      // which id is reported when several are missing.
      id = R.id.cl_refund_info;
      // findChildViewById returns null when rootView is not a ViewGroup, and otherwise searches
      // each child's subtree, so a match on rootView itself is never returned. Its generic result
      // is cast on assignment, so a view found with the right id but the wrong class throws a
      // ClassCastException here rather than taking the null path.
      ConstraintLayout clRefundInfo = ViewBindings.findChildViewById(rootView, id);
      // Every lookup is required; there is no optional view in this layout, so any absence ends
      // construction.
      if (clRefundInfo == null) {
        break missingId;
      }

      id = R.id.cl_refund_log;
      ConstraintLayout clRefundLog = ViewBindings.findChildViewById(rootView, id);
      if (clRefundLog == null) {
        break missingId;
      }

      id = R.id.cv_consignee_info;
      CardView cvConsigneeInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvConsigneeInfo == null) {
        break missingId;
      }

      id = R.id.cv_pic;
      CardView cvPic = ViewBindings.findChildViewById(rootView, id);
      if (cvPic == null) {
        break missingId;
      }

      id = R.id.cv_refund_success;
      CardView cvRefundSuccess = ViewBindings.findChildViewById(rootView, id);
      if (cvRefundSuccess == null) {
        break missingId;
      }

      // Expects a RoundLinearLayout under cv_refuse, matching the field type rather than the
      // CardView type of the other cv ids.
      id = R.id.cv_refuse;
      RoundLinearLayout cvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (cvRefuse == null) {
        break missingId;
      }

      id = R.id.cv_sales;
      CardView cvSales = ViewBindings.findChildViewById(rootView, id);
      if (cvSales == null) {
        break missingId;
      }

      id = R.id.divider_logic;
      TMDividerView dividerLogic = ViewBindings.findChildViewById(rootView, id);
      if (dividerLogic == null) {
        break missingId;
      }

      id = R.id.item_create_at;
      ItemInfoView itemCreateAt = ViewBindings.findChildViewById(rootView, id);
      if (itemCreateAt == null) {
        break missingId;
      }

      id = R.id.item_logisic_info;
      ItemInfoView itemLogisicInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemLogisicInfo == null) {
        break missingId;
      }

      id = R.id.item_refund_amount;
      ItemInfoView itemRefundAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemRefundAmount == null) {
        break missingId;
      }

      id = R.id.item_refund_no;
      ItemInfoView itemRefundNo = ViewBindings.findChildViewById(rootView, id);
      if (itemRefundNo == null) {
        break missingId;
      }

      id = R.id.item_refund_reason;
      ItemInfoView itemRefundReason = ViewBindings.findChildViewById(rootView, id);
      if (itemRefundReason == null) {
        break missingId;
      }

      id = R.id.item_refund_remark;
      ItemInfoView itemRefundRemark = ViewBindings.findChildViewById(rootView, id);
      if (itemRefundRemark == null) {
        break missingId;
      }

      id = R.id.item_refund_state;
      ItemInfoView itemRefundState = ViewBindings.findChildViewById(rootView, id);
      if (itemRefundState == null) {
        break missingId;
      }

      id = R.id.item_refund_type;
      ItemInfoView itemRefundType = ViewBindings.findChildViewById(rootView, id);
      if (itemRefundType == null) {
        break missingId;
      }

      id = R.id.item_refund_way;
      ItemInfoView itemRefundWay = ViewBindings.findChildViewById(rootView, id);
      if (itemRefundWay == null) {
        break missingId;
      }

      // Expects a TextView under iv_address; an ImageView with this id would throw a
      // ClassCastException at this assignment.
      id = R.id.iv_address;
      TextView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ShapeableImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      // This id is written in camel case, unlike most ids here; R.id field names mirror the
      // layout's id values, so renaming the id in the XML means changing this line too.
      id = R.id.ivLine;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.ivLine1;
      ImageView ivLine1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLine1 == null) {
        break missingId;
      }

      id = R.id.iv_pickup_line;
      ImageView ivPickupLine = ViewBindings.findChildViewById(rootView, id);
      if (ivPickupLine == null) {
        break missingId;
      }

      id = R.id.iv_recive;
      TextView ivRecive = ViewBindings.findChildViewById(rootView, id);
      if (ivRecive == null) {
        break missingId;
      }

      id = R.id.iv_send;
      TextView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.iv_warning;
      ImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.ll_exchange_goods_success;
      LinearLayout llExchangeGoodsSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llExchangeGoodsSuccess == null) {
        break missingId;
      }

      id = R.id.ll_logisci_recive;
      LinearLayout llLogisciRecive = ViewBindings.findChildViewById(rootView, id);
      if (llLogisciRecive == null) {
        break missingId;
      }

      id = R.id.ll_recive;
      LinearLayout llRecive = ViewBindings.findChildViewById(rootView, id);
      if (llRecive == null) {
        break missingId;
      }

      id = R.id.ll_refund_state;
      LinearLayout llRefundState = ViewBindings.findChildViewById(rootView, id);
      if (llRefundState == null) {
        break missingId;
      }

      id = R.id.ll_refund_success;
      LinearLayout llRefundSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llRefundSuccess == null) {
        break missingId;
      }

      // Expects a RoundLinearLayout; a plain LinearLayout with this id would fail the typed
      // assignment.
      id = R.id.ll_revoke;
      RoundLinearLayout llRevoke = ViewBindings.findChildViewById(rootView, id);
      if (llRevoke == null) {
        break missingId;
      }

      id = R.id.ll_send;
      LinearLayout llSend = ViewBindings.findChildViewById(rootView, id);
      if (llSend == null) {
        break missingId;
      }

      id = R.id.pickup_line_new;
      RoundLinearLayout pickupLineNew = ViewBindings.findChildViewById(rootView, id);
      if (pickupLineNew == null) {
        break missingId;
      }

      id = R.id.pickupcl;
      LinearLayout pickupcl = ViewBindings.findChildViewById(rootView, id);
      if (pickupcl == null) {
        break missingId;
      }

      id = R.id.plans;
      TextView plans = ViewBindings.findChildViewById(rootView, id);
      if (plans == null) {
        break missingId;
      }

      // Both RecyclerViews are found the same way as any other view; nothing about their adapters
      // is checked during binding.
      id = R.id.rv_pic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.rv_refund_process;
      RecyclerView rvRefundProcess = ViewBindings.findChildViewById(rootView, id);
      if (rvRefundProcess == null) {
        break missingId;
      }

      id = R.id.tv_consignee_address;
      TextView tvConsigneeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvConsigneeAddress == null) {
        break missingId;
      }

      id = R.id.tv_consignee_tel;
      TextView tvConsigneeTel = ViewBindings.findChildViewById(rootView, id);
      if (tvConsigneeTel == null) {
        break missingId;
      }

      id = R.id.tv_copy_consignee_info;
      RoundTextView tvCopyConsigneeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyConsigneeInfo == null) {
        break missingId;
      }

      id = R.id.tv_copy_e_waybill_no;
      RoundTextView tvCopyEWaybillNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyEWaybillNo == null) {
        break missingId;
      }

      id = R.id.tv_copy_logisic_info;
      RoundTextView tvCopyLogisicInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyLogisicInfo == null) {
        break missingId;
      }

      id = R.id.tv_copy_refund_no;
      RoundTextView tvCopyRefundNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyRefundNo == null) {
        break missingId;
      }

      id = R.id.tv_customer_service;
      RoundTextView tvCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_e_waybill_no;
      TextView tvEWaybillNo = ViewBindings.findChildViewById(rootView, id);
      if (tvEWaybillNo == null) {
        break missingId;
      }

      id = R.id.tv_edit_express;
      RoundTextView tvEditExpress = ViewBindings.findChildViewById(rootView, id);
      if (tvEditExpress == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_spec;
      TextView tvGoodsSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSpec == null) {
        break missingId;
      }

      id = R.id.tv_logistics;
      TextView tvLogistics = ViewBindings.findChildViewById(rootView, id);
      if (tvLogistics == null) {
        break missingId;
      }

      id = R.id.tv_logistics_copy_no;
      RoundTextView tvLogisticsCopyNo = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsCopyNo == null) {
        break missingId;
      }

      id = R.id.tv_logistics_name;
      TextView tvLogisticsName = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsName == null) {
        break missingId;
      }

      id = R.id.tv_logistics_number;
      TextView tvLogisticsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsNumber == null) {
        break missingId;
      }

      id = R.id.tv_logistics_phone;
      RoundTextView tvLogisticsPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsPhone == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pickup_send_address;
      TextView tvPickupSendAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupSendAddress == null) {
        break missingId;
      }

      id = R.id.tv_pickup_time_text;
      TextView tvPickupTimeText = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupTimeText == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_recives_address;
      TextView tvRecivesAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvRecivesAddress == null) {
        break missingId;
      }

      // The RoundTextView lookups behave like the TextView ones, except that a plain TextView
      // under one of these ids would throw a ClassCastException.
      id = R.id.tv_refresh_logistics;
      RoundTextView tvRefreshLogistics = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshLogistics == null) {
        break missingId;
      }

      id = R.id.tv_refund_close;
      RoundTextView tvRefundClose = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundClose == null) {
        break missingId;
      }

      id = R.id.tv_refund_log;
      RoundTextView tvRefundLog = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundLog == null) {
        break missingId;
      }

      id = R.id.tv_refund_log_info;
      RoundTextView tvRefundLogInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundLogInfo == null) {
        break missingId;
      }

      id = R.id.tv_refund_state;
      TextView tvRefundState = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundState == null) {
        break missingId;
      }

      id = R.id.tv_refund_state_info;
      TextView tvRefundStateInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundStateInfo == null) {
        break missingId;
      }

      id = R.id.tv_refuse_desc;
      TextView tvRefuseDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuseDesc == null) {
        break missingId;
      }

      id = R.id.tv_revice_name;
      TextView tvReviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvReviceName == null) {
        break missingId;
      }

      id = R.id.tv_revice_tel;
      TextView tvReviceTel = ViewBindings.findChildViewById(rootView, id);
      if (tvReviceTel == null) {
        break missingId;
      }

      id = R.id.tv_revoke;
      RoundTextView tvRevoke = ViewBindings.findChildViewById(rootView, id);
      if (tvRevoke == null) {
        break missingId;
      }

      id = R.id.tv_revoke_desc;
      TextView tvRevokeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRevokeDesc == null) {
        break missingId;
      }

      id = R.id.tv_revoke_text;
      TextView tvRevokeText = ViewBindings.findChildViewById(rootView, id);
      if (tvRevokeText == null) {
        break missingId;
      }

      id = R.id.tv_revoke_text_new;
      TextView tvRevokeTextNew = ViewBindings.findChildViewById(rootView, id);
      if (tvRevokeTextNew == null) {
        break missingId;
      }

      id = R.id.tv_revoked_tips;
      RoundTextView tvRevokedTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRevokedTips == null) {
        break missingId;
      }

      id = R.id.tv_send_address;
      TextView tvSendAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSendAddress == null) {
        break missingId;
      }

      id = R.id.tv_send_back;
      TextView tvSendBack = ViewBindings.findChildViewById(rootView, id);
      if (tvSendBack == null) {
        break missingId;
      }

      id = R.id.tv_send_name;
      TextView tvSendName = ViewBindings.findChildViewById(rootView, id);
      if (tvSendName == null) {
        break missingId;
      }

      id = R.id.tv_send_tel;
      TextView tvSendTel = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTel == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // Last lookup; getting past this check means every required view was found, and control
      // falls through to the constructor call.
      id = R.id.tv_wait_tips;
      RoundTextView tvWaitTips = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitTips == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed, so a tree with every child present
      // but a root of another class fails here with a ClassCastException instead of a
      // NullPointerException.
      return new ActivityMallRefundDetailBinding((NestedScrollView) rootView, clRefundInfo,
          clRefundLog, cvConsigneeInfo, cvPic, cvRefundSuccess, cvRefuse, cvSales, dividerLogic,
          itemCreateAt, itemLogisicInfo, itemRefundAmount, itemRefundNo, itemRefundReason,
          itemRefundRemark, itemRefundState, itemRefundType, itemRefundWay, ivAddress, ivGoods,
          ivLine, ivLine1, ivPickupLine, ivRecive, ivSend, ivWarning, llExchangeGoodsSuccess,
          llLogisciRecive, llRecive, llRefundState, llRefundSuccess, llRevoke, llSend,
          pickupLineNew, pickupcl, plans, rvPic, rvRefundProcess, tvConsigneeAddress, tvConsigneeTel,
          tvCopyConsigneeInfo, tvCopyEWaybillNo, tvCopyLogisicInfo, tvCopyRefundNo,
          tvCustomerService, tvEWaybillNo, tvEditExpress, tvGoodsName, tvGoodsSpec, tvLogistics,
          tvLogisticsCopyNo, tvLogisticsName, tvLogisticsNumber, tvLogisticsPhone, tvName,
          tvPickupSendAddress, tvPickupTimeText, tvPrice, tvQuantity, tvRecivesAddress,
          tvRefreshLogistics, tvRefundClose, tvRefundLog, tvRefundLogInfo, tvRefundState,
          tvRefundStateInfo, tvRefuseDesc, tvReviceName, tvReviceTel, tvRevoke, tvRevokeDesc,
          tvRevokeText, tvRevokeTextNew, tvRevokedTips, tvSendAddress, tvSendBack, tvSendName,
          tvSendTel, tvUpdateTime, tvWaitTips);
    }
    // Reached only through a break, with id still holding the failed lookup's value.
    // getResourceName returns a full package:type/entry name, for example one ending in
    // id/tv_wait_tips if only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException carrying the resource name is thrown, so a missing view is
    // reported at bind time instead of surfacing later as a null dereference on a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
