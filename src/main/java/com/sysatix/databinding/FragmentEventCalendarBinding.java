/*
 * Holds the views of the event calendar layout under a FrameLayout root: a NestedScrollView, two
 * EventCalendarView instances kept as viewCalendarCurrent and viewCalendarNext, an EmptyLayout and
 * a WeekDayView. Callers inflate through either inflate method or pass an existing tree to bind.
 * bind looks up all five views by id, stops at the first missing one and throws a
 * NullPointerException that names it.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.EmptyLayout;
import com.sysatix.widget.EventCalendarView;
import com.sysatix.widget.WeekDayView;

public final class FragmentEventCalendarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NestedScrollView scView;

  @NonNull
  public final EventCalendarView viewCalendarCurrent;

  /**
   * Same view type as viewCalendarCurrent but a separate id, so the two are distinct views and
   * both must be present.
   */
  @NonNull
  public final EventCalendarView viewCalendarNext;

  @NonNull
  public final EmptyLayout viewEmpty;

  @NonNull
  public final WeekDayView viewWeek;

  private FragmentEventCalendarBinding(@NonNull FrameLayout rootView,
      @NonNull NestedScrollView scView, @NonNull EventCalendarView viewCalendarCurrent,
      @NonNull EventCalendarView viewCalendarNext, @NonNull EmptyLayout viewEmpty,
      @NonNull WeekDayView viewWeek) {
    this.rootView = rootView;
    this.scView = scView;
    this.viewCalendarCurrent = viewCalendarCurrent;
    this.viewCalendarNext = viewCalendarNext;
    this.viewEmpty = viewEmpty;
    this.viewWeek = viewWeek;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the addView below. That call runs only when attachToParent is
    // true, and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_event_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventCalendarBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the id of the first missing view in id.
    int id;
    // Checks run sc_view, view_calendar_current, view_calendar_next, view_empty, view_week. If
    // only the two calendars were missing, the message would name view_calendar_current, the
    // earlier of them.
    missingId: {
      id = R.id.sc_view;
      NestedScrollView scView = ViewBindings.findChildViewById(rootView, id);
      if (scView == null) {
        break missingId;
      }

      id = R.id.view_calendar_current;
      EventCalendarView viewCalendarCurrent = ViewBindings.findChildViewById(rootView, id);
      if (viewCalendarCurrent == null) {
        break missingId;
      }

      id = R.id.view_calendar_next;
      EventCalendarView viewCalendarNext = ViewBindings.findChildViewById(rootView, id);
      if (viewCalendarNext == null) {
        break missingId;
      }

      id = R.id.view_empty;
      EmptyLayout viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.view_week;
      WeekDayView viewWeek = ViewBindings.findChildViewById(rootView, id);
      if (viewWeek == null) {
        break missingId;
      }

      // All five views were found. The cast requires a FrameLayout root and throws
      // ClassCastException otherwise.
      return new FragmentEventCalendarBinding((FrameLayout) rootView, scView,
          viewCalendarCurrent, viewCalendarNext, viewEmpty, viewWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
