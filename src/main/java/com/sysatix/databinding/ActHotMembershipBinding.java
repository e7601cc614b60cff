/*
 * Binds the act_hot_membership layout: a LinearLayout root with an EmptyLayout, two RecyclerViews
 * and a LinearLayout with id v_menu. Callers either inflate a fresh tree or pass an existing root
 * to bind. bind finds all four children, or fails with a NullPointerException that names the first
 * missing id.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.EmptyLayout;

public final class ActHotMembershipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyLayout epLayout;

  @NonNull
  public final RecyclerView listHotMemu;

  @NonNull
  public final RecyclerView lvList;

  @NonNull
  public final LinearLayout vMenu;

  private ActHotMembershipBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyLayout epLayout, @NonNull RecyclerView listHotMemu,
      @NonNull RecyclerView lvList, @NonNull LinearLayout vMenu) {
    this.rootView = rootView;
    this.epLayout = epLayout;
    this.listHotMemu = listHotMemu;
    this.lvList = lvList;
    this.vMenu = vMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActHotMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActHotMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it produce the root's layout params. The add
    // happens afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.act_hot_membership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActHotMembershipBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Children are checked in the order ep_layout, list_hot_memu, lv_list, v_menu; the first
      // null ends the block and skips the rest.
      id = R.id.ep_layout;
      EmptyLayout epLayout = ViewBindings.findChildViewById(rootView, id);
      if (epLayout == null) {
        break missingId;
      }

      id = R.id.list_hot_memu;
      RecyclerView listHotMemu = ViewBindings.findChildViewById(rootView, id);
      if (listHotMemu == null) {
        break missingId;
      }

      id = R.id.lv_list;
      RecyclerView lvList = ViewBindings.findChildViewById(rootView, id);
      if (lvList == null) {
        break missingId;
      }

      id = R.id.v_menu;
      LinearLayout vMenu = ViewBindings.findChildViewById(rootView, id);
      if (vMenu == null) {
        break missingId;
      }

      // Reached only when all four lookups found views; the root must be a LinearLayout or the
      // cast throws.
      return new ActHotMembershipBinding((LinearLayout) rootView, epLayout, listHotMemu, lvList,
          vMenu);
    }
    // id still holds the failed lookup's id, which is turned into a readable name such as
    // com.sysatix:id/lv_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
