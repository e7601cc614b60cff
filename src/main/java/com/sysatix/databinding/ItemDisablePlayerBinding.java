/*
 * Holds the views of the item_disable_player layout: a TMCheckBox and three text views under a
 * ConstraintLayout root. inflate produces the tree and passes it to bind. bind records the id it
 * is about to search for before each lookup, then either returns the binding or throws naming the
 * first missing view.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.TMCheckBox;

public final class ItemDisablePlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMCheckBox checkName;

  @NonNull
  public final TextView playerType;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView tvSelf;

  private ItemDisablePlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMCheckBox checkName, @NonNull TextView playerType, @NonNull TextView textName,
      @NonNull TextView tvSelf) {
    this.rootView = rootView;
    this.checkName = checkName;
    this.playerType = playerType;
    this.textName = textName;
    this.tvSelf = tvSelf;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDisablePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDisablePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_disable_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDisablePlayerBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // The check box is searched first. If it is missing, the exception names R.id.checkName and
      // the three text views are not looked up at all.
      id = R.id.checkName;
      TMCheckBox checkName = ViewBindings.findChildViewById(rootView, id);
      if (checkName == null) {
        break missingId;
      }

      id = R.id.player_type;
      TextView playerType = ViewBindings.findChildViewById(rootView, id);
      if (playerType == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.tv_self;
      TextView tvSelf = ViewBindings.findChildViewById(rootView, id);
      if (tvSelf == null) {
        break missingId;
      }

      return new ItemDisablePlayerBinding((ConstraintLayout) rootView, checkName, playerType,
          textName, tvSelf);
    }
    // For example, a missing tv_self reaches here with id equal to R.id.tv_self, and the thrown
    // NullPointerException names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
