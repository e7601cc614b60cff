/*
 * Inflates or wraps the guest name and member-rights layout, a LinearLayout root that holds a
 * TMCheckBox, an inner LinearLayout and two TextViews. Both inflate overloads go through bind.
 * bind resolves each child by ID in order and builds the binding only when all four are present;
 * otherwise it throws with the name of the first missing ID.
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
import com.sysatix.widget.TMCheckBox;

public final class ViewNameMemberRightsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TMCheckBox ckMemberTime;

  @NonNull
  public final LinearLayout llMemberTime;

  @NonNull
  public final TextView tvGuestName;

  @NonNull
  public final TextView tvUseMemberTime;

  private ViewNameMemberRightsBinding(@NonNull LinearLayout rootView,
      @NonNull TMCheckBox ckMemberTime, @NonNull LinearLayout llMemberTime,
      @NonNull TextView tvGuestName, @NonNull TextView tvUseMemberTime) {
    this.rootView = rootView;
    this.ckMemberTime = ckMemberTime;
    this.llMemberTime = llMemberTime;
    this.tvGuestName = tvGuestName;
    this.tvUseMemberTime = tvUseMemberTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNameMemberRightsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root is not attached to any container; the caller adds getRoot where
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNameMemberRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the root is added afterward only if requested, and that
    // step needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_name_member_rights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNameMemberRightsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The four IDs are checked in the order ck_member_time, ll_member_time, tv_guestName,
    // tv_use_member_time, so a layout lacking both text views reports tv_guestName.
    missingId: {
      id = R.id.ck_member_time;
      TMCheckBox ckMemberTime = ViewBindings.findChildViewById(rootView, id);
      if (ckMemberTime == null) {
        break missingId;
      }

      // This inner LinearLayout is found by ID and is separate from rootView, even though both
      // have the same type.
      id = R.id.ll_member_time;
      LinearLayout llMemberTime = ViewBindings.findChildViewById(rootView, id);
      if (llMemberTime == null) {
        break missingId;
      }

      id = R.id.tv_guestName;
      TextView tvGuestName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestName == null) {
        break missingId;
      }

      id = R.id.tv_use_member_time;
      TextView tvUseMemberTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUseMemberTime == null) {
        break missingId;
      }

      // rootView is cast directly rather than searched for, so the layout's root must be a
      // LinearLayout or a ClassCastException is thrown.
      return new ViewNameMemberRightsBinding((LinearLayout) rootView, ckMemberTime, llMemberTime,
          tvGuestName, tvUseMemberTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
