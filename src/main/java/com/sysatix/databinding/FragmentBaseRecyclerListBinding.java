/*
 * Binds the fragment_base_recycler_list layout: a FrameLayout root holding an EmptyLayout, a
 * RecyclerView and a PtrClassicFrameLayout pull-to-refresh container. The inflate overloads
 * inflate the layout and delegate to bind. bind resolves the three views by id and builds the
 * immutable binding, or throws naming the first view it could not find.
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

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public final class FragmentBaseRecyclerListBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind requires a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyLayout epLayout;

  @NonNull
  public final RecyclerView lvList;

  @NonNull
  public final PtrClassicFrameLayout ptLayout;

  private FragmentBaseRecyclerListBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyLayout epLayout, @NonNull RecyclerView lvList,
      @NonNull PtrClassicFrameLayout ptLayout) {
    this.rootView = rootView;
    this.epLayout = epLayout;
    this.lvList = lvList;
    this.ptLayout = ptLayout;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseRecyclerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseRecyclerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams; addView attaches the root when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_base_recycler_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseRecyclerListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The three ids are checked in field order, so ep_layout is reported ahead of lv_list or
      // pt_layout when more than one is absent.
      id = R.id.ep_layout;
      EmptyLayout epLayout = ViewBindings.findChildViewById(rootView, id);
      if (epLayout == null) {
        break missingId;
      }

      id = R.id.lv_list;
      RecyclerView lvList = ViewBindings.findChildViewById(rootView, id);
      if (lvList == null) {
        break missingId;
      }

      id = R.id.pt_layout;
      PtrClassicFrameLayout ptLayout = ViewBindings.findChildViewById(rootView, id);
      if (ptLayout == null) {
        break missingId;
      }

      // The FrameLayout cast happens last, after every child is found; a root of another type
      // throws ClassCastException.
      return new FragmentBaseRecyclerListBinding((FrameLayout) rootView, epLayout, lvList, ptLayout);
    }
    // id still holds the lookup that returned null, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
