/*
 * Binds a FrameLayout-rooted layout to typed references for its EmptyLayout and RecyclerView
 * children. Both inflate overloads end in bind. bind looks up each required child by id and stops
 * at the first one that is absent, throwing with that id's resource name; otherwise it wraps the
 * root and both children in a holder whose fields never change.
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

public final class BaseSearchRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyLayout epLayout;

  @NonNull
  public final RecyclerView lvList;

  private BaseSearchRecyclerviewBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyLayout epLayout, @NonNull RecyclerView lvList) {
    this.rootView = rootView;
    this.epLayout = epLayout;
    this.lvList = lvList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseSearchRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseSearchRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching happens separately below. A true attachToParent with a null parent therefore
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.base_search_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseSearchRecyclerviewBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id.
    int id;
    // id always holds the last id tried, so after a break it names the missing view. For example,
    // a found ep_layout and an absent lv_list gives a message ending in id/lv_list.
    missingId: {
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

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new BaseSearchRecyclerviewBinding((FrameLayout) rootView, epLayout, lvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
