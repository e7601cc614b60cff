/*
 * Inflates or wraps a layout with a NestedScrollView root around a single RecyclerView. The
 * inflate overloads build the root view and pass it to bind. bind finds the list by ID or throws
 * naming the missing ID.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;

public final class ViewNoscrollListBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView lvList;

  private ViewNoscrollListBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView lvList) {
    this.rootView = rootView;
    this.lvList = lvList;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoscrollListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the NestedScrollView root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoscrollListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added only when attachToParent is true, in which case
    // parent must not be null.
    View root = inflater.inflate(R.layout.view_noscroll_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoscrollListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The same ID is used in the city menu layout; the lookup is limited to views under
      // rootView, so the two layouts do not interfere.
      id = R.id.lv_list;
      RecyclerView lvList = ViewBindings.findChildViewById(rootView, id);
      if (lvList == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView, which is also the type that
      // getRoot returns.
      return new ViewNoscrollListBinding((NestedScrollView) rootView, lvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
