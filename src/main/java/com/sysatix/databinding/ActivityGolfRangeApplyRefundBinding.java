/*
 * Wraps the views of the activity_golf_range_apply_refund layout in typed final fields. A caller
 * gets an instance from inflate, which builds the layout and passes its root to bind, or calls
 * bind directly on a root inflated elsewhere. bind looks up fifteen child views by id in a fixed
 * order and only hands them to the private constructor once all are found. The first child it
 * cannot find ends the search with a NullPointerException naming that resource, so every instance
 * returned holds non-null references that stay fixed for its lifetime.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sysatix.R;
import com.sysatix.widget.ItemInfoView;
import com.sysatix.widget.roundview.RoundTextView;

/**
 * Implements ViewBinding so generic code can reach the layout root through getRoot without knowing
 * the concrete child fields.
 */
public final class ActivityGolfRangeApplyRefundBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot. bind casts the view it
   * receives to LinearLayout, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Text input bound from R.id.et_remark. Like every public field here, it is final and set only
   * by the constructor.
   */
  @NonNull
  public final EditText etRemark;

  /**
   * The nine item fields that follow are ItemInfoView children bound from the item ids of matching
   * name. The order bind looks them up in decides which one is reported when several are absent.
   */
  @NonNull
  public final ItemInfoView itemAllPositions;

  @NonNull
  public final ItemInfoView itemOrderNo;

  @NonNull
  public final ItemInfoView itemQuality;

  @NonNull
  public final ItemInfoView itemRefundAmount;

  @NonNull
  public final ItemInfoView itemRefundMethod;

  @NonNull
  public final ItemInfoView itemRefundPositionQuality;

  @NonNull
  public final ItemInfoView itemRefundReason;

  @NonNull
  public final ItemInfoView itemRefundType;

  @NonNull
  public final ItemInfoView itemTime;

  @NonNull
  public final ShapeableImageView ivSpaceLogo;

  @NonNull
  public final LinearLayout llPosition;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvGolfRangeName;

  @NonNull
  public final RoundTextView tvSubmitApplication;

  /**
   * Private, so bind is the only way to build an instance, and each argument has already been
   * checked for null there.
   */
  private ActivityGolfRangeApplyRefundBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etRemark, @NonNull ItemInfoView itemAllPositions,
      @NonNull ItemInfoView itemOrderNo, @NonNull ItemInfoView itemQuality,
      @NonNull ItemInfoView itemRefundAmount, @NonNull ItemInfoView itemRefundMethod,
      @NonNull ItemInfoView itemRefundPositionQuality, @NonNull ItemInfoView itemRefundReason,
      @NonNull ItemInfoView itemRefundType, @NonNull ItemInfoView itemTime,
      @NonNull ShapeableImageView ivSpaceLogo, @NonNull LinearLayout llPosition,
      @NonNull LinearLayout llTime, @NonNull TextView tvGolfRangeName,
      @NonNull RoundTextView tvSubmitApplication) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.itemAllPositions = itemAllPositions;
    this.itemOrderNo = itemOrderNo;
    this.itemQuality = itemQuality;
    this.itemRefundAmount = itemRefundAmount;
    this.itemRefundMethod = itemRefundMethod;
    this.itemRefundPositionQuality = itemRefundPositionQuality;
    this.itemRefundReason = itemRefundReason;
    this.itemRefundType = itemRefundType;
    this.itemTime = itemTime;
    this.ivSpaceLogo = ivSpaceLogo;
    this.llPosition = llPosition;
    this.llTime = llTime;
    this.tvGolfRangeName = tvGolfRangeName;
    this.tvSubmitApplication = tvSubmitApplication;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is left unattached.
   */
  @NonNull
  public static ActivityGolfRangeApplyRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGolfRangeApplyRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, even when the caller asks to attach, so parent only
    // supplies layout params and addView does the attaching. When attachToParent is true, parent
    // must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_golf_range_apply_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so a missing child still throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Looks up each required child in turn. The labeled block lets any failed lookup jump straight
   * to the shared error path after it, while a full pass reaches the return inside the block.
   */
  @NonNull
  public static ActivityGolfRangeApplyRefundBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Each step sets id before searching, so when the search fails id still names the missing
      // view. For example, if et_remark is found but item_all_positions is not, the break leaves
      // id as R.id.item_all_positions, no later lookups run, and the message names that resource.
      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.item_all_positions;
      ItemInfoView itemAllPositions = ViewBindings.findChildViewById(rootView, id);
      if (itemAllPositions == null) {
        break missingId;
      }

      id = R.id.item_order_no;
      ItemInfoView itemOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderNo == null) {
        break missingId;
      }

      id = R.id.item_quality;
      ItemInfoView itemQuality = ViewBindings.findChildViewById(rootView, id);
      if (itemQuality == null) {
        break missingId;
      }

      id = R.id.item_refund_amount;
      ItemInfoView itemRefundAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemRefundAmount == null) {
        break missingId;
      }

      id = R.id.item_refund_method;
      ItemInfoView itemRefundMethod = ViewBindings.findChildViewById(rootView, id);
      if (itemRefundMethod == null) {
        break missingId;
      }

      id = R.id.item_refund_position_quality;
      ItemInfoView itemRefundPositionQuality = ViewBindings.findChildViewById(rootView, id);
      if (itemRefundPositionQuality == null) {
        break missingId;
      }

      id = R.id.item_refund_reason;
      ItemInfoView itemRefundReason = ViewBindings.findChildViewById(rootView, id);
      if (itemRefundReason == null) {
        break missingId;
      }

      id = R.id.item_refund_type;
      ItemInfoView itemRefundType = ViewBindings.findChildViewById(rootView, id);
      if (itemRefundType == null) {
        break missingId;
      }

      id = R.id.item_time;
      ItemInfoView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.iv_space_logo;
      ShapeableImageView ivSpaceLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSpaceLogo == null) {
        break missingId;
      }

      id = R.id.ll_position;
      LinearLayout llPosition = ViewBindings.findChildViewById(rootView, id);
      if (llPosition == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tv_golf_range_name;
      TextView tvGolfRangeName = ViewBindings.findChildViewById(rootView, id);
      if (tvGolfRangeName == null) {
        break missingId;
      }

      id = R.id.tv_submit_application;
      RoundTextView tvSubmitApplication = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitApplication == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast requires the layout root to be a
      // LinearLayout.
      return new ActivityGolfRangeApplyRefundBinding((LinearLayout) rootView, etRemark,
          itemAllPositions, itemOrderNo, itemQuality, itemRefundAmount, itemRefundMethod,
          itemRefundPositionQuality, itemRefundReason, itemRefundType, itemTime, ivSpaceLogo,
          llPosition, llTime, tvGolfRangeName, tvSubmitApplication);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message, and bind throws instead of returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
