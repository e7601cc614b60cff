/*
 * Binds the item_golf_range_booking_quality layout, whose root is a RoundTextView returned by
 * getRoot and also stored as tvQuantity. The inflate overloads end in bind, which does no id
 * search: it null-checks the root and casts it.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysatix.R;
import com.sysatix.widget.roundview.RoundTextView;

public final class ItemGolfRangeBookingQualityBinding implements ViewBinding {
  @NonNull
  private final RoundTextView rootView;

  @NonNull
  public final RoundTextView tvQuantity;

  private ItemGolfRangeBookingQualityBinding(@NonNull RoundTextView rootView,
      @NonNull RoundTextView tvQuantity) {
    this.rootView = rootView;
    this.tvQuantity = tvQuantity;
  }

  @Override
  @NonNull
  public RoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGolfRangeBookingQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGolfRangeBookingQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens below and throws NullPointerException
    // if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_golf_range_booking_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGolfRangeBookingQualityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields hold this one view; a root of any other class throws ClassCastException at the
    // cast.
    RoundTextView tvQuantity = (RoundTextView) rootView;

    return new ItemGolfRangeBookingQualityBinding((RoundTextView) rootView, tvQuantity);
  }
}
