/*
 * Binds the footer_home_mall layout, whose only bound view is its RoundFrameLayout root. No
 * children are looked up. bind just checks the view for null and casts it, and getRoot hands it
 * back.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysatix.R;
import com.sysatix.widget.roundview.RoundFrameLayout;

public final class FooterHomeMallBinding implements ViewBinding {
  @NonNull
  private final RoundFrameLayout rootView;

  private FooterHomeMallBinding(@NonNull RoundFrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public RoundFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterHomeMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterHomeMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams without attaching; addView attaches only when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.footer_home_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterHomeMallBinding bind(@NonNull View rootView) {
    // This explicit null check stands in for the missing-view handling of the other bindings,
    // because no child lookup exists to catch a bad root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only type check, so a root that is not a RoundFrameLayout throws
    // ClassCastException.
    return new FooterHomeMallBinding((RoundFrameLayout) rootView);
  }
}
