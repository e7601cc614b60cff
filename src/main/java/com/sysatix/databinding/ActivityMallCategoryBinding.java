/*
 * Binds the activity_mall_category layout, rooted at a LinearLayoutCompat, to ten typed view
 * fields. inflate builds the view tree and delegates to bind, which resolves the ten IDs one after
 * another. bind constructs the binding only when none is missing, and otherwise throws naming the
 * first absent ID. Fields are final and set once, so a binding stays tied to the one view tree it
 * was built from.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.MallCategorySearchView;

public final class ActivityMallCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final LinearLayout flSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDeleteHistory;

  @NonNull
  public final ImageView ivMoreMenu;

  @NonNull
  public final MallCategorySearchView mallSearchView;

  @NonNull
  public final RecyclerView rvCategoryHistory;

  @NonNull
  public final RecyclerView rvChildCategory;

  @NonNull
  public final RecyclerView rvParentCategory;

  @NonNull
  public final TextView zuijin;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ActivityMallCategoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clTitle, @NonNull LinearLayout flSearch, @NonNull ImageView ivBack,
      @NonNull ImageView ivDeleteHistory, @NonNull ImageView ivMoreMenu,
      @NonNull MallCategorySearchView mallSearchView, @NonNull RecyclerView rvCategoryHistory,
      @NonNull RecyclerView rvChildCategory, @NonNull RecyclerView rvParentCategory,
      @NonNull TextView zuijin) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.flSearch = flSearch;
    this.ivBack = ivBack;
    this.ivDeleteHistory = ivDeleteHistory;
    this.ivMoreMenu = ivMoreMenu;
    this.mallSearchView = mallSearchView;
    this.rvCategoryHistory = rvCategoryHistory;
    this.rvChildCategory = rvChildCategory;
    this.rvParentCategory = rvParentCategory;
    this.zuijin = zuijin;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for when the caller adds the root itself, for example through
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards lets the parent supply
    // layout params while keeping attachment under the flag's control.
    View root = inflater.inflate(R.layout.activity_mall_category, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order from cl_title to zuijin; a null result exits the block
    // early and leaves id set to the view that was not found.
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.fl_search;
      LinearLayout flSearch = ViewBindings.findChildViewById(rootView, id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_delete_history;
      ImageView ivDeleteHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteHistory == null) {
        break missingId;
      }

      id = R.id.iv_more_menu;
      ImageView ivMoreMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreMenu == null) {
        break missingId;
      }

      id = R.id.mall_search_view;
      // MallCategorySearchView is a custom type; a view with this ID of another class makes this
      // assignment throw ClassCastException rather than reach the missing-view path.
      MallCategorySearchView mallSearchView = ViewBindings.findChildViewById(rootView, id);
      if (mallSearchView == null) {
        break missingId;
      }

      id = R.id.rv_category_history;
      RecyclerView rvCategoryHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryHistory == null) {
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

      id = R.id.zuijin;
      TextView zuijin = ViewBindings.findChildViewById(rootView, id);
      if (zuijin == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded; a root that is not a LinearLayoutCompat
      // still fails here with ClassCastException.
      return new ActivityMallCategoryBinding((LinearLayoutCompat) rootView, clTitle, flSearch,
          ivBack, ivDeleteHistory, ivMoreMenu, mallSearchView, rvCategoryHistory, rvChildCategory,
          rvParentCategory, zuijin);
    }
    // getResourceName turns the numeric ID into a readable name, so if iv_back is the first view
    // absent the message ends with package:id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
