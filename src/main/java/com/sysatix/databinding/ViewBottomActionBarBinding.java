/*
 * Gives typed access to the views of the view_bottom_action_bar layout, which has a RelativeLayout
 * root. Both inflate overloads inflate the layout and send its root through bind. bind resolves
 * twelve child views by id in a fixed order, throws on the first absent one, and only then calls
 * the private constructor. The fields are final and assigned once, so the holder stays tied to a
 * single view tree.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import com.sysatix.R;

public final class ViewBottomActionBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btCommitOrder;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flOrderDetail;

  @NonNull
  public final FrameLayout flOrderPintuanDetail;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llLookDetail;

  /**
   * Declared as ConstraintLayout, so the view with id ll_service must really be a
   * ConstraintLayout, or bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llService;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvNoPlayer;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvPayWay;

  /**
   * Typed as plain View, so a view of any class with id view_mask passes the lookup.
   */
  @NonNull
  public final View viewMask;

  /**
   * Private, so only bind creates instances, and that happens only after all twelve views are
   * found.
   */
  private ViewBottomActionBarBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btCommitOrder, @NonNull FrameLayout flContent,
      @NonNull FrameLayout flOrderDetail, @NonNull FrameLayout flOrderPintuanDetail,
      @NonNull ImageView ivArrow, @NonNull LinearLayout llLookDetail,
      @NonNull ConstraintLayout llService, @NonNull TextView tvDeposit,
      @NonNull TextView tvNoPlayer, @NonNull TextView tvOrderPrice, @NonNull TextView tvPayWay,
      @NonNull View viewMask) {
    this.rootView = rootView;
    this.btCommitOrder = btCommitOrder;
    this.flContent = flContent;
    this.flOrderDetail = flOrderDetail;
    this.flOrderPintuanDetail = flOrderPintuanDetail;
    this.ivArrow = ivArrow;
    this.llLookDetail = llLookDetail;
    this.llService = llService;
    this.tvDeposit = tvDeposit;
    this.tvNoPlayer = tvNoPlayer;
    this.tvOrderPrice = tvOrderPrice;
    this.tvPayWay = tvPayWay;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent. The root has no container layout params until the caller
    // adds it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent but false builds layout params for parent while keeping the returned view as
    // the layout root. Returning that root, not parent, is what lets the cast in bind hold.
    View root = inflater.inflate(R.layout.view_bottom_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomActionBarBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched, so breaking out leaves the failing id for the message
    // built after the block.
    missingId: {
      id = R.id.bt_commit_order;
      Button btCommitOrder = ViewBindings.findChildViewById(rootView, id);
      if (btCommitOrder == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.fl_order_detail;
      FrameLayout flOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (flOrderDetail == null) {
        break missingId;
      }

      id = R.id.fl_order_pintuan_detail;
      FrameLayout flOrderPintuanDetail = ViewBindings.findChildViewById(rootView, id);
      if (flOrderPintuanDetail == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_look_detail;
      LinearLayout llLookDetail = ViewBindings.findChildViewById(rootView, id);
      if (llLookDetail == null) {
        break missingId;
      }

      id = R.id.ll_service;
      ConstraintLayout llService = ViewBindings.findChildViewById(rootView, id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.tv_deposit;
      TextView tvDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tv_no_player;
      TextView tvNoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPlayer == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay_way;
      TextView tvPayWay = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWay == null) {
        break missingId;
      }

      id = R.id.view_mask;
      // Last lookup. Every earlier id has already been found by now, so the throw can name
      // view_mask only when this one is missing.
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      // Runs only on full success. The cast throws ClassCastException if the bound view is not a
      // RelativeLayout.
      return new ViewBottomActionBarBinding((RelativeLayout) rootView, btCommitOrder, flContent,
          flOrderDetail, flOrderPintuanDetail, ivArrow, llLookDetail, llService, tvDeposit,
          tvNoPlayer, tvOrderPrice, tvPayWay, viewMask);
    }
    // Turns the integer id into its package:type/entry resource name, so the error names the
    // missing view in a readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
