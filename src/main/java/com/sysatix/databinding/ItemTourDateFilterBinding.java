/*
 * Binds the item_tour_date_filter layout: a LinearLayout root containing a year label and a
 * RecyclerView for date entries. Callers either inflate through one of the two overloads or call
 * bind on an existing view. bind looks up both children and throws with the resource name of any
 * that is missing.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;

public final class ItemTourDateFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlItemDate;

  @NonNull
  public final TextView tvYear;

  private ItemTourDateFilterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlItemDate, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.rlItemDate = rlItemDate;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTourDateFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTourDateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. The view is added afterwards only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_tour_date_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTourDateFilterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Each lookup stores its id first, so a break leaves id pointing at the missing view.
    // rl_item_date is checked before tv_year, so if both are absent the year label is not the one
    // reported.
    missingId: {
      id = R.id.rl_item_date;
      RecyclerView rlItemDate = ViewBindings.findChildViewById(rootView, id);
      if (rlItemDate == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; any other type throws
      // ClassCastException.
      return new ItemTourDateFilterBinding((LinearLayout) rootView, rlItemDate, tvYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
