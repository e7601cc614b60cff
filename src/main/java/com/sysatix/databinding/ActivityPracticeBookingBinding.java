/*
 * Binds the activity_practice_booking layout, whose root is itself the only bound view: rootView
 * and bottomBar both refer to that one BottomActionBar.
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

public final class ActivityPracticeBookingBinding implements ViewBinding {
  @NonNull
  private final BottomActionBar rootView;

  @NonNull
  public final BottomActionBar bottomBar;

  private ActivityPracticeBookingBinding(@NonNull BottomActionBar rootView,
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
  public static ActivityPracticeBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPracticeBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_practice_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPracticeBookingBinding bind(@NonNull View rootView) {
    // No lookup can fail here, so the only checks are this explicit null test and the cast below;
    // a null rootView gives NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the bar itself, not a child, so it is cast rather than searched for; a root of
    // another type throws ClassCastException.
    BottomActionBar bottomBar = (BottomActionBar) rootView;

    return new ActivityPracticeBookingBinding((BottomActionBar) rootView, bottomBar);
  }
}
