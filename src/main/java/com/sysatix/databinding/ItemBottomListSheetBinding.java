/*
 * Binds a bottom sheet list item layout whose root is a RoundTextView from the app's widget
 * package. bind makes no child lookup; it casts the root and stores it in both rootView and
 * btnItem, so the two fields always point at one view.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysatix.R;
import com.sysatix.widget.roundview.RoundTextView;

public final class ItemBottomListSheetBinding implements ViewBinding {
  @NonNull
  private final RoundTextView rootView;

  @NonNull
  public final RoundTextView btnItem;

  private ItemBottomListSheetBinding(@NonNull RoundTextView rootView,
      @NonNull RoundTextView btnItem) {
    this.rootView = rootView;
    this.btnItem = btnItem;
  }

  @Override
  @NonNull
  public RoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomListSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomListSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bottom_list_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomListSheetBinding bind(@NonNull View rootView) {
    // Null input stops here with an exception carrying the message "rootView", ahead of the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a RoundTextView; any other view type throws ClassCastException here.
    RoundTextView btnItem = (RoundTextView) rootView;

    return new ItemBottomListSheetBinding((RoundTextView) rootView, btnItem);
  }
}
