/*
 * Wires the views of one event row into its holder. The constructor finds each view by ID inside
 * the inflated row and stores it in the matching holder field, so those fields are only usable
 * after this runs. The holder's constructor triggers it through ButterKnife.bind. unbind sets
 * those fields back to null and can succeed only once per binding object.
 */
package com.sysatix.feature.event.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysatix.R;
import com.sysatix.widget.ItemInfoView;

public class EventListAdapter$EventViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this object fills. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private EventListAdapter.EventViewHolder target;

  public EventListAdapter$EventViewHolder_ViewBinding(EventListAdapter.EventViewHolder target,
      View source) {
    this.target = target;

    // Each lookup takes the view with this ID from the row and checks its type. The quoted field
    // name only labels the error raised when the view is missing or has another type.
    target.ivEventLogo = Utils.findRequiredViewAsType(source, R.id.iv_event_logo, "field 'ivEventLogo'", ImageView.class);
    target.tvEventLogoDate = Utils.findRequiredViewAsType(source, R.id.tv_event_logo_date, "field 'tvEventLogoDate'", TextView.class);
    target.tvEventSession = Utils.findRequiredViewAsType(source, R.id.tv_event_session, "field 'tvEventSession'", TextView.class);
    target.tvEventTitle = Utils.findRequiredViewAsType(source, R.id.tv_event_title, "field 'tvEventTitle'", TextView.class);
    target.itemEventTime = Utils.findRequiredViewAsType(source, R.id.item_event_time, "field 'itemEventTime'", ItemInfoView.class);
    target.itemMemberPrice = Utils.findRequiredViewAsType(source, R.id.item_member_price, "field 'itemMemberPrice'", ItemInfoView.class);
    target.itemGuestPrice = Utils.findRequiredViewAsType(source, R.id.item_guest_price, "field 'itemGuestPrice'", ItemInfoView.class);
    target.ivApply = Utils.findRequiredViewAsType(source, R.id.iv_apply, "field 'ivApply'", ImageView.class);
    target.imEventOver = Utils.findRequiredViewAsType(source, R.id.im_event_over, "field 'imEventOver'", ImageView.class);
    target.tvEventRemain = Utils.findRequiredViewAsType(source, R.id.tv_event_remain, "field 'tvEventRemain'", TextView.class);
    target.tvMemberReducePrice = Utils.findRequiredViewAsType(source, R.id.tv_member_reduce_price, "field 'tvMemberReducePrice'", TextView.class);
  }

  @Override
  public void unbind() {
    EventListAdapter.EventViewHolder target = this.target;
    // A null target means unbind already ran on this binding, so a repeated call fails here
    // instead of passing silently.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Clearing every field drops the holder's references to the row's views.
    target.ivEventLogo = null;
    target.tvEventLogoDate = null;
    target.tvEventSession = null;
    target.tvEventTitle = null;
    target.itemEventTime = null;
    target.itemMemberPrice = null;
    target.itemGuestPrice = null;
    target.ivApply = null;
    target.imEventOver = null;
    target.tvEventRemain = null;
    target.tvMemberReducePrice = null;
  }
}
