/*
 * Wraps a layout whose root view is a BottomActionBar, exposing it both as getRoot() and as
 * bottomBar. inflate builds the tree and passes it to bind, which checks only for null and casts,
 * since no child views are looked up.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysatix.R;
import com.sysatix.widget.BottomActionBar;

public final class ActivityTourBookingBinding implements ViewBinding {
  @NonNull
  private final BottomActionBar rootView;

  /**
   * Refers to the same object as rootView, as bind passes one cast root into both parameters.
   */
  @NonNull
  public final BottomActionBar bottomBar;

  private ActivityTourBookingBinding(@NonNull BottomActionBar rootView,
      @NonNull BottomActionBar bottomBar) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
  }

  @Override
  @NonNull
  public BottomActionBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTourBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTourBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tour_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTourBookingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    BottomActionBar bottomBar = (BottomActionBar) rootView;

    return new ActivityTourBookingBinding((BottomActionBar) rootView, bottomBar);
  }
}
