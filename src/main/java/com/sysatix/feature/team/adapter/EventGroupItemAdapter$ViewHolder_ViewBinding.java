/*
 * Resolves the avatar image and name label of an event member cell into its holder by id, and
 * nulls them when unbound. After unbind has run, target is null and any repeated call throws
 * IllegalStateException.
 */
package com.sysatix.feature.team.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysatix.R;

public class EventGroupItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EventGroupItemAdapter.ViewHolder target;

  @UiThread
  public EventGroupItemAdapter$ViewHolder_ViewBinding(EventGroupItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type throws here, with the holder field named in the
    // message.
    target.mIvMemberAvatar = Utils.findRequiredViewAsType(source, R.id.iv_member_avatar, "field 'mIvMemberAvatar'", ImageView.class);
    target.mTvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'mTvMemberName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventGroupItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvMemberAvatar = null;
    target.mTvMemberName = null;
  }
}
