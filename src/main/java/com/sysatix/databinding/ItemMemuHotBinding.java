/*
 * Binds item_memu_hot, a layout made of a single CheckedTextView root, so bind only casts the root
 * and stores that one object in both rootView and tvText.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysatix.R;

public final class ItemMemuHotBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView tvText;

  private ItemMemuHotBinding(@NonNull CheckedTextView rootView, @NonNull CheckedTextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemuHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemuHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built with the parent's layout params but not attached; the attach step follows
    // only when attachToParent is true, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_memu_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemuHotBinding bind(@NonNull View rootView) {
    // Needed because the cast below would let null through and leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvText and the root are the same instance; a root that is not a CheckedTextView throws
    // ClassCastException here.
    CheckedTextView tvText = (CheckedTextView) rootView;

    return new ItemMemuHotBinding((CheckedTextView) rootView, tvText);
  }
}
