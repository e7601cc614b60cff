/*
 * Assigns the four child views of DoubleDateCalendarView, found by id, into its fields, and clears
 * them on unbind. The one-argument constructor looks the views up inside the target itself. Each
 * lookup fails when the id is missing or the view has another type.
 */
package com.sysatix.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysatix.R;

public class DoubleDateCalendarView_ViewBinding implements Unbinder {
  private DoubleDateCalendarView target;

  public DoubleDateCalendarView_ViewBinding(DoubleDateCalendarView target) {
    this(target, target);
  }

  public DoubleDateCalendarView_ViewBinding(DoubleDateCalendarView target, View source) {
    this.target = target;

    target.tvThisMonthTitle = Utils.findRequiredViewAsType(source, R.id.tv_thisMonthTitle, "field 'tvThisMonthTitle'", TextView.class);
    target.tmThisMonth = Utils.findRequiredViewAsType(source, R.id.tm_thisMonth, "field 'tmThisMonth'", DatePickCalendarView.class);
    target.tvNextMonthTitle = Utils.findRequiredViewAsType(source, R.id.tv_nextMonthTitle, "field 'tvNextMonthTitle'", TextView.class);
    target.tmNextMonth = Utils.findRequiredViewAsType(source, R.id.tm_nextMonth, "field 'tmNextMonth'", DatePickCalendarView.class);
  }

  @Override
  public void unbind() {
    DoubleDateCalendarView target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be released with the layout while the binding object
    // still exists.
    target.tvThisMonthTitle = null;
    target.tmThisMonth = null;
    target.tvNextMonthTitle = null;
    target.tmNextMonth = null;
  }
}
