/*
 * Gives typed access to the views of the dialog_event_order_attention layout: a close ImageView,
 * six TwoLineView sections and a confirm RoundTextView, all under a LinearLayout root. The six
 * sections are awards, cancel rule, include, privilege, process and remark. The inflate overloads
 * build the view tree and route it through bind, the only caller of the private constructor, so
 * every instance carries all eight children non-null. Fields are final and set once, leaving
 * nothing to update after binding.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.TwoLineView;
import com.sysatix.widget.roundview.RoundTextView;

public final class DialogEventOrderAttentionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TwoLineView tlvAwards;

  @NonNull
  public final TwoLineView tlvCancelRule;

  @NonNull
  public final TwoLineView tlvInclude;

  @NonNull
  public final TwoLineView tlvPrivilege;

  @NonNull
  public final TwoLineView tlvProcess;

  @NonNull
  public final TwoLineView tlvRemark;

  @NonNull
  public final RoundTextView tvConfirm;

  private DialogEventOrderAttentionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull TwoLineView tlvAwards,
      @NonNull TwoLineView tlvCancelRule, @NonNull TwoLineView tlvInclude,
      @NonNull TwoLineView tlvPrivilege, @NonNull TwoLineView tlvProcess,
      @NonNull TwoLineView tlvRemark, @NonNull RoundTextView tvConfirm) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tlvAwards = tlvAwards;
    this.tlvCancelRule = tlvCancelRule;
    this.tlvInclude = tlvInclude;
    this.tlvPrivilege = tlvPrivilege;
    this.tlvProcess = tlvProcess;
    this.tlvRemark = tlvRemark;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEventOrderAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root, so the container it
    // is later added to supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEventOrderAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params can be built from it. Passing false makes inflate
    // return the layout root rather than parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.dialog_event_order_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEventOrderAttentionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The eight lookups run in field order and stop at the first miss. A layout lacking both
    // tlv_privilege and tv_confirm therefore reports only tlv_privilege. getResourceName then
    // turns that int into the full resource name for the message.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tlv_awards;
      TwoLineView tlvAwards = ViewBindings.findChildViewById(rootView, id);
      if (tlvAwards == null) {
        break missingId;
      }

      id = R.id.tlv_cancel_rule;
      TwoLineView tlvCancelRule = ViewBindings.findChildViewById(rootView, id);
      if (tlvCancelRule == null) {
        break missingId;
      }

      id = R.id.tlv_include;
      TwoLineView tlvInclude = ViewBindings.findChildViewById(rootView, id);
      if (tlvInclude == null) {
        break missingId;
      }

      id = R.id.tlv_privilege;
      TwoLineView tlvPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (tlvPrivilege == null) {
        break missingId;
      }

      id = R.id.tlv_process;
      TwoLineView tlvProcess = ViewBindings.findChildViewById(rootView, id);
      if (tlvProcess == null) {
        break missingId;
      }

      id = R.id.tlv_remark;
      TwoLineView tlvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tlvRemark == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      RoundTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast throws ClassCastException if the
      // bound root is not a LinearLayout.
      return new DialogEventOrderAttentionBinding((LinearLayout) rootView, ivClose, tlvAwards,
          tlvCancelRule, tlvInclude, tlvPrivilege, tlvProcess, tlvRemark, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends binding with a NullPointerException, so no partly filled instance with
    // null NonNull fields is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
