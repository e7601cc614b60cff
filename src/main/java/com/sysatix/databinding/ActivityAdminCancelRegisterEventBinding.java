/*
 * Binds the three views of the admin cancel-register layout to fields of a RelativeLayout-rooted
 * binding. inflate creates the tree and passes it to bind, which finds ep_layout, ex_list and
 * view_slide_bar in that order. It builds the instance only when all three exist, and otherwise
 * throws an exception naming the first one missing.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.EmptyLayout;
import com.sysatix.widget.WaveSideBar;

public final class ActivityAdminCancelRegisterEventBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout epLayout;

  @NonNull
  public final ExpandableListView exList;

  @NonNull
  public final WaveSideBar viewSlideBar;

  private ActivityAdminCancelRegisterEventBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayout epLayout, @NonNull ExpandableListView exList,
      @NonNull WaveSideBar viewSlideBar) {
    this.rootView = rootView;
    this.epLayout = epLayout;
    this.exList = exList;
    this.viewSlideBar = viewSlideBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdminCancelRegisterEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminCancelRegisterEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent by hand only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_admin_cancel_register_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdminCancelRegisterEventBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and leads to the error path, with id still set
    // to the view that was not found.
    missingId: {
      id = R.id.ep_layout;
      EmptyLayout epLayout = ViewBindings.findChildViewById(rootView, id);
      if (epLayout == null) {
        break missingId;
      }

      id = R.id.ex_list;
      ExpandableListView exList = ViewBindings.findChildViewById(rootView, id);
      if (exList == null) {
        break missingId;
      }

      id = R.id.view_slide_bar;
      WaveSideBar viewSlideBar = ViewBindings.findChildViewById(rootView, id);
      if (viewSlideBar == null) {
        break missingId;
      }

      // Throws ClassCastException when the root passed in is not a RelativeLayout.
      return new ActivityAdminCancelRegisterEventBinding((RelativeLayout) rootView, epLayout,
          exList, viewSlideBar);
    }
    // With ex_list missing, for example, the name here ends in id/ex_list, because the ep_layout
    // lookup before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
