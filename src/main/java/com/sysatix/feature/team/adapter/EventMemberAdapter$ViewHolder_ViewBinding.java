/*
 * Wires and releases the three views of an EventMemberAdapter row holder: the constructor looks
 * each one up by id in the row view and stores it in the holder's fields, and unbind nulls those
 * fields.
 */
package com.sysatix.feature.team.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysatix.R;

public class EventMemberAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EventMemberAdapter.ViewHolder target;

  public EventMemberAdapter$ViewHolder_ViewBinding(EventMemberAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mIvMemberAvatar = Utils.findRequiredViewAsType(source, R.id.iv_member_avatar, "field 'mIvMemberAvatar'", ImageView.class);
    target.mTvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'mTvMemberName'", TextView.class);
    target.mTvMemberHandicap = Utils.findRequiredViewAsType(source, R.id.tv_member_handicap, "field 'mTvMemberHandicap'", TextView.class);
  }

  @Override
  public void unbind() {
    EventMemberAdapter.ViewHolder target = this.target;
    // A second unbind call finds the target already cleared and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvMemberAvatar = null;
    target.mTvMemberName = null;
    target.mTvMemberHandicap = null;
  }
}
