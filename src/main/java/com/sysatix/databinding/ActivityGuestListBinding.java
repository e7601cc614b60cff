/*
 * Binds the activity_guest_list layout, an EmptyLayout and a RecyclerView under a FrameLayout
 * root. inflate builds the layout and hands its root to bind. bind looks up empty_layout, then
 * rv_friend, and throws a NullPointerException naming the first one not found.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.EmptyLayout;

public final class ActivityGuestListBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to FrameLayout, not to LinearLayout as the refund and
   * introduction bindings do.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final RecyclerView rvFriend;

  private ActivityGuestListBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyLayout emptyLayout, @NonNull RecyclerView rvFriend) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.rvFriend = rvFriend;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuestListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. When attachToParent is true, addView attaches the root and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_guest_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuestListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // If empty_layout is missing, the break leaves id on it and rv_friend is never searched.
      id = R.id.empty_layout;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.rv_friend;
      RecyclerView rvFriend = ViewBindings.findChildViewById(rootView, id);
      if (rvFriend == null) {
        break missingId;
      }

      // Reached only when both children were found. The cast requires the layout root to be a
      // FrameLayout.
      return new ActivityGuestListBinding((FrameLayout) rootView, emptyLayout, rvFriend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
