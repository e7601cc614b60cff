/*
 * Wraps the pull-to-refresh expandable list layout, whose root is a PtrClassicFrameLayout
 * containing an ExpandableListView. Both inflate methods end in bind. bind needs only one lookup,
 * because the refresh frame is the root itself.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public final class ViewTmExpandableListBinding implements ViewBinding {
  @NonNull
  private final PtrClassicFrameLayout rootView;

  @NonNull
  public final ExpandableListView lvList;

  /**
   * Same object as rootView, exposed under its own name so callers can reach the refresh frame.
   */
  @NonNull
  public final PtrClassicFrameLayout viewPtr;

  private ViewTmExpandableListBinding(@NonNull PtrClassicFrameLayout rootView,
      @NonNull ExpandableListView lvList, @NonNull PtrClassicFrameLayout viewPtr) {
    this.rootView = rootView;
    this.lvList = lvList;
    this.viewPtr = viewPtr;
  }

  @Override
  @NonNull
  public PtrClassicFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTmExpandableListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTmExpandableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is kept detached while params come from parent. It is attached only on request, and
    // that case needs a non-null parent.
    View root = inflater.inflate(R.layout.view_tm_expandable_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTmExpandableListBinding bind(@NonNull View rootView) {
    int id;
    // Only lv_list can trigger the break, so the exception can only ever name that ID.
    missingId: {
      id = R.id.lv_list;
      ExpandableListView lvList = ViewBindings.findChildViewById(rootView, id);
      if (lvList == null) {
        break missingId;
      }

      // Taken from the root by a cast, not by a lookup. A root of another type throws
      // ClassCastException here instead of reaching the missing-view path.
      PtrClassicFrameLayout viewPtr = (PtrClassicFrameLayout) rootView;

      return new ViewTmExpandableListBinding((PtrClassicFrameLayout) rootView, lvList, viewPtr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
