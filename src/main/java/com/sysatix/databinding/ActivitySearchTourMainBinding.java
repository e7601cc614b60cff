/*
 * Gives typed access to the views of the activity_search_tour_main layout, whose root is a
 * LinearLayout. inflate creates the tree and hands its root to bind. bind resolves nine child
 * views in a fixed order and passes them to the private constructor. The first lookup that returns
 * null ends the search, and its ID name goes into a NullPointerException. The binding only holds
 * references and sets no listeners, adapters or text; that setup is left to whoever calls inflate
 * or bind.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.roundview.RoundEditText;

public final class ActivitySearchTourMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final FrameLayout flPopularContent;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDeleteHistory;

  @NonNull
  public final ImageView ivSearchTourBack;

  @NonNull
  public final RecyclerView lvList;

  @NonNull
  public final RecyclerView rvTourHistory;

  @NonNull
  public final RoundEditText tvSearchView;

  /**
   * A TextView taken from the layout as-is; bind sets nothing on it.
   */
  @NonNull
  public final TextView zuijin;

  /**
   * Private, so a binding can only come from bind after all nine lookups succeeded.
   */
  private ActivitySearchTourMainBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull FrameLayout flPopularContent,
      @NonNull ImageView ivDelete, @NonNull ImageView ivDeleteHistory,
      @NonNull ImageView ivSearchTourBack, @NonNull RecyclerView lvList,
      @NonNull RecyclerView rvTourHistory, @NonNull RoundEditText tvSearchView,
      @NonNull TextView zuijin) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.flPopularContent = flPopularContent;
    this.ivDelete = ivDelete;
    this.ivDeleteHistory = ivDeleteHistory;
    this.ivSearchTourBack = ivSearchTourBack;
    this.lvList = lvList;
    this.rvTourHistory = rvTourHistory;
    this.tvSearchView = tvSearchView;
    this.zuijin = zuijin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchTourMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the tree detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchTourMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not the parent; adding happens
    // below only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_tour_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchTourMainBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so the failure message can name it.
    int id;
    // Each null result breaks out of this labeled block, so construction below happens only when
    // every view was found.
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.fl_popular_content;
      FrameLayout flPopularContent = ViewBindings.findChildViewById(rootView, id);
      if (flPopularContent == null) {
        break missingId;
      }

      // iv_delete is also looked up by ActivitySearchTourBinding; each binding searches only under
      // its own root, so the shared ID cannot pick up a view from the other layout.
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_delete_history;
      ImageView ivDeleteHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteHistory == null) {
        break missingId;
      }

      id = R.id.iv_search_tour_back;
      ImageView ivSearchTourBack = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchTourBack == null) {
        break missingId;
      }

      id = R.id.lv_list;
      RecyclerView lvList = ViewBindings.findChildViewById(rootView, id);
      if (lvList == null) {
        break missingId;
      }

      id = R.id.rv_tour_history;
      RecyclerView rvTourHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvTourHistory == null) {
        break missingId;
      }

      // The type is RoundEditText despite the tv prefix; a plain TextView under this ID would
      // throw ClassCastException at this assignment.
      id = R.id.tv_search_view;
      RoundEditText tvSearchView = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchView == null) {
        break missingId;
      }

      id = R.id.zuijin;
      TextView zuijin = ViewBindings.findChildViewById(rootView, id);
      if (zuijin == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; arguments are positional, so keep this order
      // matching the constructor parameters.
      return new ActivitySearchTourMainBinding((LinearLayout) rootView, clTitle, flPopularContent,
          ivDelete, ivDeleteHistory, ivSearchTourBack, lvList, rvTourHistory, tvSearchView, zuijin);
    }
    // Runs only after a break; id then holds the failing ID, and getResourceName maps it to its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
