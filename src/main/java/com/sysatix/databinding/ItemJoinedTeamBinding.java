/*
 * Binds the item_joined_team layout: inflate builds the view tree and calls bind, which finds one
 * ImageView and four TextViews under the RelativeLayout root and stores them in final public
 * fields. bind can also take a root inflated elsewhere. A missing view stops binding with a
 * NullPointerException naming the first absent id in lookup order.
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

public final class ItemJoinedTeamBinding implements ViewBinding {
  /**
   * Root kept with its RelativeLayout type so getRoot returns it without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivParkLogo;

  @NonNull
  public final TextView tvAdministrate;

  @NonNull
  public final TextView tvPlayerNum;

  @NonNull
  public final TextView tvTeamAddress;

  @NonNull
  public final TextView tvTeamName;

  private ItemJoinedTeamBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivParkLogo,
      @NonNull TextView tvAdministrate, @NonNull TextView tvPlayerNum,
      @NonNull TextView tvTeamAddress, @NonNull TextView tvTeamName) {
    this.rootView = rootView;
    this.ivParkLogo = ivParkLogo;
    this.tvAdministrate = tvAdministrate;
    this.tvPlayerNum = tvPlayerNum;
    this.tvTeamAddress = tvTeamAddress;
    this.tvTeamName = tvTeamName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJoinedTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and the root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJoinedTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; the parent, when given, only shapes layout parameters, and
    // adding happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_joined_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJoinedTeamBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; breaks out with the id of the first missing one.
    int id;
    missingId: {
      // If iv_park_logo is missing, the method leaves at once with id equal to R.id.iv_park_logo,
      // and none of the four TextView lookups run.
      id = R.id.iv_park_logo;
      ImageView ivParkLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivParkLogo == null) {
        break missingId;
      }

      id = R.id.tv_administrate;
      TextView tvAdministrate = ViewBindings.findChildViewById(rootView, id);
      if (tvAdministrate == null) {
        break missingId;
      }

      id = R.id.tv_player_num;
      TextView tvPlayerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerNum == null) {
        break missingId;
      }

      id = R.id.tv_team_address;
      TextView tvTeamAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamAddress == null) {
        break missingId;
      }

      id = R.id.tv_team_name;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast needs a RelativeLayout root.
      return new ItemJoinedTeamBinding((RelativeLayout) rootView, ivParkLogo, tvAdministrate,
          tvPlayerNum, tvTeamAddress, tvTeamName);
    }
    // Turns the int id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
