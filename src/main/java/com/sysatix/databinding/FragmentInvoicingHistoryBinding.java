/*
 * Binds the invoicing history layout: an EmptyLayout, a SmartRefreshLayout and a RecyclerView
 * inside a FrameLayout root. Either inflate method ends in bind, which finds the three views by id
 * and throws a NullPointerException naming the first one missing.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sysatix.R;
import com.sysatix.widget.EmptyLayout;

public final class FragmentInvoicingHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Uses the same ids as the invoicing binding's list views. Because the search stays under the
   * root passed to bind, the same id in another layout does not collide.
   */
  @NonNull
  public final EmptyLayout epLayout;

  @NonNull
  public final SmartRefreshLayout listRefresh;

  @NonNull
  public final RecyclerView lvList;

  private FragmentInvoicingHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyLayout epLayout, @NonNull SmartRefreshLayout listRefresh,
      @NonNull RecyclerView lvList) {
    this.rootView = rootView;
    this.epLayout = epLayout;
    this.listRefresh = listRefresh;
    this.lvList = lvList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoicingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoicingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params. The addView below needs it non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_invoicing_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoicingHistoryBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the id of the first missing view in id.
    int id;
    // Checks run ep_layout, list_refresh, lv_list. With the last two missing, the message names
    // list_refresh.
    missingId: {
      id = R.id.ep_layout;
      EmptyLayout epLayout = ViewBindings.findChildViewById(rootView, id);
      if (epLayout == null) {
        break missingId;
      }

      id = R.id.list_refresh;
      SmartRefreshLayout listRefresh = ViewBindings.findChildViewById(rootView, id);
      if (listRefresh == null) {
        break missingId;
      }

      id = R.id.lv_list;
      RecyclerView lvList = ViewBindings.findChildViewById(rootView, id);
      if (lvList == null) {
        break missingId;
      }

      // The cast demands a FrameLayout root. Any other type throws ClassCastException after all
      // three lookups pass.
      return new FragmentInvoicingHistoryBinding((FrameLayout) rootView, epLayout, listRefresh,
          lvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
