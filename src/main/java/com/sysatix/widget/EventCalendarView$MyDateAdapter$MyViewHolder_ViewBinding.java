/*
 * Fills the four view fields of a calendar day cell's view holder by looking up required ids under
 * the given item view, and nulls them again in unbind. A missing id or a view of another type
 * makes findRequiredViewAsType throw while the holder is being built.
 */
package com.sysatix.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysatix.R;

public class EventCalendarView$MyDateAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private EventCalendarView.MyDateAdapter.MyViewHolder target;

  public EventCalendarView$MyDateAdapter$MyViewHolder_ViewBinding(EventCalendarView.MyDateAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", MyListView.class);
    target.llDateContent = Utils.findRequiredViewAsType(source, R.id.ll_date_content, "field 'llDateContent'", BlockedLinearLayout.class);
    target.ivHot = Utils.findRequiredViewAsType(source, R.id.iv_hot, "field 'ivHot'", ImageView.class);
  }

  @Override
  public void unbind() {
    EventCalendarView.MyDateAdapter.MyViewHolder target = this.target;
    // Only the first unbind succeeds; later calls throw because the target reference was already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.lvList = null;
    target.llDateContent = null;
    target.ivHot = null;
  }
}
