/*
 * Binds a layout with a LinearLayout root to its two required children, an EmptyLayout and a
 * MyGridView. inflate creates the tree and passes it to bind. bind checks both children in order
 * and throws on the first one that is absent.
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
import com.sysatix.widget.EmptyLayout;
import com.sysatix.widget.MyGridView;

public final class ActivityViewEventAllMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final MyGridView gvMember;

  private ActivityViewEventAllMemberBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyLayout emptyLayout, @NonNull MyGridView gvMember) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.gvMember = gvMember;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewEventAllMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewEventAllMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_view_event_all_member, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the EmptyLayout first, then the grid, so if both are absent only the EmptyLayout id
   * is reported. The root must be a LinearLayout for the final cast.
   */
  @NonNull
  public static ActivityViewEventAllMemberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_layout;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.gv_member;
      MyGridView gvMember = ViewBindings.findChildViewById(rootView, id);
      if (gvMember == null) {
        break missingId;
      }

      return new ActivityViewEventAllMemberBinding((LinearLayout) rootView, emptyLayout, gvMember);
    }
    // id still holds whichever lookup failed, and its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
