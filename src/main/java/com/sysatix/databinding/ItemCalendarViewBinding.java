/*
 * Binds the calendar item layout, a LinearLayout root holding a month label and a
 * DatePickCalendarView. inflate turns the layout into views and calls bind, which looks up both
 * children by id. A binding is returned only when both are found; otherwise bind throws with the
 * missing id's resource name.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.DatePickCalendarView;

public final class ItemCalendarViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMonthInfo;

  @NonNull
  public final DatePickCalendarView viewCalendar;

  private ItemCalendarViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMonthInfo,
      @NonNull DatePickCalendarView viewCalendar) {
    this.rootView = rootView;
    this.tvMonthInfo = tvMonthInfo;
    this.viewCalendar = viewCalendar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, letting parent only shape the layout params; attachToParent then
    // adds the view itself and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_calendar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // tv_month_info is checked first, so if both children are missing the exception names it, and
    // view_calendar is never searched.
    missingId: {
      id = R.id.tv_month_info;
      TextView tvMonthInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthInfo == null) {
        break missingId;
      }

      id = R.id.view_calendar;
      DatePickCalendarView viewCalendar = ViewBindings.findChildViewById(rootView, id);
      if (viewCalendar == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is of
      // another type.
      return new ItemCalendarViewBinding((LinearLayout) rootView, tvMonthInfo, viewCalendar);
    }
    // Builds the exception text from the resource name of whichever id the failed lookup left
    // behind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
