/*
 * Binds the two views of the fragment_popular_tour layout to typed fields. The inflate overloads
 * build the tree and hand its root to bind, which finds the empty view and the list by id. If
 * either is absent, bind throws a NullPointerException naming the first missing one; otherwise it
 * builds the binding around the LinearLayout root.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.EmptyLayout;

public final class FragmentPopularTourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyLayout emptyPopularTourLayout;

  @NonNull
  public final RecyclerView rlPopularTourList;

  private FragmentPopularTourBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyLayout emptyPopularTourLayout, @NonNull RecyclerView rlPopularTourList) {
    this.rootView = rootView;
    this.emptyPopularTourLayout = emptyPopularTourLayout;
    this.rlPopularTourList = rlPopularTourList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPopularTourBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPopularTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaching here keeps the returned view equal to the layout root; attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_popular_tour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPopularTourBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Example: if empty_popular_tour_layout exists but rl_popular_tour_list does not, id is
    // R.id.rl_popular_tour_list and its resource name goes into the message.
    missingId: {
      id = R.id.empty_popular_tour_layout;
      EmptyLayout emptyPopularTourLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyPopularTourLayout == null) {
        break missingId;
      }

      id = R.id.rl_popular_tour_list;
      RecyclerView rlPopularTourList = ViewBindings.findChildViewById(rootView, id);
      if (rlPopularTourList == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new FragmentPopularTourBinding((LinearLayout) rootView, emptyPopularTourLayout,
          rlPopularTourList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
