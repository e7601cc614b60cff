/*
 * Binds the item_child_team_member layout so callers reach its avatar, name, manager, company and
 * check-box views through typed fields instead of repeated lookups. Both inflate overloads build
 * the view tree and pass it to bind, and bind can also be used on a tree inflated elsewhere. bind
 * resolves each required child in a fixed order and throws with the resource name of the first one
 * absent. On success it returns an immutable holder whose getRoot gives back the root view.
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
import com.sysatix.widget.TMCheckBox;

public final class ItemChildTeamMemberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPlayerAvatar;

  /**
   * Same object as rootView, because bind casts the root to fill this field instead of looking it
   * up.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvPlayerName;

  @NonNull
  public final TextView tvTeamManager;

  @NonNull
  public final TextView tvTeamPlayerCompany;

  @NonNull
  public final TMCheckBox viewCheck;

  private ItemChildTeamMemberBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPlayerAvatar, @NonNull RelativeLayout rlContent,
      @NonNull TextView tvPlayerName, @NonNull TextView tvTeamManager,
      @NonNull TextView tvTeamPlayerCompany, @NonNull TMCheckBox viewCheck) {
    this.rootView = rootView;
    this.ivPlayerAvatar = ivPlayerAvatar;
    this.rlContent = rlContent;
    this.tvPlayerName = tvPlayerName;
    this.tvTeamManager = tvTeamManager;
    this.tvTeamPlayerCompany = tvTeamPlayerCompany;
    this.viewCheck = viewCheck;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from parent for
    // the root, while attaching is left to the flag below. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_child_team_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildTeamMemberBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding that view's ID.
    int id;
    missingId: {
      id = R.id.iv_player_avatar;
      ImageView ivPlayerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerAvatar == null) {
        break missingId;
      }

      // No lookup happens here, so this step can never take the missing-view path. It does require
      // a RelativeLayout root; any other root type throws ClassCastException.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.tv_player_name;
      TextView tvPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerName == null) {
        break missingId;
      }

      id = R.id.tv_team_manager;
      TextView tvTeamManager = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamManager == null) {
        break missingId;
      }

      id = R.id.tv_team_player_company;
      TextView tvTeamPlayerCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamPlayerCompany == null) {
        break missingId;
      }

      id = R.id.view_check;
      TMCheckBox viewCheck = ViewBindings.findChildViewById(rootView, id);
      if (viewCheck == null) {
        break missingId;
      }

      return new ItemChildTeamMemberBinding((RelativeLayout) rootView, ivPlayerAvatar, rlContent,
          tvPlayerName, tvTeamManager, tvTeamPlayerCompany, viewCheck);
    }
    // For example, if only tv_player_name is absent, the avatar check passes and id then holds
    // R.id.tv_player_name, so the message ends with that ID's full resource name. With several
    // views absent, only the first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
