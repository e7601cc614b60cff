/*
 * Gives typed access to the 24 views the search screen uses, from the title bar and search box to
 * the history, trace and result lists and the empty state. An instance comes from inflate, which
 * builds the layout and passes its root to bind, or from bind on a tree that is already inflated.
 * bind finds 23 children one by one inside a labeled block and stops at the first one missing. It
 * then throws an exception that names that view instead of returning a partly filled binding. The
 * remaining field, llRoot, is the root view itself.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.EmptyLayout;
import com.sysatix.widget.roundview.RoundTextView;

/**
 * All fields are final and set once by the private constructor, so an instance is created only
 * through bind and never points at a different view later.
 */
public final class ActivityCommonSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clLocation;

  @NonNull
  public final ConstraintLayout clSearchHistoryTitle;

  @NonNull
  public final EmptyLayout emptySearchLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClearSearch;

  @NonNull
  public final ImageView ivCloseLocation;

  @NonNull
  public final ImageView ivDeleteHistory;

  @NonNull
  public final LinearLayout llHistoryResult;

  /**
   * Same object as rootView. bind gets it by casting the root, because a child lookup does not
   * match the root view itself.
   */
  @NonNull
  public final FrameLayout llRoot;

  @NonNull
  public final LinearLayout llSearchHistory;

  @NonNull
  public final NestedScrollView nsvContentView;

  @NonNull
  public final RecyclerView rlSearchHistoryData;

  @NonNull
  public final RecyclerView rlSearchResult;

  @NonNull
  public final RecyclerView rlSearchTrace;

  @NonNull
  public final ConstraintLayout rlTitle;

  @NonNull
  public final TextView tvDelAll;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvMoreHistory;

  @NonNull
  public final RoundTextView tvOpenLocation;

  @NonNull
  public final RoundTextView tvSearch;

  @NonNull
  public final TextView tvSearchFind;

  @NonNull
  public final TextView tvSearchResultTitle;

  @NonNull
  public final TextView tvSearchTitle;

  /**
   * The parameter order must match the argument order in bind. Many neighbouring parameters share
   * a type, such as TextView, so swapping two would still compile but would wire the fields to the
   * wrong views.
   */
  private ActivityCommonSearchBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clLocation, @NonNull ConstraintLayout clSearchHistoryTitle,
      @NonNull EmptyLayout emptySearchLayout, @NonNull EditText etSearch, @NonNull ImageView ivBack,
      @NonNull ImageView ivClearSearch, @NonNull ImageView ivCloseLocation,
      @NonNull ImageView ivDeleteHistory, @NonNull LinearLayout llHistoryResult,
      @NonNull FrameLayout llRoot, @NonNull LinearLayout llSearchHistory,
      @NonNull NestedScrollView nsvContentView, @NonNull RecyclerView rlSearchHistoryData,
      @NonNull RecyclerView rlSearchResult, @NonNull RecyclerView rlSearchTrace,
      @NonNull ConstraintLayout rlTitle, @NonNull TextView tvDelAll, @NonNull TextView tvFinish,
      @NonNull TextView tvMoreHistory, @NonNull RoundTextView tvOpenLocation,
      @NonNull RoundTextView tvSearch, @NonNull TextView tvSearchFind,
      @NonNull TextView tvSearchResultTitle, @NonNull TextView tvSearchTitle) {
    this.rootView = rootView;
    this.clLocation = clLocation;
    this.clSearchHistoryTitle = clSearchHistoryTitle;
    this.emptySearchLayout = emptySearchLayout;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClearSearch = ivClearSearch;
    this.ivCloseLocation = ivCloseLocation;
    this.ivDeleteHistory = ivDeleteHistory;
    this.llHistoryResult = llHistoryResult;
    this.llRoot = llRoot;
    this.llSearchHistory = llSearchHistory;
    this.nsvContentView = nsvContentView;
    this.rlSearchHistoryData = rlSearchHistoryData;
    this.rlSearchResult = rlSearchResult;
    this.rlSearchTrace = rlSearchTrace;
    this.rlTitle = rlTitle;
    this.tvDelAll = tvDelAll;
    this.tvFinish = tvFinish;
    this.tvMoreHistory = tvMoreHistory;
    this.tvOpenLocation = tvOpenLocation;
    this.tvSearch = tvSearch;
    this.tvSearchFind = tvSearchFind;
    this.tvSearchResultTitle = tvSearchResultTitle;
    this.tvSearchTitle = tvSearchTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root keeps
    // none from its XML until a caller adds it somewhere with params of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_common_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonSearchBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out of this block to the throw below, skipping every
    // later lookup and the constructor call.
    missingId: {
      id = R.id.clLocation;
      // findChildViewById searches the descendants of rootView and returns null when nothing
      // matches. Its generic return type means the assignment casts the found view to the declared
      // type.
      ConstraintLayout clLocation = ViewBindings.findChildViewById(rootView, id);
      if (clLocation == null) {
        break missingId;
      }

      id = R.id.clSearchHistoryTitle;
      ConstraintLayout clSearchHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (clSearchHistoryTitle == null) {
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

      id = R.id.ivCloseLocation;
      ImageView ivCloseLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseLocation == null) {
        break missingId;
      }

      id = R.id.ivDeleteHistory;
      ImageView ivDeleteHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteHistory == null) {
        break missingId;
      }

      // The layout IDs here mix snake_case and camelCase, while the field names are always
      // camelCase. Renaming an ID in the layout means renaming the R.id reference here, not the
      // field.
      id = R.id.ll_history_result;
      LinearLayout llHistoryResult = ViewBindings.findChildViewById(rootView, id);
      if (llHistoryResult == null) {
        break missingId;
      }

      // The root is cast only after nine lookups have succeeded. A root of the wrong type
      // therefore gives a ClassCastException only if those nine views exist; otherwise the
      // missing-view exception comes first.
      FrameLayout llRoot = (FrameLayout) rootView;

      id = R.id.llSearchHistory;
      LinearLayout llSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (llSearchHistory == null) {
        break missingId;
      }

      id = R.id.nsv_content_view;
      NestedScrollView nsvContentView = ViewBindings.findChildViewById(rootView, id);
      if (nsvContentView == null) {
        break missingId;
      }

      // The three RecyclerViews each have their own ID, so one of them missing is reported on its
      // own, even when the others are present.
      id = R.id.rlSearchHistoryData;
      RecyclerView rlSearchHistoryData = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchHistoryData == null) {
        break missingId;
      }

      id = R.id.rlSearchResult;
      RecyclerView rlSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchResult == null) {
        break missingId;
      }

      id = R.id.rlSearchTrace;
      RecyclerView rlSearchTrace = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchTrace == null) {
        break missingId;
      }

      id = R.id.rl_title;
      ConstraintLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvDelAll;
      TextView tvDelAll = ViewBindings.findChildViewById(rootView, id);
      if (tvDelAll == null) {
        break missingId;
      }

      id = R.id.tvFinish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tvMoreHistory;
      TextView tvMoreHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreHistory == null) {
        break missingId;
      }

      id = R.id.tvOpenLocation;
      RoundTextView tvOpenLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenLocation == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      RoundTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvSearchFind;
      TextView tvSearchFind = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchFind == null) {
        break missingId;
      }

      id = R.id.tv_search_result_title;
      TextView tvSearchResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchResultTitle == null) {
        break missingId;
      }

      id = R.id.tvSearchTitle;
      TextView tvSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTitle == null) {
        break missingId;
      }

      // Only reached when all 23 lookups succeeded. The second cast of rootView gives the same
      // FrameLayout that was stored in llRoot.
      return new ActivityCommonSearchBinding((FrameLayout) rootView, clLocation,
          clSearchHistoryTitle, emptySearchLayout, etSearch, ivBack, ivClearSearch, ivCloseLocation,
          ivDeleteHistory, llHistoryResult, llRoot, llSearchHistory, nsvContentView,
          rlSearchHistoryData, rlSearchResult, rlSearchTrace, rlTitle, tvDelAll, tvFinish,
          tvMoreHistory, tvOpenLocation, tvSearch, tvSearchFind, tvSearchResultTitle, tvSearchTitle);
    }
    // id holds the value from the last assignment before the break. For example, if tvFinish and
    // tvSearchTitle are both missing, only tvFinish appears in the message, because the lookups
    // stop there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
