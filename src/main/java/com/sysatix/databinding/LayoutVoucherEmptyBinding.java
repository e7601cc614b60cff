/*
 * Wraps layout_voucher_empty, whose root is a single TextView with no children to look up, so the
 * binding holds only that one view.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysatix.R;

public final class LayoutVoucherEmptyBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutVoucherEmptyBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVoucherEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVoucherEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so bind receives the TextView root. When attachToParent is
    // true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_voucher_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVoucherEmptyBinding bind(@NonNull View rootView) {
    // This null check is bind's only validation. A root that is not a TextView fails the cast
    // below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutVoucherEmptyBinding((TextView) rootView);
  }
}
