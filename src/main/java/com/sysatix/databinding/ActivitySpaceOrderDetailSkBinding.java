/*
 * Binds the views of the activity_space_order_detail_sk layout to typed fields so callers reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up each required child by id in a fixed order and then passes them all to
 * the private constructor. A binding can only come out of bind, so every looked-up field of an
 * existing binding is non-null; a missing child aborts with an exception instead. The root must be
 * a FrameLayout, and it is exposed both through getRoot and as llRoot.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.roundview.RoundTextView;

public final class ActivitySpaceOrderDetailSkBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView ivBack;

  /**
   * Declared as a plain View, so callers need a cast before using any subclass methods on it.
   */
  public final View ivSpaceLogo;

  public final LinearLayout llMain;

  public final FrameLayout llRoot;

  public final LinearLayout llToPayAmt;

  public final LinearLayout rlAddr;

  public final ConstraintLayout rlTitle;

  public final RoundTextView rtvIsMember;

  public final TextView tvOrderState;

  public final TextView tvOrderStateDesc;

  public final TextView tvReceptionPayAmt;

  public final TextView tvService;

  public final TextView tvSpaceName;

  public final TextView tvToPayAmt;

  private ActivitySpaceOrderDetailSkBinding(FrameLayout rootView, ImageView ivBack,
      View ivSpaceLogo, LinearLayout llMain, FrameLayout llRoot, LinearLayout llToPayAmt,
      LinearLayout rlAddr, ConstraintLayout rlTitle, RoundTextView rtvIsMember, TextView tvOrderState,
      TextView tvOrderStateDesc, TextView tvReceptionPayAmt, TextView tvService,
      TextView tvSpaceName, TextView tvToPayAmt) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivSpaceLogo = ivSpaceLogo;
    this.llMain = llMain;
    this.llRoot = llRoot;
    this.llToPayAmt = llToPayAmt;
    this.rlAddr = rlAddr;
    this.rlTitle = rlTitle;
    this.rtvIsMember = rtvIsMember;
    this.tvOrderState = tvOrderState;
    this.tvOrderStateDesc = tvOrderStateDesc;
    this.tvReceptionPayAmt = tvReceptionPayAmt;
    this.tvService = tvService;
    this.tvSpaceName = tvSpaceName;
    this.tvToPayAmt = tvToPayAmt;
  }

  /**
   * Covariant return: callers get the FrameLayout root directly, the same object that is stored in
   * llRoot.
   */
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivitySpaceOrderDetailSkBinding inflate(LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_* attributes are not turned into LayoutParams
    // until the view is later added to a container.
    return inflate(inflater, null, false);
  }

  public static ActivitySpaceOrderDetailSkBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand below, so bind always receives
    // the layout's own root rather than the parent; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_space_order_detail_sk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySpaceOrderDetailSkBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, with id still
    // holding the resource id that was not found; lookups run in declaration order, so only the
    // first missing view is reported.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_space_logo;
      View ivSpaceLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSpaceLogo == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      // The root itself is not searched for: it is cast directly, so a root that is not a
      // FrameLayout fails here with a ClassCastException before the remaining lookups run.
      FrameLayout llRoot = (FrameLayout) rootView;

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

      id = R.id.rtv_is_member;
      RoundTextView rtvIsMember = ViewBindings.findChildViewById(rootView, id);
      if (rtvIsMember == null) {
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

      return new ActivitySpaceOrderDetailSkBinding((FrameLayout) rootView, ivBack, ivSpaceLogo,
          llMain, llRoot, llToPayAmt, rlAddr, rlTitle, rtvIsMember, tvOrderState, tvOrderStateDesc,
          tvReceptionPayAmt, tvService, tvSpaceName, tvToPayAmt);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_order_state yields a
    // message ending in id/tv_order_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
