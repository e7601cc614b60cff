/*
 * Keeps direct references to the item_child_apply_member layout, whose root is a RelativeLayout
 * holding an avatar image, a name text and a TMCheckBox. inflate creates the tree and passes it to
 * bind. bind looks up the avatar first, then takes the root itself as the content layout, then
 * finds the name and the checkbox. It returns an immutable holder in which rlContent and getRoot()
 * are the same object.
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

public final class ItemChildApplyMemberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPlayerAvatar;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvPlayerName;

  @NonNull
  public final TMCheckBox viewCheck;

  private ItemChildApplyMemberBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPlayerAvatar, @NonNull RelativeLayout rlContent,
      @NonNull TextView tvPlayerName, @NonNull TMCheckBox viewCheck) {
    this.rootView = rootView;
    this.ivPlayerAvatar = ivPlayerAvatar;
    this.rlContent = rlContent;
    this.tvPlayerName = tvPlayerName;
    this.viewCheck = viewCheck;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildApplyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildApplyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; attaching is left to the addView below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_child_apply_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildApplyMemberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before every search, so a break reports the first absent view. For example,
      // a missing avatar stops the search here, and the message names iv_player_avatar.
      id = R.id.iv_player_avatar;
      ImageView ivPlayerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerAvatar == null) {
        break missingId;
      }

      // The content layout is the root itself and needs no id lookup. A root that is not a
      // RelativeLayout throws ClassCastException here, after the avatar is found but before the
      // name is searched.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.tv_player_name;
      TextView tvPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerName == null) {
        break missingId;
      }

      id = R.id.view_check;
      // Cast to TMCheckBox on assignment. A different view type under view_check throws
      // ClassCastException instead of the missing-id exception.
      TMCheckBox viewCheck = ViewBindings.findChildViewById(rootView, id);
      if (viewCheck == null) {
        break missingId;
      }

      // All lookups succeeded by this point, and the root is passed both as rootView and as
      // rlContent.
      return new ItemChildApplyMemberBinding((RelativeLayout) rootView, ivPlayerAvatar, rlContent,
          tvPlayerName, viewCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
