/*
 * Provides typed fields for the dialog_service_centre layout: a close image, a service-time text,
 * and two RoundTextViews, tv_service_tel and tv_wx_customer_service. inflate builds the tree and
 * hands it to bind. bind fetches the four children in order, casts the root to FrameLayout and
 * wraps everything in a binding with final fields. An absent child stops bind with a
 * NullPointerException naming its resource.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.roundview.RoundTextView;

public final class DialogServiceCentreBinding implements ViewBinding {
  /**
   * The top of the inflated tree that the four children sit under. It is private and returned by
   * getRoot with its FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundTextView tvServiceTel;

  @NonNull
  public final TextView tvServiceTime;

  @NonNull
  public final RoundTextView tvWxCustomerService;

  private DialogServiceCentreBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull RoundTextView tvServiceTel, @NonNull TextView tvServiceTime,
      @NonNull RoundTextView tvWxCustomerService) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvServiceTel = tvServiceTel;
    this.tvServiceTime = tvServiceTime;
    this.tvWxCustomerService = tvWxCustomerService;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServiceCentreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServiceCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the parent only supplies layout params.
    // The addView below attaches the view and needs a non-null parent when asked to attach.
    View root = inflater.inflate(R.layout.dialog_service_centre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServiceCentreBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_service_tel;
      // The variable type decides the cast. A tv_service_tel view that is a plain TextView rather
      // than a RoundTextView throws ClassCastException at this line.
      RoundTextView tvServiceTel = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTel == null) {
        break missingId;
      }

      id = R.id.tv_service_time;
      TextView tvServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTime == null) {
        break missingId;
      }

      id = R.id.tv_wx_customer_service;
      RoundTextView tvWxCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvWxCustomerService == null) {
        break missingId;
      }

      return new DialogServiceCentreBinding((FrameLayout) rootView, ivClose, tvServiceTel,
          tvServiceTime, tvWxCustomerService);
    }
    // If tv_service_time is absent, the lookups stop there and tv_wx_customer_service is never
    // searched, so only tv_service_time is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
