/*
 * Wraps the blank layout, whose root is itself an EmptyLayout. The binding therefore holds no
 * child views, and bind only checks and casts the root.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysatix.R;
import com.sysatix.widget.EmptyLayout;

public final class ActivityBlankBinding implements ViewBinding {
  @NonNull
  private final EmptyLayout rootView;

  private ActivityBlankBinding(@NonNull EmptyLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public EmptyLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlankBinding bind(@NonNull View rootView) {
    // No child lookup touches rootView here, and casting null succeeds. Without this check, a null
    // argument would produce a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityBlankBinding((EmptyLayout) rootView);
  }
}
