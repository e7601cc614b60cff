/*
 * Binds the item_mall_search_history layout, whose root is itself a RoundTextView. Unlike layouts
 * with child lookups, bind searches for nothing: the root view serves both as the root and as
 * tvHistory.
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

public final class ItemMallSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final RoundTextView rootView;

  @NonNull
  public final RoundTextView tvHistory;

  private ItemMallSearchHistoryBinding(@NonNull RoundTextView rootView,
      @NonNull RoundTextView tvHistory) {
    this.rootView = rootView;
    this.tvHistory = tvHistory;
  }

  @Override
  @NonNull
  public RoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches; the optional add happens here before bind.
    View root = inflater.inflate(R.layout.item_mall_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallSearchHistoryBinding bind(@NonNull View rootView) {
    // The only check bind makes; a null root throws NullPointerException with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast, not searched, so a root that is not a RoundTextView throws
    // ClassCastException.
    RoundTextView tvHistory = (RoundTextView) rootView;

    // Both fields end up referring to the same view object.
    return new ItemMallSearchHistoryBinding((RoundTextView) rootView, tvHistory);
  }
}
