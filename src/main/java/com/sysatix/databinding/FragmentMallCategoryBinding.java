/*
 * Holds typed references to the mall category fragment layout: a divider, two search containers
 * and two lists. inflate builds the layout and passes its root to bind. bind looks up every child
 * by id and hands them, together with the root, to the private constructor; if one is absent, it
 * fails with the missing id's name. All fields are final and are set once.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.TMDividerView;
import com.sysatix.widget.roundview.RoundFrameLayout;

public final class FragmentMallCategoryBinding implements ViewBinding {
  /**
   * The constraint layout at the top of the layout. Unlike the cart and gallery bindings, no
   * public field repeats it; only getRoot exposes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMDividerView dividerView;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final RoundFrameLayout flSearchGoods;

  @NonNull
  public final RecyclerView rvChildCategory;

  @NonNull
  public final RecyclerView rvParentCategory;

  private FragmentMallCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMDividerView dividerView, @NonNull FrameLayout flSearch,
      @NonNull RoundFrameLayout flSearchGoods, @NonNull RecyclerView rvChildCategory,
      @NonNull RecyclerView rvParentCategory) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.flSearch = flSearch;
    this.flSearchGoods = flSearchGoods;
    this.rvChildCategory = rvChildCategory;
    this.rvParentCategory = rvParentCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in this call. The parent only shapes the layout parameters, and
    // the addView below does the actual attaching, so the root view is returned rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_mall_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws even though the view is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMallCategoryBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // A break leaves id set to the lookup that failed and jumps past the return to the error path.
    missingId: {
      id = R.id.divider_view;
      TMDividerView dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.fl_search;
      FrameLayout flSearch = ViewBindings.findChildViewById(rootView, id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.fl_search_goods;
      RoundFrameLayout flSearchGoods = ViewBindings.findChildViewById(rootView, id);
      if (flSearchGoods == null) {
        break missingId;
      }

      id = R.id.rv_child_category;
      RecyclerView rvChildCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvChildCategory == null) {
        break missingId;
      }

      id = R.id.rv_parent_category;
      RecyclerView rvParentCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvParentCategory == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all five lookups have succeeded. A
      // root of the wrong type therefore surfaces as ClassCastException only once every child has
      // been found.
      return new FragmentMallCategoryBinding((ConstraintLayout) rootView, dividerView, flSearch,
          flSearchGoods, rvChildCategory, rvParentCategory);
    }
    // getResourceName gives the full resource name, so the message names the view, e.g. ending in
    // id/fl_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
