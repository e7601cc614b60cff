/*
 * Gives typed access to the part_web_progress layout, whose root is a single ProgressBar. bind
 * performs no child lookup: the same bar is kept both as the root and as webProgress.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysatix.R;

public final class PartWebProgressBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  @NonNull
  public final ProgressBar webProgress;

  private PartWebProgressBinding(@NonNull ProgressBar rootView, @NonNull ProgressBar webProgress) {
    this.rootView = rootView;
    this.webProgress = webProgress;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static PartWebProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartWebProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the ProgressBar root because attachToRoot is false; the parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.part_web_progress, parent, false);
    // A null parent with this flag true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartWebProgressBinding bind(@NonNull View rootView) {
    // Makes a null root fail with the message "rootView" instead of failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ProgressBar throws ClassCastException here.
    ProgressBar webProgress = (ProgressBar) rootView;

    return new PartWebProgressBinding((ProgressBar) rootView, webProgress);
  }
}
