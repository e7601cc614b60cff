/*
 * Binds the activity_space_pics layout to typed fields: a tab strip, two RecyclerViews and an
 * EmptyLayout. The inflate overloads create the view tree and delegate to bind. bind resolves each
 * child by id and only then calls the private constructor, so no field of a returned binding is
 * null. The root is expected to be a LinearLayout.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.sysatix.R;
import com.sysatix.widget.EmptyLayout;

public final class ActivitySpacePicsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EmptyLayout emptyLayout;

  public final RecyclerView rvLanePics;

  public final RecyclerView rvSpacePics;

  public final TabLayout tlTab;

  private ActivitySpacePicsBinding(LinearLayout rootView, EmptyLayout emptyLayout,
      RecyclerView rvLanePics, RecyclerView rvSpacePics, TabLayout tlTab) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.rvLanePics = rvLanePics;
    this.rvSpacePics = rvSpacePics;
    this.tlTab = tlTab;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivitySpacePicsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySpacePicsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here; attaching happens on the next lines, so the returned root
    // is the layout root and not parent.
    View root = inflater.inflate(R.layout.activity_space_pics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySpacePicsBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets any failed lookup jump straight past the constructor call; id keeps the last
    // id tried, which is the one reported.
    missingId: {
      id = R.id.empty_layout;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.rv_lane_pics;
      RecyclerView rvLanePics = ViewBindings.findChildViewById(rootView, id);
      if (rvLanePics == null) {
        break missingId;
      }

      id = R.id.rv_space_pics;
      RecyclerView rvSpacePics = ViewBindings.findChildViewById(rootView, id);
      if (rvSpacePics == null) {
        break missingId;
      }

      id = R.id.tl_tab;
      TabLayout tlTab = ViewBindings.findChildViewById(rootView, id);
      if (tlTab == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivitySpacePicsBinding((LinearLayout) rootView, emptyLayout, rvLanePics,
          rvSpacePics, tlTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
