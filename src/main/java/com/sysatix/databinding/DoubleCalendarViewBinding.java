/*
 * Binds the double_calendar_view layout: a LinearLayout holding two DatePickCalendarView widgets
 * and a title TextView for each. Both inflate overloads inflate the layout and hand the root to
 * bind. bind resolves all four children by id before constructing the binding. Any absent child
 * stops construction with a NullPointerException naming its id.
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

public final class DoubleCalendarViewBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DatePickCalendarView tmNextMonth;

  @NonNull
  public final DatePickCalendarView tmThisMonth;

  @NonNull
  public final TextView tvNextMonthTitle;

  @NonNull
  public final TextView tvThisMonthTitle;

  private DoubleCalendarViewBinding(@NonNull LinearLayout rootView,
      @NonNull DatePickCalendarView tmNextMonth, @NonNull DatePickCalendarView tmThisMonth,
      @NonNull TextView tvNextMonthTitle, @NonNull TextView tvThisMonthTitle) {
    this.rootView = rootView;
    this.tmNextMonth = tmNextMonth;
    this.tmThisMonth = tmThisMonth;
    this.tvNextMonthTitle = tvNextMonthTitle;
    this.tvThisMonthTitle = tvThisMonthTitle;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoubleCalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoubleCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's LayoutParams on the root
    // and makes inflate return the root itself. addView then attaches it only when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.double_calendar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoubleCalendarViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Ids are checked in this fixed order, so when several children are absent only the first
      // one, tm_nextMonth before tm_thisMonth, is reported.
      id = R.id.tm_nextMonth;
      DatePickCalendarView tmNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (tmNextMonth == null) {
        break missingId;
      }

      id = R.id.tm_thisMonth;
      DatePickCalendarView tmThisMonth = ViewBindings.findChildViewById(rootView, id);
      if (tmThisMonth == null) {
        break missingId;
      }

      id = R.id.tv_nextMonthTitle;
      TextView tvNextMonthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNextMonthTitle == null) {
        break missingId;
      }

      id = R.id.tv_thisMonthTitle;
      TextView tvThisMonthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvThisMonthTitle == null) {
        break missingId;
      }

      // The cast runs only after every child is found, so a wrong root type surfaces as
      // ClassCastException, not as the missing-view error.
      return new DoubleCalendarViewBinding((LinearLayout) rootView, tmNextMonth, tmThisMonth,
          tvNextMonthTitle, tvThisMonthTitle);
    }
    // getResourceName turns the failed id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
