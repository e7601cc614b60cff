/*
 * Holds typed references to six views of the schedule_space_item layout under a RelativeLayout
 * root: two ItemInfoView rows, two images, a nested RelativeLayout and a title. inflate creates
 * the tree and defers to bind. bind resolves each id in declared order, stops at the first one not
 * found and throws, so an instance exists only when every field is set.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.ItemInfoView;

public final class ScheduleSpaceItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ItemInfoView itemGuestPrice;

  @NonNull
  public final ItemInfoView itemMemberPrice;

  @NonNull
  public final ImageView ivApply;

  @NonNull
  public final ImageView ivSpacePic;

  @NonNull
  public final RelativeLayout rlLogo;

  @NonNull
  public final TextView tvEventTitle;

  /**
   * Private, so the only way to get an instance is bind, which passes views it has already checked
   * for null.
   */
  private ScheduleSpaceItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemInfoView itemGuestPrice, @NonNull ItemInfoView itemMemberPrice,
      @NonNull ImageView ivApply, @NonNull ImageView ivSpacePic, @NonNull RelativeLayout rlLogo,
      @NonNull TextView tvEventTitle) {
    this.rootView = rootView;
    this.itemGuestPrice = itemGuestPrice;
    this.itemMemberPrice = itemMemberPrice;
    this.ivApply = ivApply;
    this.ivSpacePic = ivSpacePic;
    this.rlLogo = rlLogo;
    this.tvEventTitle = tvEventTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleSpaceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent, leaving the root detached and without
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleSpaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.schedule_space_item, parent, false);
    // Attaching here rather than inside the inflater call keeps the returned view the inflated
    // root, which bind needs; a true flag with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleSpaceItemBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.item_guest_price;
      // itemGuestPrice and itemMemberPrice share a type, so swapping their ids in the layout would
      // not be caught here; only the id decides which field gets which view.
      ItemInfoView itemGuestPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemGuestPrice == null) {
        break missingId;
      }

      id = R.id.item_member_price;
      ItemInfoView itemMemberPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemMemberPrice == null) {
        break missingId;
      }

      id = R.id.iv_apply;
      ImageView ivApply = ViewBindings.findChildViewById(rootView, id);
      if (ivApply == null) {
        break missingId;
      }

      id = R.id.iv_space_pic;
      ImageView ivSpacePic = ViewBindings.findChildViewById(rootView, id);
      if (ivSpacePic == null) {
        break missingId;
      }

      id = R.id.rl_logo;
      RelativeLayout rlLogo = ViewBindings.findChildViewById(rootView, id);
      if (rlLogo == null) {
        break missingId;
      }

      id = R.id.tv_event_title;
      TextView tvEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEventTitle == null) {
        break missingId;
      }

      // The root cast needs the layout's top view to be a RelativeLayout; rlLogo being one too
      // does not matter, since it was found as a child.
      return new ScheduleSpaceItemBinding((RelativeLayout) rootView, itemGuestPrice, itemMemberPrice,
          ivApply, ivSpacePic, rlLogo, tvEventTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
