/*
 * Binds the dialog_golf_range_booking_quality layout, whose root is itself the only bound view, a
 * RecyclerView. bind does no child lookup. rvQuality and the root are the same object, so both
 * fields refer to one list.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sysatix.R;

public final class DialogGolfRangeBookingQualityBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvQuality;

  private DialogGolfRangeBookingQualityBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvQuality) {
    this.rootView = rootView;
    this.rvQuality = rvQuality;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGolfRangeBookingQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGolfRangeBookingQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_golf_range_booking_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGolfRangeBookingQualityBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check the binding would silently hold null
    // fields. Instead a NullPointerException is thrown naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a RecyclerView.
    RecyclerView rvQuality = (RecyclerView) rootView;

    return new DialogGolfRangeBookingQualityBinding((RecyclerView) rootView, rvQuality);
  }
}
