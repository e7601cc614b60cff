/*
 * Binds item_tour_search_history, a layout whose root is itself a single RoundTextView. No child
 * lookup is needed: bind casts the root and stores it twice, once as the root and once as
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

public final class ItemTourSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final RoundTextView rootView;

  @NonNull
  public final RoundTextView tvHistory;

  private ItemTourSearchHistoryBinding(@NonNull RoundTextView rootView,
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
  public static ItemTourSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTourSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tour_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTourSearchHistoryBinding bind(@NonNull View rootView) {
    // Explicit check so a null argument fails here with the message rootView, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvHistory and rootView are the same object, so changes made through either field affect the
    // one view; the cast throws ClassCastException if the layout root is another type.
    RoundTextView tvHistory = (RoundTextView) rootView;

    return new ItemTourSearchHistoryBinding((RoundTextView) rootView, tvHistory);
  }
}
