/*
 * Gives typed access to the name_info_item layout: a LinearLayout root with three required
 * children. inflate builds the tree and bind looks the children up in declared order. A binding
 * exists only when all three are found, so every public field is non-null.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.EventMemberRightsView;

public final class NameInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvGuestNum;

  @NonNull
  public final EventMemberRightsView viewUseRight;

  private NameInfoItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull TextView tvGuestNum, @NonNull EventMemberRightsView viewUseRight) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.tvGuestNum = tvGuestNum;
    this.viewUseRight = viewUseRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NameInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NameInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is what bind receives; the
    // parent only affects layout params.
    View root = inflater.inflate(R.layout.name_info_item, parent, false);
    // With this flag set the parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NameInfoItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the latest lookup, so a break reports the first child not found.
    // For example, if iv_delete exists but tv_guestNum does not, the message names tv_guestNum and
    // view_use_right is never checked.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_guestNum;
      TextView tvGuestNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestNum == null) {
        break missingId;
      }

      id = R.id.view_use_right;
      // The found view is cast to EventMemberRightsView, so a view of a different type under this
      // ID throws ClassCastException.
      EventMemberRightsView viewUseRight = ViewBindings.findChildViewById(rootView, id);
      if (viewUseRight == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to pass.
      return new NameInfoItemBinding((LinearLayout) rootView, ivDelete, tvGuestNum, viewUseRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
