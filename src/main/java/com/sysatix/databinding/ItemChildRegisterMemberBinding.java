/*
 * Keeps a direct reference to the one child of the item_child_register_member layout: a MyListView
 * under a LinearLayout root. inflate builds the tree and passes it to bind. bind finds the list by
 * id and returns an immutable holder. If the list is missing, bind throws with its resource name.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.MyListView;

public final class ItemChildRegisterMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyListView lvGuest;

  private ItemChildRegisterMemberBinding(@NonNull LinearLayout rootView,
      @NonNull MyListView lvGuest) {
    this.rootView = rootView;
    this.lvGuest = lvGuest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildRegisterMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildRegisterMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent only shapes layout params until the
    // explicit addView below. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.item_child_register_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildRegisterMemberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, a break can only mean lv_guest was not found, so the exception always
    // names lv_guest.
    missingId: {
      id = R.id.lv_guest;
      MyListView lvGuest = ViewBindings.findChildViewById(rootView, id);
      if (lvGuest == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast is reached only after the list is found.
      return new ItemChildRegisterMemberBinding((LinearLayout) rootView, lvGuest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
