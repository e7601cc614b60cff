/*
 * Wraps the aa_preview layout, whose root is a LinearLayout with no id-bound children, so the
 * binding holds only that root. Both inflate overloads end in bind, which rejects a null view and
 * casts the root.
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

public final class AaPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AaPreviewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AaPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AaPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed with attach false so it only supplies layout params, and attaching
    // happens explicitly below. That step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.aa_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AaPreviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AaPreviewBinding((LinearLayout) rootView);
  }
}
