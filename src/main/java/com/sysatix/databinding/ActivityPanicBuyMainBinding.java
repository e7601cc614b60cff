/*
 * Binds the views of the activity_panic_buy_main layout, a FrameLayout root with search, title,
 * toolbar, two lists and a no-data section, to final fields. A caller inflates through the inflate
 * overloads, which inflate detached, optionally attach, and then call bind. A caller may instead
 * bind a view it inflated itself. bind looks up fourteen children by id in a fixed order and gives
 * up at the first absent one, throwing with that view's resource name. A successful bind therefore
 * yields a binding whose fields are all non-null.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.roundview.RoundLinearLayout;
import com.sysatix.widget.roundview.RoundTextView;

public final class ActivityPanicBuyMainBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundTextView etSearch;

  @NonNull
  public final ImageView ivClearSearch;

  @NonNull
  public final ImageView ivResultImg;

  /**
   * Not a child of the root but the root itself, so it refers to the same object as rootView.
   */
  @NonNull
  public final FrameLayout llRoot;

  @NonNull
  public final RoundLinearLayout llSearch;

  @NonNull
  public final LinearLayout llSearchResult;

  @NonNull
  public final LinearLayout notDataView;

  @NonNull
  public final LinearLayout rlTitle;

  @NonNull
  public final RecyclerView rvArea;

  @NonNull
  public final RecyclerView rvPanic;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvLoadNoData;

  @NonNull
  public final TextView tvLoadSuggestion;

  @NonNull
  public final RoundTextView tvSearch;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only from bind; rootView and llRoot arrive as the same instance.
   */
  private ActivityPanicBuyMainBinding(@NonNull FrameLayout rootView,
      @NonNull RoundTextView etSearch, @NonNull ImageView ivClearSearch,
      @NonNull ImageView ivResultImg, @NonNull FrameLayout llRoot,
      @NonNull RoundLinearLayout llSearch, @NonNull LinearLayout llSearchResult,
      @NonNull LinearLayout notDataView, @NonNull LinearLayout rlTitle,
      @NonNull RecyclerView rvArea, @NonNull RecyclerView rvPanic, @NonNull Toolbar toolbar,
      @NonNull TextView tvLoadNoData, @NonNull TextView tvLoadSuggestion,
      @NonNull RoundTextView tvSearch, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClearSearch = ivClearSearch;
    this.ivResultImg = ivResultImg;
    this.llRoot = llRoot;
    this.llSearch = llSearch;
    this.llSearchResult = llSearchResult;
    this.notDataView = notDataView;
    this.rlTitle = rlTitle;
    this.rvArea = rvArea;
    this.rvPanic = rvPanic;
    this.toolbar = toolbar;
    this.tvLoadNoData = tvLoadNoData;
    this.tvLoadSuggestion = tvLoadSuggestion;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPanicBuyMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the caller must add
    // the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPanicBuyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. With attaching, the inflater would return the parent instead of
    // the layout root, and bind would then search the wrong view. A non-null parent here only
    // provides layout params.
    View root = inflater.inflate(R.layout.activity_panic_buy_main, parent, false);
    // attachToParent true with a null parent fails at addView, so callers that attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPanicBuyMainBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so breaking out leaves it set to the first
    // view not found. For example, if etSearch is missing, the block exits right away and id is
    // R.id.etSearch.
    missingId: {
      id = R.id.etSearch;
      RoundTextView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivClearSearch;
      ImageView ivClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivClearSearch == null) {
        break missingId;
      }

      id = R.id.iv_result_img;
      ImageView ivResultImg = ViewBindings.findChildViewById(rootView, id);
      if (ivResultImg == null) {
        break missingId;
      }

      // Cast happens between lookups, so a root that is not a FrameLayout throws
      // ClassCastException as soon as etSearch, ivClearSearch and iv_result_img are found, before
      // llSearch and the later views are checked.
      FrameLayout llRoot = (FrameLayout) rootView;

      id = R.id.llSearch;
      RoundLinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_search_result;
      LinearLayout llSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (llSearchResult == null) {
        break missingId;
      }

      id = R.id.notDataView;
      LinearLayout notDataView = ViewBindings.findChildViewById(rootView, id);
      if (notDataView == null) {
        break missingId;
      }

      id = R.id.rl_title;
      LinearLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rvArea;
      RecyclerView rvArea = ViewBindings.findChildViewById(rootView, id);
      if (rvArea == null) {
        break missingId;
      }

      id = R.id.rvPanic;
      RecyclerView rvPanic = ViewBindings.findChildViewById(rootView, id);
      if (rvPanic == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_load_no_data;
      TextView tvLoadNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadNoData == null) {
        break missingId;
      }

      id = R.id.tv_load_suggestion;
      TextView tvLoadSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadSuggestion == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      RoundTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside llRoot, which is the result of the earlier
      // cast, so both constructor arguments are the same object.
      return new ActivityPanicBuyMainBinding((FrameLayout) rootView, etSearch, ivClearSearch,
          ivResultImg, llRoot, llSearch, llSearchResult, notDataView, rlTitle, rvArea, rvPanic,
          toolbar, tvLoadNoData, tvLoadSuggestion, tvSearch, tvTitle);
    }
    // Only reached through a break. getResourceName turns the numeric id into its resource name so
    // the exception names the missing view; the local reuses the block label's name, which is
    // legal because labels and variables are in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
