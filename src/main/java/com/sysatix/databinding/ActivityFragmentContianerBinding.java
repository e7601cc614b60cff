/*
 * Binds the activity_fragment_contianer layout. Its only exposed view is its root FrameLayout,
 * which getRoot and flContent both return.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysatix.R;

public final class ActivityFragmentContianerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  private ActivityFragmentContianerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContent) {
    this.rootView = rootView;
    this.flContent = flContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFragmentContianerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFragmentContianerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only and attaching happens below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_fragment_contianer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFragmentContianerBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, a null root would otherwise pass the casts and yield a
    // binding whose fields are all null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // flContent is the root itself, so it and getRoot() return the same FrameLayout; a root of any
    // other type throws ClassCastException here.
    FrameLayout flContent = (FrameLayout) rootView;

    return new ActivityFragmentContianerBinding((FrameLayout) rootView, flContent);
  }
}
