/*
 * Gives typed access to the views of the activity_search_tour layout, whose root is a FrameLayout.
 * inflate builds the tree and passes its root to bind. bind finds each required child by ID and
 * fails with a NullPointerException naming the first ID it cannot find. llRoot is taken from the
 * root object itself rather than searched for. So the binding exposes the same FrameLayout through
 * both getRoot and llRoot.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sysatix.R;
import com.sysatix.widget.EmptyLayout;
import com.sysatix.widget.roundview.RoundEditText;

public final class ActivitySearchTourBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyLayout emptySearchTourLayout;

  @NonNull
  public final RoundEditText etCustomerServiceId;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivTourSearchBack;

  /**
   * Refers to the very same object as rootView, so changes through either field affect one view.
   */
  @NonNull
  public final FrameLayout llRoot;

  @NonNull
  public final RecyclerView rlSearchTourList;

  @NonNull
  public final ConstraintLayout rlTitle;

  @NonNull
  public final SmartRefreshLayout searchTourRefresh;

  private ActivitySearchTourBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyLayout emptySearchTourLayout, @NonNull RoundEditText etCustomerServiceId,
      @NonNull ImageView ivDelete, @NonNull ImageView ivTourSearchBack, @NonNull FrameLayout llRoot,
      @NonNull RecyclerView rlSearchTourList, @NonNull ConstraintLayout rlTitle,
      @NonNull SmartRefreshLayout searchTourRefresh) {
    this.rootView = rootView;
    this.emptySearchTourLayout = emptySearchTourLayout;
    this.etCustomerServiceId = etCustomerServiceId;
    this.ivDelete = ivDelete;
    this.ivTourSearchBack = ivTourSearchBack;
    this.llRoot = llRoot;
    this.rlSearchTourList = rlSearchTourList;
    this.rlTitle = rlTitle;
    this.searchTourRefresh = searchTourRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchTourBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree; no parent is involved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects; a null
    // parent with attachToParent true throws from addView.
    View root = inflater.inflate(R.layout.activity_search_tour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchTourBinding bind(@NonNull View rootView) {
    // Records the ID being looked up so the error path can name it after a break.
    int id;
    // Any null lookup breaks here to the error path, skipping construction.
    missingId: {
      id = R.id.empty_search_tour_layout;
      EmptyLayout emptySearchTourLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchTourLayout == null) {
        break missingId;
      }

      id = R.id.et_customer_service_id;
      // RoundEditText is a project widget; findChildViewById casts to it by inference, so a view
      // of another type under this ID throws ClassCastException.
      RoundEditText etCustomerServiceId = ViewBindings.findChildViewById(rootView, id);
      if (etCustomerServiceId == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_tour_search_back;
      ImageView ivTourSearchBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTourSearchBack == null) {
        break missingId;
      }

      // ll_root is the root view itself
      FrameLayout llRoot = (FrameLayout) rootView;

      // The llRoot step above changes neither id nor the break path, because it reuses rootView
      // instead of looking it up and cannot come back null.
      id = R.id.rl_search_tour_list;
      RecyclerView rlSearchTourList = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchTourList == null) {
        break missingId;
      }

      id = R.id.rl_title;
      ConstraintLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.search_tour_refresh;
      // SmartRefreshLayout comes from an external library; bind only finds it and sets no
      // behaviour on it.
      SmartRefreshLayout searchTourRefresh = ViewBindings.findChildViewById(rootView, id);
      if (searchTourRefresh == null) {
        break missingId;
      }

      // rootView is cast and passed twice, once as the root and once as llRoot; a non-FrameLayout
      // root throws ClassCastException at the earlier llRoot cast.
      return new ActivitySearchTourBinding((FrameLayout) rootView, emptySearchTourLayout,
          etCustomerServiceId, ivDelete, ivTourSearchBack, llRoot, rlSearchTourList, rlTitle,
          searchTourRefresh);
    }
    // Builds the message from the full resource name of the ID that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
