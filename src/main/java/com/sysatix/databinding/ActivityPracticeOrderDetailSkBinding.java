/*
 * Connects the order-detail layout to typed references for its named child views and its root.
 * Callers either inflate the layout through one of the inflate overloads or pass an already
 * inflated tree to bind, and both paths end in bind. bind looks up every required child by id and
 * builds the object through the private constructor only when all of them are present. A missing
 * child aborts with a NullPointerException naming the first absent id, so a constructed instance
 * never holds a null field.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.roundview.RoundTextView;

public final class ActivityPracticeOrderDetailSkBinding implements ViewBinding {
  /**
   * Returned by getRoot(). It is the same object as llRoot, since bind fills both from the one
   * root view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as plain View, so only View methods are reachable through this field without a cast.
   */
  @NonNull
  public final View ivSpaceLogo;

  @NonNull
  public final LinearLayout llMain;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this is the view getRoot()
   * returns.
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
  public final RoundTextView rtvIsMember;

  @NonNull
  public final TextView tvOrderStateDesc;

  @NonNull
  public final TextView tvReceptionPayAmt;

  @NonNull
  public final TextView tvSpaceName;

  @NonNull
  public final TextView tvToPayAmt;

  /**
   * Private, so instances come only from bind, after every lookup has produced a non-null view.
   */
  private ActivityPracticeOrderDetailSkBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivBack, @NonNull View ivSpaceLogo, @NonNull LinearLayout llMain,
      @NonNull FrameLayout llRoot, @NonNull LinearLayout llToPayAmt, @NonNull LinearLayout rlAddr,
      @NonNull ConstraintLayout rlTitle, @NonNull RoundTextView rtvIsMember,
      @NonNull TextView tvOrderStateDesc, @NonNull TextView tvReceptionPayAmt,
      @NonNull TextView tvSpaceName, @NonNull TextView tvToPayAmt) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivSpaceLogo = ivSpaceLogo;
    this.llMain = llMain;
    this.llRoot = llRoot;
    this.llToPayAmt = llToPayAmt;
    this.rlAddr = rlAddr;
    this.rlTitle = rlTitle;
    this.rtvIsMember = rtvIsMember;
    this.tvOrderStateDesc = tvOrderStateDesc;
    this.tvReceptionPayAmt = tvReceptionPayAmt;
    this.tvSpaceName = tvSpaceName;
    this.tvToPayAmt = tvToPayAmt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the result is a detached tree whose root gets no layout
   * params from any container.
   */
  @NonNull
  public static ActivityPracticeOrderDetailSkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPracticeOrderDetailSkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the layout's own root rather than the parent,
    // while a given parent still supplies layout params. Attaching happens in the next step, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_practice_order_detail_sk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPracticeOrderDetailSkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each check stores its id before searching, so id still names the absent view when a break
    // leaves this block. With both iv_back and tv_to_pay_amt absent, the break at iv_back fires
    // first and the message names iv_back.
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

      // A cast, not a lookup: it throws ClassCastException if the layout root is not a
      // FrameLayout, before any later id is checked.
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

      // Reached only when all eleven lookups found a view.
      return new ActivityPracticeOrderDetailSkBinding((FrameLayout) rootView, ivBack, ivSpaceLogo,
          llMain, llRoot, llToPayAmt, rlAddr, rlTitle, rtvIsMember, tvOrderStateDesc,
          tvReceptionPayAmt, tvSpaceName, tvToPayAmt);
    }
    // Turns the int id into its package:type/entry resource name for the message. bind reports
    // failure only by throwing, never by returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
