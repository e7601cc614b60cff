/*
 * Connects an EventCalendarView to its header TextView and month grid RecyclerView by required id
 * lookup under the source view, which the one-argument constructor takes to be the view itself.
 * unbind nulls both fields and throws if called again.
 */
package com.sysatix.widget;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysatix.R;

public class EventCalendarView_ViewBinding implements Unbinder {
  private EventCalendarView target;

  public EventCalendarView_ViewBinding(EventCalendarView target) {
    this(target, target);
  }

  public EventCalendarView_ViewBinding(EventCalendarView target, View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.lvGrid = Utils.findRequiredViewAsType(source, R.id.lv_grid, "field 'lvGrid'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EventCalendarView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.lvGrid = null;
  }
}
