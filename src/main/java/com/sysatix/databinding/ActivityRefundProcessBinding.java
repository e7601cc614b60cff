/*
 * Binds the refund-process layout to typed fields under a RelativeLayout root: two ItemInfoView
 * rows, four ViewChoiceItem rows, a NoticeTextViewGroup and a title TextView. Either inflate
 * overload creates the tree and calls bind, and bind can also wrap a tree inflated elsewhere. bind
 * resolves the eight ids in a fixed order and constructs the binding only after all are found.
 * Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.ItemInfoView;
import com.sysatix.widget.NoticeTextViewGroup;
import com.sysatix.widget.ViewChoiceItem;

public final class ActivityRefundProcessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ItemInfoView itemOrderId;

  @NonNull
  public final ViewChoiceItem itemProcess;

  @NonNull
  public final ViewChoiceItem itemReason;

  @NonNull
  public final ViewChoiceItem itemRefundPrice;

  @NonNull
  public final ViewChoiceItem itemRefundWay;

  @NonNull
  public final ItemInfoView itemRemark;

  @NonNull
  public final NoticeTextViewGroup noticeGroup;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: callers reach it only through bind, which passes a non-null view for every parameter.
   */
  private ActivityRefundProcessBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemInfoView itemOrderId, @NonNull ViewChoiceItem itemProcess,
      @NonNull ViewChoiceItem itemReason, @NonNull ViewChoiceItem itemRefundPrice,
      @NonNull ViewChoiceItem itemRefundWay, @NonNull ItemInfoView itemRemark,
      @NonNull NoticeTextViewGroup noticeGroup, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemOrderId = itemOrderId;
    this.itemProcess = itemProcess;
    this.itemReason = itemReason;
    this.itemRefundPrice = itemRefundPrice;
    this.itemRefundWay = itemRefundWay;
    this.itemRemark = itemRemark;
    this.noticeGroup = noticeGroup;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned tree stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here, so the returned root is the layout's own.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_refund_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundProcessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Ids are checked in field order. With item_reason and item_remark both absent, the break
    // after item_reason fires first and that id is the one reported.
    missingId: {
      id = R.id.item_order_id;
      // The assignment casts whatever view carries item_order_id to ItemInfoView, so a view of
      // another class with that id makes bind throw ClassCastException rather than the
      // NullPointerException below.
      ItemInfoView itemOrderId = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderId == null) {
        break missingId;
      }

      id = R.id.item_process;
      ViewChoiceItem itemProcess = ViewBindings.findChildViewById(rootView, id);
      if (itemProcess == null) {
        break missingId;
      }

      id = R.id.item_reason;
      ViewChoiceItem itemReason = ViewBindings.findChildViewById(rootView, id);
      if (itemReason == null) {
        break missingId;
      }

      id = R.id.item_refund_price;
      ViewChoiceItem itemRefundPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemRefundPrice == null) {
        break missingId;
      }

      id = R.id.item_refund_way;
      ViewChoiceItem itemRefundWay = ViewBindings.findChildViewById(rootView, id);
      if (itemRefundWay == null) {
        break missingId;
      }

      id = R.id.item_remark;
      ItemInfoView itemRemark = ViewBindings.findChildViewById(rootView, id);
      if (itemRemark == null) {
        break missingId;
      }

      id = R.id.notice_group;
      NoticeTextViewGroup noticeGroup = ViewBindings.findChildViewById(rootView, id);
      if (noticeGroup == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a RelativeLayout
      // fails here with ClassCastException.
      return new ActivityRefundProcessBinding((RelativeLayout) rootView, itemOrderId, itemProcess,
          itemReason, itemRefundPrice, itemRefundWay, itemRemark, noticeGroup, tvTitle);
    }
    // Reached only through a break; the resource name of the absent id is put into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
