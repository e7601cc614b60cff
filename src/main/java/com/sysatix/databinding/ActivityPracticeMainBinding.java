/*
 * Gives typed access to the views of the activity_practice_main layout. Both inflate overloads
 * build the view tree and pass it to bind, and callers with an existing tree can call bind
 * directly. bind looks up each required child by ID in a fixed order, then either builds the
 * binding or throws a NullPointerException naming the first ID it could not find. The root must be
 * a RelativeLayout, because bind casts it to one. Every field is final and set once by the private
 * constructor, so an instance exists only after all lookups have succeeded.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.sysatix.R;
import com.sysatix.widget.roundview.RoundTextView;

public final class ActivityPracticeMainBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout. It is the top of the tree rather than a child
   * found by ID, and getRoot returns this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout clHeader;

  @NonNull
  public final FrameLayout flHeader;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final RecyclerView rvPractice;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final RoundTextView tvSearch;

  /**
   * Only bind calls this, and only once every lookup has returned non-null, which is what backs
   * the NonNull annotations on the fields.
   */
  private ActivityPracticeMainBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull LinearLayout clHeader, @NonNull FrameLayout flHeader,
      @NonNull ImageView ivBack, @NonNull ImageView ivHeader, @NonNull RecyclerView rvPractice,
      @NonNull TabLayout tabLayout, @NonNull TextView tvArea, @NonNull RoundTextView tvSearch) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.clHeader = clHeader;
    this.flHeader = flHeader;
    this.ivBack = ivBack;
    this.ivHeader = ivHeader;
    this.rvPractice = rvPractice;
    this.tabLayout = tabLayout;
    this.tvArea = tvArea;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPracticeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPracticeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here. When parent is given, it only supplies layout
    // params, and the view is added in the next step if attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_practice_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPracticeMainBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID that
    // failed. The code after the block runs only in that case, because the success path returns
    // from inside the block.
    missingId: {
      id = R.id.appbar;
      // The search covers the views below rootView, and the generic result is cast to the declared
      // type at this assignment. A view of another class under this ID therefore fails with
      // ClassCastException, not null.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cl_header;
      LinearLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.fl_header;
      FrameLayout flHeader = ViewBindings.findChildViewById(rootView, id);
      if (flHeader == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.rv_practice;
      RecyclerView rvPractice = ViewBindings.findChildViewById(rootView, id);
      if (rvPractice == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_search;
      RoundTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      return new ActivityPracticeMainBinding((RelativeLayout) rootView, appbar, clHeader, flHeader,
          ivBack, ivHeader, rvPractice, tabLayout, tvArea, tvSearch);
    }
    // getResourceName turns the numeric ID into a package:type/entry name, so a missing search
    // view reports a name ending in id/tv_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
