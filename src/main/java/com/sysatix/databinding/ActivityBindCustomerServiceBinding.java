/*
 * Collects the views of the customer-service binding layout under a LinearLayout root. These are
 * an AutoSearchEditTextView for the id, avatar and delete icons, two tip rows, the
 * customer-service row, bind and unbind buttons, and name and failure texts. All lookups happen in
 * bind. Both inflate overloads call bind after inflating, and it either returns a binding holding
 * all ten children or throws for the first one that is absent.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.AutoSearchEditTextView;
import com.sysatix.widget.roundview.RoundTextView;

/**
 * A final class with a private constructor, so outside code obtains instances only through inflate
 * or bind.
 */
public final class ActivityBindCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoSearchEditTextView etCustomerServiceId;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llBindTips;

  @NonNull
  public final LinearLayout llUpdateBindTips;

  @NonNull
  public final RelativeLayout rlCustomerService;

  @NonNull
  public final RoundTextView tvBind;

  @NonNull
  public final TextView tvCustomerServiceName;

  @NonNull
  public final TextView tvFailResult;

  @NonNull
  public final RoundTextView tvUnbind;

  /**
   * Only assigns fields. The non-null guarantee for each argument comes from the checks in bind.
   */
  private ActivityBindCustomerServiceBinding(@NonNull LinearLayout rootView,
      @NonNull AutoSearchEditTextView etCustomerServiceId, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivDelete, @NonNull LinearLayout llBindTips,
      @NonNull LinearLayout llUpdateBindTips, @NonNull RelativeLayout rlCustomerService,
      @NonNull RoundTextView tvBind, @NonNull TextView tvCustomerServiceName,
      @NonNull TextView tvFailResult, @NonNull RoundTextView tvUnbind) {
    this.rootView = rootView;
    this.etCustomerServiceId = etCustomerServiceId;
    this.ivAvatar = ivAvatar;
    this.ivDelete = ivDelete;
    this.llBindTips = llBindTips;
    this.llUpdateBindTips = llUpdateBindTips;
    this.rlCustomerService = rlCustomerService;
    this.tvBind = tvBind;
    this.tvCustomerServiceName = tvCustomerServiceName;
    this.tvFailResult = tvFailResult;
    this.tvUnbind = tvUnbind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached view tree, so the caller must place getRoot into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false; attaching happens only
    // through the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bind_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindCustomerServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup skip to the shared error path with id still holding
    // the failing resource. The order matters for the message: if both et_customer_service_id and
    // tv_unbind are missing, only et_customer_service_id is reported.
    missingId: {
      id = R.id.et_customer_service_id;
      AutoSearchEditTextView etCustomerServiceId = ViewBindings.findChildViewById(rootView, id);
      if (etCustomerServiceId == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_bind_tips;
      LinearLayout llBindTips = ViewBindings.findChildViewById(rootView, id);
      if (llBindTips == null) {
        break missingId;
      }

      id = R.id.ll_update_bind_tips;
      LinearLayout llUpdateBindTips = ViewBindings.findChildViewById(rootView, id);
      if (llUpdateBindTips == null) {
        break missingId;
      }

      id = R.id.rl_customer_service;
      RelativeLayout rlCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (rlCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_bind;
      RoundTextView tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tv_customer_service_name;
      TextView tvCustomerServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerServiceName == null) {
        break missingId;
      }

      id = R.id.tv_fail_result;
      TextView tvFailResult = ViewBindings.findChildViewById(rootView, id);
      if (tvFailResult == null) {
        break missingId;
      }

      id = R.id.tv_unbind;
      RoundTextView tvUnbind = ViewBindings.findChildViewById(rootView, id);
      if (tvUnbind == null) {
        break missingId;
      }

      // Succeeds only if the root is a LinearLayout; another root type throws a ClassCastException
      // after all ten lookups have passed.
      return new ActivityBindCustomerServiceBinding((LinearLayout) rootView, etCustomerServiceId,
          ivAvatar, ivDelete, llBindTips, llUpdateBindTips, rlCustomerService, tvBind,
          tvCustomerServiceName, tvFailResult, tvUnbind);
    }
    // Only the first missing view is reported. A layout missing several ids therefore needs
    // repeated runs to reveal each one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
