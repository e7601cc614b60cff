/*
 * Holds typed references to the views of the cancel-order layout, so callers can reach the commit
 * button, remark field, order and reason items, notice group and title without looking up ids
 * again. An instance comes from inflate, which builds the layout and hands it to bind, or from
 * bind called on a view that was already inflated. bind fetches each required child in a fixed
 * order and creates the binding only when every one is found. Otherwise it throws an error naming
 * the first id that is missing.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public final class ActivityCancelOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btCommit;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ItemInfoView itemOrderId;

  @NonNull
  public final ViewChoiceItem itemReason;

  @NonNull
  public final ViewChoiceItem itemRefundWay;

  @NonNull
  public final NoticeTextViewGroup noticeGroup;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind, after all seven children have
   * been found; the fields are final and stay fixed afterwards.
   */
  private ActivityCancelOrderBinding(@NonNull RelativeLayout rootView, @NonNull Button btCommit,
      @NonNull EditText etRemark, @NonNull ItemInfoView itemOrderId,
      @NonNull ViewChoiceItem itemReason, @NonNull ViewChoiceItem itemRefundWay,
      @NonNull NoticeTextViewGroup noticeGroup, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btCommit = btCommit;
    this.etRemark = etRemark;
    this.itemOrderId = itemOrderId;
    this.itemReason = itemReason;
    this.itemRefundWay = itemRefundWay;
    this.noticeGroup = noticeGroup;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same object bind received, typed as RelativeLayout rather than plain View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Short form: the root is built with no parent's layout params and is not attached anywhere.
   */
  @NonNull
  public static ActivityCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only so it can build layout params for the root; it never
    // attaches the root itself, so attaching happens at most once, through the addView below.
    View root = inflater.inflate(R.layout.activity_cancel_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelOrderBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error message.
    int id;
    // Lookups run in this order, so when several views are absent only the earliest is reported:
    // with et_remark and tv_title both missing, the break comes at et_remark and the message names
    // it.
    missingId: {
      id = R.id.bt_commit;
      Button btCommit = ViewBindings.findChildViewById(rootView, id);
      if (btCommit == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.item_order_id;
      ItemInfoView itemOrderId = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderId == null) {
        break missingId;
      }

      id = R.id.item_reason;
      ViewChoiceItem itemReason = ViewBindings.findChildViewById(rootView, id);
      if (itemReason == null) {
        break missingId;
      }

      id = R.id.item_refund_way;
      ViewChoiceItem itemRefundWay = ViewBindings.findChildViewById(rootView, id);
      if (itemRefundWay == null) {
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

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException here even after every child was found.
      return new ActivityCancelOrderBinding((RelativeLayout) rootView, btCommit, etRemark,
          itemOrderId, itemReason, itemRefundWay, noticeGroup, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
