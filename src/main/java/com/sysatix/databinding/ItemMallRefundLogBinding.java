/*
 * Binds the item_mall_refund_log layout, a LinearLayout root with one text view for a refund log
 * entry. The inflate methods build the tree and pass it to bind, and bind checks that the single
 * child exists before returning an object that holds it in a final field.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;

public final class ItemMallRefundLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRefundLog;

  /**
   * Only bind calls this, with a text view it has already found.
   */
  private ItemMallRefundLogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRefundLog) {
    this.rootView = rootView;
    this.tvRefundLog = tvRefundLog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallRefundLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallRefundLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding manually lets the parent give layout params while attaching
    // stays optional.
    View root = inflater.inflate(R.layout.item_mall_refund_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallRefundLogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // With only one lookup, any failure here reports tv_refund_log.
      id = R.id.tv_refund_log;
      TextView tvRefundLog = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundLog == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ItemMallRefundLogBinding((LinearLayout) rootView, tvRefundLog);
    }
    // Builds the exception text from the full resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
