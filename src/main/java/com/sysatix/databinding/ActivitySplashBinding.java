/*
 * Binds the activity_splash layout, which holds an EmptyControlVideo player, its container, an ad
 * image, a volume toggle, a skip control and a countdown text. inflate creates the tree from the
 * layout, and bind looks up each of the seven children by id before constructing the binding.
 * Lookups run in a fixed order and stop at the first absent id, which is reported through a
 * NullPointerException naming that id. The root must be a FrameLayout and is returned through
 * getRoot.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.player.EmptyControlVideo;
import com.sysatix.widget.roundview.RoundFrameLayout;
import com.sysatix.widget.roundview.RoundLinearLayout;

public final class ActivitySplashBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final RoundFrameLayout flVolumeSwitch;

  public final ImageView ivAd;

  public final ImageView ivVolumeState;

  public final RoundLinearLayout llSkip;

  public final EmptyControlVideo player;

  public final FrameLayout playerContainer;

  public final TextView tvCountDown;

  /**
   * Private: instances are only made by bind, after every looked-up argument has been checked for
   * null.
   */
  private ActivitySplashBinding(FrameLayout rootView, RoundFrameLayout flVolumeSwitch,
      ImageView ivAd, ImageView ivVolumeState, RoundLinearLayout llSkip, EmptyControlVideo player,
      FrameLayout playerContainer, TextView tvCountDown) {
    this.rootView = rootView;
    this.flVolumeSwitch = flVolumeSwitch;
    this.ivAd = ivAd;
    this.ivVolumeState = ivVolumeState;
    this.llSkip = llSkip;
    this.player = player;
    this.playerContainer = playerContainer;
    this.tvCountDown = tvCountDown;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivitySplashBinding inflate(LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // With a null parent this line throws, so passing attachToParent as true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySplashBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If any findChildViewById call returns null, break skips the constructor. For example, a
    // layout lacking ll_skip stops at that lookup, and player, player_container and tv_count_down
    // are never searched.
    missingId: {
      id = R.id.fl_volume_switch;
      RoundFrameLayout flVolumeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (flVolumeSwitch == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.iv_volume_state;
      ImageView ivVolumeState = ViewBindings.findChildViewById(rootView, id);
      if (ivVolumeState == null) {
        break missingId;
      }

      id = R.id.ll_skip;
      RoundLinearLayout llSkip = ViewBindings.findChildViewById(rootView, id);
      if (llSkip == null) {
        break missingId;
      }

      id = R.id.player;
      EmptyControlVideo player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.player_container;
      FrameLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      return new ActivitySplashBinding((FrameLayout) rootView, flVolumeSwitch, ivAd, ivVolumeState,
          llSkip, player, playerContainer, tvCountDown);
    }
    // id is the only state carried out of the block, so the message names the view that failed
    // rather than the last one declared.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
