/*
 * Holds typed references to the ten required views of the activity_tour_main layout. inflate
 * builds the tree from R.layout.activity_tour_main and passes its root to bind, and bind can also
 * be called on an existing tree. bind resolves each id in a fixed order and either builds the
 * binding or throws, naming the first id not found.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sysatix.R;
import com.sysatix.widget.EmptyLayout;
import com.sysatix.widget.dropmenu.DropdownMenu;
import com.sysatix.widget.roundview.RoundTextView;

public final class ActivityTourMainBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts it to FrameLayout, so the layout's top-level element must
   * be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyLayout epLayout;

  @NonNull
  public final EmptyLayout epLayoutContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final DropdownMenu menuArea;

  @NonNull
  public final FrameLayout menuSort;

  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RoundTextView tvSearch;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final SmartRefreshLayout vRefresh;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private ActivityTourMainBinding(@NonNull FrameLayout rootView, @NonNull EmptyLayout epLayout,
      @NonNull EmptyLayout epLayoutContent, @NonNull ImageView ivBack,
      @NonNull DropdownMenu menuArea, @NonNull FrameLayout menuSort, @NonNull RecyclerView rvHot,
      @NonNull RecyclerView rvList, @NonNull RoundTextView tvSearch, @NonNull TextView tvSort,
      @NonNull SmartRefreshLayout vRefresh) {
    this.rootView = rootView;
    this.epLayout = epLayout;
    this.epLayoutContent = epLayoutContent;
    this.ivBack = ivBack;
    this.menuArea = menuArea;
    this.menuSort = menuSort;
    this.rvHot = rvHot;
    this.rvList = rvList;
    this.tvSearch = tvSearch;
    this.tvSort = tvSort;
    this.vRefresh = vRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTourMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTourMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it provide layout params while inflate still
    // returns the layout's root, not the parent.
    View root = inflater.inflate(R.layout.activity_tour_main, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTourMainBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // A failed lookup breaks past the return to the throw below. For example, a missing rv_hot
    // leaves id at R.id.rv_hot, and rv_list onward are never searched.
    missingId: {
      id = R.id.ep_layout;
      // Returns null when no view beneath rootView has the id, and a view of another type fails
      // here with ClassCastException.
      EmptyLayout epLayout = ViewBindings.findChildViewById(rootView, id);
      if (epLayout == null) {
        break missingId;
      }

      id = R.id.ep_layout_content;
      EmptyLayout epLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (epLayoutContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.menu_area;
      DropdownMenu menuArea = ViewBindings.findChildViewById(rootView, id);
      if (menuArea == null) {
        break missingId;
      }

      id = R.id.menu_sort;
      FrameLayout menuSort = ViewBindings.findChildViewById(rootView, id);
      if (menuSort == null) {
        break missingId;
      }

      id = R.id.rv_hot;
      RecyclerView rvHot = ViewBindings.findChildViewById(rootView, id);
      if (rvHot == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_search;
      RoundTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.v_refresh;
      SmartRefreshLayout vRefresh = ViewBindings.findChildViewById(rootView, id);
      if (vRefresh == null) {
        break missingId;
      }

      // Reached only when all ten views were found. A root that is not a FrameLayout throws
      // ClassCastException at this cast.
      return new ActivityTourMainBinding((FrameLayout) rootView, epLayout, epLayoutContent, ivBack,
          menuArea, menuSort, rvHot, rvList, tvSearch, tvSort, vRefresh);
    }
    // Converts the numeric id into its package:type/entry name so the message identifies the view
    // by its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
