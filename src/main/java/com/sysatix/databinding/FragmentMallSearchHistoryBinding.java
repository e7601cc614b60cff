/*
 * Binds the views of the fragment_mall_search_history layout to typed fields. The inflate
 * overloads build the tree and call bind, which finds four child views by id in a fixed order. The
 * first one absent ends the search with a NullPointerException naming its id. Otherwise the views
 * and the FrameLayout root go to the private constructor, and the binding keeps only those final
 * references.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;

public final class FragmentMallSearchHistoryBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as FrameLayout; bind casts the root to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView tvClearHistory;

  @NonNull
  public final TextView tvNoSearchHistory;

  private FragmentMallSearchHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llContent, @NonNull RecyclerView rvHistory,
      @NonNull TextView tvClearHistory, @NonNull TextView tvNoSearchHistory) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.rvHistory = rvHistory;
    this.tvClearHistory = tvClearHistory;
    this.tvNoSearchHistory = tvNoSearchHistory;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets the inflated root itself. A non-null parent only
    // lends layout params, and attaching needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.fragment_mall_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallSearchHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Example: with ll_content and rv_history present but tv_clear_history absent, id ends as
    // R.id.tv_clear_history and tv_no_search_history is never looked up.
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.tv_clear_history;
      TextView tvClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvClearHistory == null) {
        break missingId;
      }

      id = R.id.tv_no_search_history;
      TextView tvNoSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSearchHistory == null) {
        break missingId;
      }

      // ClassCastException follows if the root is not a FrameLayout, checked only once all four
      // children are found.
      return new FragmentMallSearchHistoryBinding((FrameLayout) rootView, llContent, rvHistory,
          tvClearHistory, tvNoSearchHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
