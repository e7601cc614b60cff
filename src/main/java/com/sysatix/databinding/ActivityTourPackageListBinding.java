/*
 * Holds typed references to the views of the tour package list layout, so callers can reach them
 * without repeated lookups. Either inflate method builds the view tree from that layout and passes
 * its root to bind. bind finds each required child by id in a fixed order and hands them all to
 * the private constructor. A single missing child aborts binding with an exception naming its id,
 * so every instance that is created has all of its fields set. The fields are final and are never
 * reassigned after construction.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sysatix.R;
import com.sysatix.widget.EmptyLayout;

public final class ActivityTourPackageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateRecommend;

  @NonNull
  public final EmptyLayout emptyPackageTourLayout;

  @NonNull
  public final ImageView ivTourPackageSearch;

  @NonNull
  public final ImageView ivTourPackageSearchBack;

  @NonNull
  public final LinearLayout llDateRecommend;

  @NonNull
  public final LinearLayout llOptionsCondition;

  @NonNull
  public final LinearLayout llPackage;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llSortRecommend;

  @NonNull
  public final TextView packageAll;

  @NonNull
  public final TextView packageTitle;

  @NonNull
  public final SmartRefreshLayout packageTourRefresh;

  @NonNull
  public final RecyclerView rlItemCityList;

  @NonNull
  public final RecyclerView rlPackageTourList;

  @NonNull
  public final ConstraintLayout rlTitle;

  @NonNull
  public final TextView sortRecommend;

  /**
   * Private, so bind is the only way to create an instance; it only stores the views it is given
   * and does no checking of its own.
   */
  private ActivityTourPackageListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateRecommend, @NonNull EmptyLayout emptyPackageTourLayout,
      @NonNull ImageView ivTourPackageSearch, @NonNull ImageView ivTourPackageSearchBack,
      @NonNull LinearLayout llDateRecommend, @NonNull LinearLayout llOptionsCondition,
      @NonNull LinearLayout llPackage, @NonNull LinearLayout llRoot,
      @NonNull LinearLayout llSortRecommend, @NonNull TextView packageAll,
      @NonNull TextView packageTitle, @NonNull SmartRefreshLayout packageTourRefresh,
      @NonNull RecyclerView rlItemCityList, @NonNull RecyclerView rlPackageTourList,
      @NonNull ConstraintLayout rlTitle, @NonNull TextView sortRecommend) {
    this.rootView = rootView;
    this.dateRecommend = dateRecommend;
    this.emptyPackageTourLayout = emptyPackageTourLayout;
    this.ivTourPackageSearch = ivTourPackageSearch;
    this.ivTourPackageSearchBack = ivTourPackageSearchBack;
    this.llDateRecommend = llDateRecommend;
    this.llOptionsCondition = llOptionsCondition;
    this.llPackage = llPackage;
    this.llRoot = llRoot;
    this.llSortRecommend = llSortRecommend;
    this.packageAll = packageAll;
    this.packageTitle = packageTitle;
    this.packageTourRefresh = packageTourRefresh;
    this.rlItemCityList = rlItemCityList;
    this.rlPackageTourList = rlPackageTourList;
    this.rlTitle = rlTitle;
    this.sortRecommend = sortRecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is not attached anywhere; the caller must add getRoot
   * to a view tree or set it as content.
   */
  @NonNull
  public static ActivityTourPackageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTourPackageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use parent to build the root's
    // layout params, while attaching is left to the check below.
    View root = inflater.inflate(R.layout.activity_tour_package_list, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent here makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, because it is cast to one for both rootView and llRoot; any
   * other type makes the cast throw ClassCastException.
   */
  @NonNull
  public static ActivityTourPackageListBinding bind(@NonNull View rootView) {
    // Set to each id just before its lookup, so after a break it still holds the id that was not
    // found.
    int id;
    // Each failed lookup breaks out of this block to the error path below; reaching the return at
    // its end means all fifteen looked-up children were found.
    missingId: {
      id = R.id.dateRecommend;
      TextView dateRecommend = ViewBindings.findChildViewById(rootView, id);
      if (dateRecommend == null) {
        break missingId;
      }

      id = R.id.empty_package_tour_layout;
      EmptyLayout emptyPackageTourLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyPackageTourLayout == null) {
        break missingId;
      }

      id = R.id.iv_tour_package_search;
      ImageView ivTourPackageSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivTourPackageSearch == null) {
        break missingId;
      }

      id = R.id.iv_tour_package_search_back;
      ImageView ivTourPackageSearchBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTourPackageSearchBack == null) {
        break missingId;
      }

      id = R.id.ll_dateRecommend;
      LinearLayout llDateRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llDateRecommend == null) {
        break missingId;
      }

      id = R.id.ll_optionsCondition;
      LinearLayout llOptionsCondition = ViewBindings.findChildViewById(rootView, id);
      if (llOptionsCondition == null) {
        break missingId;
      }

      id = R.id.ll_package;
      LinearLayout llPackage = ViewBindings.findChildViewById(rootView, id);
      if (llPackage == null) {
        break missingId;
      }

      // Taken from the root rather than by an id lookup, so it needs no missing-id check; only the
      // cast can fail.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_sortRecommend;
      LinearLayout llSortRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llSortRecommend == null) {
        break missingId;
      }

      id = R.id.packageAll;
      TextView packageAll = ViewBindings.findChildViewById(rootView, id);
      if (packageAll == null) {
        break missingId;
      }

      id = R.id.packageTitle;
      TextView packageTitle = ViewBindings.findChildViewById(rootView, id);
      if (packageTitle == null) {
        break missingId;
      }

      id = R.id.package_tour_refresh;
      SmartRefreshLayout packageTourRefresh = ViewBindings.findChildViewById(rootView, id);
      if (packageTourRefresh == null) {
        break missingId;
      }

      id = R.id.rl_item_city_list;
      RecyclerView rlItemCityList = ViewBindings.findChildViewById(rootView, id);
      if (rlItemCityList == null) {
        break missingId;
      }

      id = R.id.rl_package_tour_list;
      RecyclerView rlPackageTourList = ViewBindings.findChildViewById(rootView, id);
      if (rlPackageTourList == null) {
        break missingId;
      }

      id = R.id.rl_title;
      ConstraintLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.sortRecommend;
      TextView sortRecommend = ViewBindings.findChildViewById(rootView, id);
      if (sortRecommend == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once, already cast, as llRoot.
      return new ActivityTourPackageListBinding((LinearLayout) rootView, dateRecommend,
          emptyPackageTourLayout, ivTourPackageSearch, ivTourPackageSearchBack, llDateRecommend,
          llOptionsCondition, llPackage, llRoot, llSortRecommend, packageAll, packageTitle,
          packageTourRefresh, rlItemCityList, rlPackageTourList, rlTitle, sortRecommend);
    }
    // Lookups stop at the first absent view, so only that view's resource name is reported, even
    // if later ones are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
