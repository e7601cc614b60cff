/*
 * Wires the four views of a space row into its holder by ID, with the same lifecycle as the event
 * row binding. The fields are filled once in the constructor and cleared once by unbind, and a
 * second unbind throws.
 */
package com.sysatix.feature.event.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysatix.R;
import com.sysatix.widget.ItemInfoView;

public class EventListAdapter$SpaceViewHolder_ViewBinding implements Unbinder {
  private EventListAdapter.SpaceViewHolder target;

  public EventListAdapter$SpaceViewHolder_ViewBinding(EventListAdapter.SpaceViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is used only in the error raised when the view is missing or has the
    // wrong type.
    target.mIvSpacePic = Utils.findRequiredViewAsType(source, R.id.iv_space_pic, "field 'mIvSpacePic'", ImageView.class);
    target.mTvEventTitle = Utils.findRequiredViewAsType(source, R.id.tv_event_title, "field 'mTvEventTitle'", TextView.class);
    target.itemMemberPrice = Utils.findRequiredViewAsType(source, R.id.item_member_price, "field 'itemMemberPrice'", ItemInfoView.class);
    target.itemGuestPrice = Utils.findRequiredViewAsType(source, R.id.item_guest_price, "field 'itemGuestPrice'", ItemInfoView.class);
  }

  @Override
  public void unbind() {
    EventListAdapter.SpaceViewHolder target = this.target;
    // A null target shows the fields were already cleared, so a repeated unbind is rejected.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mIvSpacePic = null;
    target.mTvEventTitle = null;
    target.itemMemberPrice = null;
    target.itemGuestPrice = null;
  }
}
