/*
 * Wraps the activity_space_booking layout, whose only bound view is its root, a BottomActionBar,
 * exposed both through getRoot and the bottomBar field. Unlike the other bindings, bind does no
 * child lookups; it only checks and casts the view it is given.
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

public final class ActivitySpaceBookingBinding implements ViewBinding {
  @NonNull
  private final BottomActionBar rootView;

  @NonNull
  public final BottomActionBar bottomBar;

  private ActivitySpaceBookingBinding(@NonNull BottomActionBar rootView,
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
  public static ActivitySpaceBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpaceBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_space_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpaceBookingBinding bind(@NonNull View rootView) {
    // Makes a null root fail at once with a NullPointerException naming the parameter, instead of
    // letting the cast below carry null into both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the bottom bar, so rootView and bottomBar refer to the same object;
    // passing any other view type throws ClassCastException.
    BottomActionBar bottomBar = (BottomActionBar) rootView;

    return new ActivitySpaceBookingBinding((BottomActionBar) rootView, bottomBar);
  }
}
