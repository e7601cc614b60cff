/*
 * Binds the item_event_group_detail layout, a LinearLayout root holding a MyGridView and a text
 * view, to two final fields. Both inflate methods end in bind, which needs both children present
 * and otherwise throws.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.MyGridView;

public final class ItemEventGroupDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as MyGridView, so the view with id gv_member must be that class, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final MyGridView gvMember;

  @NonNull
  public final TextView tvGroupName;

  private ItemEventGroupDetailBinding(@NonNull LinearLayout rootView,
      @NonNull MyGridView gvMember, @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.gvMember = gvMember;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed here, but attachToParent must then be false, since the attach step
    // calls addView on the parent.
    View root = inflater.inflate(R.layout.item_event_group_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventGroupDetailBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // There are only two lookups. If gv_member is missing, the message names it; if gv_member
    // exists but tv_group_name is missing, id already holds R.id.tv_group_name.
    missingId: {
      id = R.id.gv_member;
      MyGridView gvMember = ViewBindings.findChildViewById(rootView, id);
      if (gvMember == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      return new ItemEventGroupDetailBinding((LinearLayout) rootView, gvMember, tvGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
