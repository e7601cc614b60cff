/*
 * Wraps the item_category_search_history layout, whose root is itself the single RoundTextView.
 * The root and the history text field therefore point to the same view object. inflate creates the
 * view and passes it to bind, which does no child lookup and only checks for null and casts.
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

public final class ItemCategorySearchHistoryBinding implements ViewBinding {
  @NonNull
  private final RoundTextView rootView;

  @NonNull
  public final RoundTextView tvHistory;

  private ItemCategorySearchHistoryBinding(@NonNull RoundTextView rootView,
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
  public static ItemCategorySearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategorySearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_category_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategorySearchHistoryBinding bind(@NonNull View rootView) {
    // A null cast would not fail, so without this check a null root would yield a holder with null
    // fields. Here it fails at once instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The text view is the root itself. A root that is not a RoundTextView throws
    // ClassCastException.
    RoundTextView tvHistory = (RoundTextView) rootView;

    return new ItemCategorySearchHistoryBinding((RoundTextView) rootView, tvHistory);
  }
}
