/*
 * Binds the calendar view layout, a RecyclerView grid and a date TextView inside a LinearLayout
 * root. inflate creates the layout, optionally attaches it, and binds it. bind finds lv_grid and
 * then tv_date, and throws naming the first of them that is absent. Neither an adapter nor a
 * layout manager is set on lvGrid here.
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

public final class ViewEventCalendarViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView lvGrid;

  @NonNull
  public final TextView tvDate;

  private ViewEventCalendarViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView lvGrid, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.lvGrid = lvGrid;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventCalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEventCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's layout attributes apply without
    // attaching it, and addView below does the attaching only on request.
    View root = inflater.inflate(R.layout.view_event_calendar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventCalendarViewBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.lv_grid;
      // A view with this id that is not a RecyclerView causes ClassCastException on assignment,
      // since the lookup is generic.
      RecyclerView lvGrid = ViewBindings.findChildViewById(rootView, id);
      if (lvGrid == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The root cast is reached only when both children exist, and it throws if the root is not a
      // LinearLayout.
      return new ViewEventCalendarViewBinding((LinearLayout) rootView, lvGrid, tvDate);
    }
    // Example: when lv_grid exists but tv_date is absent, id is R.id.tv_date and the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
