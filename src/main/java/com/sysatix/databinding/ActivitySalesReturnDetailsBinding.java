/*
 * Holds typed references to the 32 child views of the activity_sales_return_details layout, whose
 * root is a NestedScrollView. An instance comes from inflate, which builds the tree and hands it
 * to bind, or from bind on a tree the caller already has. bind looks up each child by id in a
 * fixed order and throws on the first one missing, so the private constructor runs only when all
 * 32 were found. Every field is final and non-null afterwards, so callers never need null checks
 * on them. The same instance can be kept for the life of the view tree.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sysatix.R;
import com.sysatix.widget.TMDividerView;
import com.sysatix.widget.roundview.RoundTextView;

@SuppressWarnings("all")
public final class ActivitySalesReturnDetailsBinding implements ViewBinding {
  /**
   * The scroll container every other field was found under; getRoot hands it to callers that need
   * the whole tree.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Five ConstraintLayout and three CardView fields follow. As ViewGroups, each can have all of
   * its children shown or hidden together by changing the container's visibility.
   */
  @NonNull
  public final ConstraintLayout clLogistics;

  @NonNull
  public final ConstraintLayout clLogisticsOrderNum;

  @NonNull
  public final ConstraintLayout clPickupLogistics;

  @NonNull
  public final ConstraintLayout clSelectPickupLogistics;

  @NonNull
  public final ConstraintLayout clSelectTime;

  @NonNull
  public final CardView cvLocation;

  @NonNull
  public final CardView cvLogisticsInfo;

  @NonNull
  public final CardView cvPickup;

  /**
   * These two are the only fields declared as EditText, so they are the ones whose text is read
   * through getText.
   */
  @NonNull
  public final EditText etLogisticsName;

  @NonNull
  public final EditText etLogisticsOrderNum;

  /**
   * A Material Components ShapeableImageView; its outline shape comes from its shapeAppearance
   * attributes, not from this binding.
   */
  @NonNull
  public final ShapeableImageView ivReturnGoods;

  /**
   * Typed LinearLayout as declared; its children, if any, are reached through it rather than
   * through fields here.
   */
  @NonNull
  public final LinearLayout llRecive;

  @NonNull
  public final TextView salesTips;

  @NonNull
  public final TextView salesTipsXiangjie;

  /**
   * Declared as ImageView despite the tv prefix, so only ImageView methods apply to it; go by the
   * declared type, not the name.
   */
  @NonNull
  public final ImageView tvEdit;

  /**
   * The six RoundTextView fields come from the project's roundview package; the binding only holds
   * them and sets nothing on them.
   */
  @NonNull
  public final RoundTextView tvLocation;

  @NonNull
  public final TextView tvLogistics;

  @NonNull
  public final TextView tvMyConsigneeAddress;

  @NonNull
  public final TextView tvMyConsigneeTel;

  @NonNull
  public final TextView tvMyName;

  @NonNull
  public final TextView tvPickupLogistics;

  @NonNull
  public final TextView tvReturnGoodsName;

  @NonNull
  public final TextView tvReturnGoodsSpec;

  @NonNull
  public final RoundTextView tvSeeAllGoods;

  @NonNull
  public final RoundTextView tvSelectLogistics;

  @NonNull
  public final RoundTextView tvSelectPickupLogistics;

  @NonNull
  public final RoundTextView tvSelectTime;

  @NonNull
  public final RoundTextView tvSubmit;

  /**
   * The four TMDividerView fields are required like the rest: a layout without any one of them
   * makes bind throw.
   */
  @NonNull
  public final TMDividerView viewLine;

  @NonNull
  public final TMDividerView viewLine1;

  @NonNull
  public final TMDividerView viewPickupLine1;

  @NonNull
  public final TMDividerView viewPickupLine2;

  /**
   * Reachable only from bind, which has already null-checked each of the 32 arguments; the
   * assignments below do no further lookups or checks.
   */
  private ActivitySalesReturnDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clLogistics, @NonNull ConstraintLayout clLogisticsOrderNum,
      @NonNull ConstraintLayout clPickupLogistics,
      @NonNull ConstraintLayout clSelectPickupLogistics,
      @NonNull ConstraintLayout clSelectTime, @NonNull CardView cvLocation,
      @NonNull CardView cvLogisticsInfo, @NonNull CardView cvPickup,
      @NonNull EditText etLogisticsName, @NonNull EditText etLogisticsOrderNum,
      @NonNull ShapeableImageView ivReturnGoods, @NonNull LinearLayout llRecive,
      @NonNull TextView salesTips, @NonNull TextView salesTipsXiangjie, @NonNull ImageView tvEdit,
      @NonNull RoundTextView tvLocation, @NonNull TextView tvLogistics,
      @NonNull TextView tvMyConsigneeAddress, @NonNull TextView tvMyConsigneeTel,
      @NonNull TextView tvMyName, @NonNull TextView tvPickupLogistics,
      @NonNull TextView tvReturnGoodsName, @NonNull TextView tvReturnGoodsSpec,
      @NonNull RoundTextView tvSeeAllGoods, @NonNull RoundTextView tvSelectLogistics,
      @NonNull RoundTextView tvSelectPickupLogistics, @NonNull RoundTextView tvSelectTime,
      @NonNull RoundTextView tvSubmit, @NonNull TMDividerView viewLine,
      @NonNull TMDividerView viewLine1, @NonNull TMDividerView viewPickupLine1,
      @NonNull TMDividerView viewPickupLine2) {
    this.rootView = rootView;
    this.clLogistics = clLogistics;
    this.clLogisticsOrderNum = clLogisticsOrderNum;
    this.clPickupLogistics = clPickupLogistics;
    this.clSelectPickupLogistics = clSelectPickupLogistics;
    this.clSelectTime = clSelectTime;
    this.cvLocation = cvLocation;
    this.cvLogisticsInfo = cvLogisticsInfo;
    this.cvPickup = cvPickup;
    this.etLogisticsName = etLogisticsName;
    this.etLogisticsOrderNum = etLogisticsOrderNum;
    this.ivReturnGoods = ivReturnGoods;
    this.llRecive = llRecive;
    this.salesTips = salesTips;
    this.salesTipsXiangjie = salesTipsXiangjie;
    this.tvEdit = tvEdit;
    this.tvLocation = tvLocation;
    this.tvLogistics = tvLogistics;
    this.tvMyConsigneeAddress = tvMyConsigneeAddress;
    this.tvMyConsigneeTel = tvMyConsigneeTel;
    this.tvMyName = tvMyName;
    this.tvPickupLogistics = tvPickupLogistics;
    this.tvReturnGoodsName = tvReturnGoodsName;
    this.tvReturnGoodsSpec = tvReturnGoodsSpec;
    this.tvSeeAllGoods = tvSeeAllGoods;
    this.tvSelectLogistics = tvSelectLogistics;
    this.tvSelectPickupLogistics = tvSelectPickupLogistics;
    this.tvSelectTime = tvSelectTime;
    this.tvSubmit = tvSubmit;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
    this.viewPickupLine1 = viewPickupLine1;
    this.viewPickupLine2 = viewPickupLine2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView root, the view a caller passes to setContentView or adds to a
    // container.
    return rootView;
  }

  @NonNull
  public static ActivitySalesReturnDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no container layout params and is attached nowhere,
    // so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalesReturnDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root; attaching
    // is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_sales_return_details, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalesReturnDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // The 32 checks run in field order, so when several ids are missing only the first in this
    // sequence is reported; once that one is restored, the next missing id is reported on the
    // following bind.
    missingId: {
      id = R.id.cl_logistics;
      // findChildViewById is generic, so the result is cast to the type of the local it is
      // assigned to; a view of a different class under this id throws ClassCastException here
      // instead of yielding null.
      ConstraintLayout clLogistics = ViewBindings.findChildViewById(rootView, id);
      if (clLogistics == null) {
        break missingId;
      }

      id = R.id.cl_logistics_order_num;
      ConstraintLayout clLogisticsOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (clLogisticsOrderNum == null) {
        break missingId;
      }

      id = R.id.cl_pickup_logistics;
      ConstraintLayout clPickupLogistics = ViewBindings.findChildViewById(rootView, id);
      if (clPickupLogistics == null) {
        break missingId;
      }

      id = R.id.cl_select_pickup_logistics;
      ConstraintLayout clSelectPickupLogistics = ViewBindings.findChildViewById(rootView, id);
      if (clSelectPickupLogistics == null) {
        break missingId;
      }

      id = R.id.cl_select_time;
      ConstraintLayout clSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (clSelectTime == null) {
        break missingId;
      }

      id = R.id.cv_location;
      CardView cvLocation = ViewBindings.findChildViewById(rootView, id);
      if (cvLocation == null) {
        break missingId;
      }

      id = R.id.cv_logistics_info;
      CardView cvLogisticsInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvLogisticsInfo == null) {
        break missingId;
      }

      id = R.id.cv_pickup;
      CardView cvPickup = ViewBindings.findChildViewById(rootView, id);
      if (cvPickup == null) {
        break missingId;
      }

      // The two EditText lookups sit in the middle of the sequence; a layout missing both reports
      // et_logistics_name, the earlier of the two.
      id = R.id.et_logistics_name;
      EditText etLogisticsName = ViewBindings.findChildViewById(rootView, id);
      if (etLogisticsName == null) {
        break missingId;
      }

      id = R.id.et_logistics_order_num;
      EditText etLogisticsOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (etLogisticsOrderNum == null) {
        break missingId;
      }

      id = R.id.iv_return_goods;
      ShapeableImageView ivReturnGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivReturnGoods == null) {
        break missingId;
      }

      id = R.id.ll_recive;
      LinearLayout llRecive = ViewBindings.findChildViewById(rootView, id);
      if (llRecive == null) {
        break missingId;
      }

      id = R.id.sales_tips;
      TextView salesTips = ViewBindings.findChildViewById(rootView, id);
      if (salesTips == null) {
        break missingId;
      }

      id = R.id.sales_tips_xiangjie;
      TextView salesTipsXiangjie = ViewBindings.findChildViewById(rootView, id);
      if (salesTipsXiangjie == null) {
        break missingId;
      }

      // The view under tv_edit is assigned as ImageView, matching the field's declared type.
      id = R.id.tv_edit;
      ImageView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_location;
      RoundTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_logistics;
      TextView tvLogistics = ViewBindings.findChildViewById(rootView, id);
      if (tvLogistics == null) {
        break missingId;
      }

      id = R.id.tv_my_consignee_address;
      TextView tvMyConsigneeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvMyConsigneeAddress == null) {
        break missingId;
      }

      id = R.id.tv_my_consignee_tel;
      TextView tvMyConsigneeTel = ViewBindings.findChildViewById(rootView, id);
      if (tvMyConsigneeTel == null) {
        break missingId;
      }

      id = R.id.tv_my_name;
      TextView tvMyName = ViewBindings.findChildViewById(rootView, id);
      if (tvMyName == null) {
        break missingId;
      }

      id = R.id.tv_pickup_logistics;
      TextView tvPickupLogistics = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupLogistics == null) {
        break missingId;
      }

      id = R.id.tv_return_goods_name;
      TextView tvReturnGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_return_goods_spec;
      TextView tvReturnGoodsSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnGoodsSpec == null) {
        break missingId;
      }

      id = R.id.tv_see_all_goods;
      RoundTextView tvSeeAllGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllGoods == null) {
        break missingId;
      }

      id = R.id.tv_select_logistics;
      RoundTextView tvSelectLogistics = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectLogistics == null) {
        break missingId;
      }

      id = R.id.tv_select_pickup_logistics;
      RoundTextView tvSelectPickupLogistics = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPickupLogistics == null) {
        break missingId;
      }

      id = R.id.tv_select_time;
      RoundTextView tvSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTime == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      RoundTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The divider lookups come last, so a missing divider is reported only after all 28 earlier
      // lookups have succeeded.
      id = R.id.view_line;
      TMDividerView viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      TMDividerView viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_pickup_line_1;
      TMDividerView viewPickupLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewPickupLine1 == null) {
        break missingId;
      }

      id = R.id.view_pickup_line_2;
      TMDividerView viewPickupLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPickupLine2 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a NestedScrollView; any other root type throws
      // ClassCastException at this point.
      return new ActivitySalesReturnDetailsBinding((NestedScrollView) rootView, clLogistics,
          clLogisticsOrderNum, clPickupLogistics, clSelectPickupLogistics, clSelectTime, cvLocation,
          cvLogisticsInfo, cvPickup, etLogisticsName, etLogisticsOrderNum, ivReturnGoods, llRecive,
          salesTips, salesTipsXiangjie, tvEdit, tvLocation, tvLogistics, tvMyConsigneeAddress,
          tvMyConsigneeTel, tvMyName, tvPickupLogistics, tvReturnGoodsName, tvReturnGoodsSpec,
          tvSeeAllGoods, tvSelectLogistics, tvSelectPickupLogistics, tvSelectTime, tvSubmit,
          viewLine, viewLine1, viewPickupLine1, viewPickupLine2);
    }
    // Converts the numeric id into its "package:id/name" resource name. For example, if only
    // view_pickup_line_2 is absent, the 31 earlier lookups succeed, the last one breaks with id =
    // R.id.view_pickup_line_2, and the message ends in ":id/view_pickup_line_2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
