/*
 * Holds typed references to the views of the activity_tour_detail layout, so callers need not look
 * them up one by one. Callers either get an instance from inflate, which builds the tree from
 * R.layout.activity_tour_detail and hands its root to bind, or call bind directly on an existing
 * tree. bind looks up fifteen required views by id in a fixed order. It either passes them all to
 * the private constructor or throws on the first one not found. After that the instance only
 * exposes final fields and keeps no other state.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.sysatix.R;
import com.sysatix.widget.EmptyLayout;
import com.sysatix.widget.TourBanner;
import com.sysatix.widget.TourNoticeTextViewGroup;

public final class ActivityTourDetailBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the root it receives to FrameLayout, so the layout's
   * top-level element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EmptyLayout elTourPackageLayout;

  @NonNull
  public final EmptyLayout epLayout;

  @NonNull
  public final FrameLayout flOrderNotice;

  @NonNull
  public final FrameLayout flTourDetail;

  @NonNull
  public final TourNoticeTextViewGroup noticeGroup;

  @NonNull
  public final RecyclerView rlItemLabelList;

  @NonNull
  public final RecyclerView rvNote;

  @NonNull
  public final RecyclerView rvSpellTogether;

  @NonNull
  public final RecyclerView rvTourPackage;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TourBanner tourBanner;

  @NonNull
  public final TextView tvTitle;

  private ActivityTourDetailBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull EmptyLayout elTourPackageLayout, @NonNull EmptyLayout epLayout,
      @NonNull FrameLayout flOrderNotice, @NonNull FrameLayout flTourDetail,
      @NonNull TourNoticeTextViewGroup noticeGroup, @NonNull RecyclerView rlItemLabelList,
      @NonNull RecyclerView rvNote, @NonNull RecyclerView rvSpellTogether,
      @NonNull RecyclerView rvTourPackage, @NonNull NestedScrollView svContent,
      @NonNull TabLayout tabLayout, @NonNull TourBanner tourBanner, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.elTourPackageLayout = elTourPackageLayout;
    this.epLayout = epLayout;
    this.flOrderNotice = flOrderNotice;
    this.flTourDetail = flTourDetail;
    this.noticeGroup = noticeGroup;
    this.rlItemLabelList = rlItemLabelList;
    this.rvNote = rvNote;
    this.rvSpellTogether = rvSpellTogether;
    this.rvTourPackage = rvTourPackage;
    this.svContent = svContent;
    this.tabLayout = tabLayout;
    this.tourBanner = tourBanner;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the view passed to bind, which is an ancestor of every view held in the fields.
    return rootView;
  }

  @NonNull
  public static ActivityTourDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTourDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent still
    // supplies layout params for the root, and attaching by hand below keeps inflate returning the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_tour_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTourDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Any failed lookup breaks past the return to the error code below, so ids are checked in the
    // listed order and the search stops at the first miss. For example, if ep_layout is absent, id
    // stays R.id.ep_layout and the later ten ids are never searched.
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when none has the id. A view with the id but a different type fails at this
      // assignment with ClassCastException.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.el_tour_package_layout;
      EmptyLayout elTourPackageLayout = ViewBindings.findChildViewById(rootView, id);
      if (elTourPackageLayout == null) {
        break missingId;
      }

      id = R.id.ep_layout;
      EmptyLayout epLayout = ViewBindings.findChildViewById(rootView, id);
      if (epLayout == null) {
        break missingId;
      }

      id = R.id.fl_order_notice;
      FrameLayout flOrderNotice = ViewBindings.findChildViewById(rootView, id);
      if (flOrderNotice == null) {
        break missingId;
      }

      id = R.id.fl_tour_detail;
      FrameLayout flTourDetail = ViewBindings.findChildViewById(rootView, id);
      if (flTourDetail == null) {
        break missingId;
      }

      id = R.id.notice_group;
      TourNoticeTextViewGroup noticeGroup = ViewBindings.findChildViewById(rootView, id);
      if (noticeGroup == null) {
        break missingId;
      }

      id = R.id.rl_item_label_list;
      RecyclerView rlItemLabelList = ViewBindings.findChildViewById(rootView, id);
      if (rlItemLabelList == null) {
        break missingId;
      }

      id = R.id.rv_note;
      RecyclerView rvNote = ViewBindings.findChildViewById(rootView, id);
      if (rvNote == null) {
        break missingId;
      }

      id = R.id.rv_spell_together;
      RecyclerView rvSpellTogether = ViewBindings.findChildViewById(rootView, id);
      if (rvSpellTogether == null) {
        break missingId;
      }

      id = R.id.rv_tour_package;
      RecyclerView rvTourPackage = ViewBindings.findChildViewById(rootView, id);
      if (rvTourPackage == null) {
        break missingId;
      }

      id = R.id.sv_content;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tour_banner;
      TourBanner tourBanner = ViewBindings.findChildViewById(rootView, id);
      if (tourBanner == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view. The cast throws ClassCastException
      // if rootView is not a FrameLayout.
      return new ActivityTourDetailBinding((FrameLayout) rootView, appBarLayout, coordinatorLayout,
          elTourPackageLayout, epLayout, flOrderNotice, flTourDetail, noticeGroup, rlItemLabelList,
          rvNote, rvSpellTogether, rvTourPackage, svContent, tabLayout, tourBanner, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing tv_title
    // gives a name ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
