/*
 * Inflates or wraps the payment layout, a LinearLayout root that holds a RecyclerView of payment
 * methods and a tips TextView. The inflate overloads create the root and pass it to bind. bind
 * finds rv_paymethod and then tv_pay_tips by ID, and throws naming the first one absent. The
 * binding keeps the root privately and the two children as public fields.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;

public final class ViewPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPaymethod;

  @NonNull
  public final TextView tvPayTips;

  private ViewPaymentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvPaymethod,
      @NonNull TextView tvPayTips) {
    this.rootView = rootView;
    this.rvPaymethod = rvPaymethod;
    this.tvPayTips = tvPayTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is returned detached for the caller
    // to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation; the root is attached separately
    // below, and only when the flag is set.
    View root = inflater.inflate(R.layout.view_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaymentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // rv_paymethod is looked up first, so a layout missing both children reports that ID rather
    // than tv_pay_tips.
    missingId: {
      id = R.id.rv_paymethod;
      RecyclerView rvPaymethod = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymethod == null) {
        break missingId;
      }

      id = R.id.tv_pay_tips;
      TextView tvPayTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTips == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, the type getRoot exposes; any other root type throws
      // ClassCastException here.
      return new ViewPaymentBinding((LinearLayout) rootView, rvPaymethod, tvPayTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
