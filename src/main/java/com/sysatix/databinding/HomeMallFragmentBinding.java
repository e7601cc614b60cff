/*
 * Binds home_mall_fragment, a LinearLayout-rooted layout with no child views bound by id, so the
 * binding exposes only the root through getRoot. Inflation always ends in bind, which null-checks
 * and casts the view.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysatix.R;

public final class HomeMallFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HomeMallFragmentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMallFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent by the explicit addView below, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.home_mall_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMallFragmentBinding bind(@NonNull View rootView) {
    // No child lookups follow, so this check is the only null guard before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HomeMallFragmentBinding((LinearLayout) rootView);
  }
}
