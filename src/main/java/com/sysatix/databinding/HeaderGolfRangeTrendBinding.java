/*
 * Wraps header_golf_range_trend, whose root is a FrameLayout with no child views bound by id, so
 * the binding holds nothing but that root. Both inflate overloads end in bind, which rejects null
 * and casts to FrameLayout.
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

public final class HeaderGolfRangeTrendBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private HeaderGolfRangeTrendBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderGolfRangeTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderGolfRangeTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because attaching happens in the explicit
    // addView below rather than inside the inflater.
    View root = inflater.inflate(R.layout.header_golf_range_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderGolfRangeTrendBinding bind(@NonNull View rootView) {
    // Since no child lookups run, this check is what stops a null root before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HeaderGolfRangeTrendBinding((FrameLayout) rootView);
  }
}
