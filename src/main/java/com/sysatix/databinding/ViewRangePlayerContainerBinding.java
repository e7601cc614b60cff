/*
 * Inflates or wraps the range-player container layout and keeps typed references to its divider
 * and RecyclerView. Both inflate methods end in bind, and a caller holding an existing view tree
 * can call bind directly. bind looks up each child by ID and returns the binding only when all are
 * found; otherwise it throws a NullPointerException that names the first absent ID.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.TMDividerView;

public final class ViewRangePlayerContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TMDividerView divider;

  @NonNull
  public final RecyclerView lvList;

  private ViewRangePlayerContainerBinding(@NonNull LinearLayout rootView,
      @NonNull TMDividerView divider, @NonNull RecyclerView lvList) {
    this.rootView = rootView;
    this.divider = divider;
    this.lvList = lvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRangePlayerContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRangePlayerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps the
    // root detached. The root is added only when attachToParent is true, and that case needs a
    // non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.view_range_player_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRangePlayerContainerBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the current lookup, so a break leaves it on the view that was not
    // found, ready for the message below.
    missingId: {
      id = R.id.divider;
      TMDividerView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.lv_list;
      RecyclerView lvList = ViewBindings.findChildViewById(rootView, id);
      if (lvList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, which differs from
      // the missing-view exception.
      return new ViewRangePlayerContainerBinding((LinearLayout) rootView, divider, lvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
