/*
 * Binds the time item layout, whose root is itself a CheckedTextView, so no child lookup is
 * needed. bind casts the root once, and rootView and tvTime then point at the same view.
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

public final class ItemBookTimeBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView tvTime;

  private ItemBookTimeBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView tvTime) {
    this.rootView = rootView;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_book_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookTimeBinding bind(@NonNull View rootView) {
    // With no lookups to fail, this explicit check is the only null guard; a null view fails here
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the given view is not a CheckedTextView.
    CheckedTextView tvTime = (CheckedTextView) rootView;

    return new ItemBookTimeBinding((CheckedTextView) rootView, tvTime);
  }
}
