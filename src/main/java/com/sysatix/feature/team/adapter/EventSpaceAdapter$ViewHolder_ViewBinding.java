/*
 * Binds the single space-name text view of an EventSpaceAdapter row holder by id and clears it on
 * unbind; a second unbind throws because the target is already null.
 */
package com.sysatix.feature.team.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysatix.R;

public class EventSpaceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EventSpaceAdapter.ViewHolder target;

  public EventSpaceAdapter$ViewHolder_ViewBinding(EventSpaceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Lookup fails if the row layout has no tv_space_name TextView.
    target.mTvSpaceName = Utils.findRequiredViewAsType(source, R.id.tv_space_name, "field 'mTvSpaceName'", TextView.class);
  }

  @Override
  public void unbind() {
    EventSpaceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSpaceName = null;
  }
}
