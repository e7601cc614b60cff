/*
 * Binds the thirteen required child views of the activity_panic_buy_search layout, plus its
 * FrameLayout root, to final fields. The layout holds a search bar with back and clear icons, a
 * search-history panel with a delete icon and list, an empty-state view, and a refresh layout
 * around a results list. The inflate overloads always inflate without attaching, attach by hand
 * when asked, and pass the new root to bind. bind checks each id in a set order and throws with
 * the name of the first missing one. Thus any instance returned has every field filled.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sysatix.R;
import com.sysatix.widget.EmptyLayout;
import com.sysatix.widget.roundview.RoundTextView;

public final class ActivityPanicBuySearchBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the very view passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clSearchHistory;

  @NonNull
  public final EmptyLayout emptySearchLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClearSearch;

  @NonNull
  public final ImageView ivDeleteHistory;

  /**
   * Set from the root rather than found by id, so it holds the same FrameLayout as rootView.
   */
  @NonNull
  public final FrameLayout llRoot;

  @NonNull
  public final LinearLayout llSearchResult;

  @NonNull
  public final RecyclerView rlSearchHistory;

  @NonNull
  public final ConstraintLayout rlTitle;

  @NonNull
  public final RecyclerView rvPanic;

  @NonNull
  public final RoundTextView tvSearch;

  @NonNull
  public final SmartRefreshLayout vRefresh;

  /**
   * Private, so instances come only out of bind once every lookup has succeeded.
   */
  private ActivityPanicBuySearchBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clSearchHistory, @NonNull EmptyLayout emptySearchLayout,
      @NonNull EditText etSearch, @NonNull ImageView ivBack, @NonNull ImageView ivClearSearch,
      @NonNull ImageView ivDeleteHistory, @NonNull FrameLayout llRoot,
      @NonNull LinearLayout llSearchResult, @NonNull RecyclerView rlSearchHistory,
      @NonNull ConstraintLayout rlTitle, @NonNull RecyclerView rvPanic,
      @NonNull RoundTextView tvSearch, @NonNull SmartRefreshLayout vRefresh) {
    this.rootView = rootView;
    this.clSearchHistory = clSearchHistory;
    this.emptySearchLayout = emptySearchLayout;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClearSearch = ivClearSearch;
    this.ivDeleteHistory = ivDeleteHistory;
    this.llRoot = llRoot;
    this.llSearchResult = llSearchResult;
    this.rlSearchHistory = rlSearchHistory;
    this.rlTitle = rlTitle;
    this.rvPanic = rvPanic;
    this.tvSearch = tvSearch;
    this.vRefresh = vRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPanicBuySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, yielding a detached root inflated without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPanicBuySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root itself, which bind searches.
    // Attaching is left to addView below, while parent, when present, still shapes the layout
    // params.
    View root = inflater.inflate(R.layout.activity_panic_buy_search, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPanicBuySearchBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is updated before each search, so leaving the block by break tells the code
    // below which lookup failed. Example: with clSearchHistory, emptySearchLayout and etSearch
    // found but ivBack absent, id is R.id.ivBack at the throw.
    missingId: {
      id = R.id.clSearchHistory;
      ConstraintLayout clSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (clSearchHistory == null) {
        break missingId;
      }

      id = R.id.emptySearchLayout;
      EmptyLayout emptySearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchLayout == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClearSearch;
      ImageView ivClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivClearSearch == null) {
        break missingId;
      }

      id = R.id.ivDeleteHistory;
      ImageView ivDeleteHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteHistory == null) {
        break missingId;
      }

      // The root is cast before the remaining lookups, so a non-FrameLayout root raises
      // ClassCastException here, once the six lookups above have passed, instead of the
      // missing-view message.
      FrameLayout llRoot = (FrameLayout) rootView;

      id = R.id.ll_search_result;
      LinearLayout llSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (llSearchResult == null) {
        break missingId;
      }

      id = R.id.rlSearchHistory;
      RecyclerView rlSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchHistory == null) {
        break missingId;
      }

      id = R.id.rl_title;
      ConstraintLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rvPanic;
      RecyclerView rvPanic = ViewBindings.findChildViewById(rootView, id);
      if (rvPanic == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      RoundTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.v_refresh;
      SmartRefreshLayout vRefresh = ViewBindings.findChildViewById(rootView, id);
      if (vRefresh == null) {
        break missingId;
      }

      // rootView is cast a second time and passed next to llRoot, which came from the earlier
      // cast, so the binding stores the root twice under two names.
      return new ActivityPanicBuySearchBinding((FrameLayout) rootView, clSearchHistory,
          emptySearchLayout, etSearch, ivBack, ivClearSearch, ivDeleteHistory, llRoot,
          llSearchResult, rlSearchHistory, rlTitle, rvPanic, tvSearch, vRefresh);
    }
    // Reached only when a lookup failed; the integer id is mapped to its resource name so the
    // message shows which layout view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
