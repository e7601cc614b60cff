/*
 * Binds the views of the activity_tour_new_main layout to typed final fields, so callers reach
 * each view without repeated lookups. Callers get an instance from inflate, which inflates the
 * layout and hands the root to bind, or from bind applied to a view that is already inflated. bind
 * resolves every required child by id in a fixed sequence. It builds the binding only when all
 * lookups succeed, and otherwise throws an exception naming the first id it could not find. The
 * root must be a FrameLayout, because bind casts it to that type and exposes it twice, as the root
 * and as llRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sysatix.R;
import com.sysatix.widget.EmptyLayout;
import com.sysatix.widget.TourMainSearchView;
import com.sysatix.widget.roundview.RoundFrameLayout;
import com.sysatix.widget.roundview.RoundLinearLayout;
import com.sysatix.widget.roundview.RoundTextView;

/**
 * Every public field is final and marked non-null, which holds because the only constructor is
 * private and bind calls it only after each lookup has returned a view.
 */
public final class ActivityTourNewMainBinding implements ViewBinding {
  /**
   * Holds the top-level view of the inflated layout and is what getRoot returns; it is the same
   * object that llRoot holds.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clDomesticMore;

  @NonNull
  public final ConstraintLayout clOverseasMore;

  @NonNull
  public final RecyclerView commentRecyclerView;

  @NonNull
  public final RecyclerView domesticRecyclerView;

  @NonNull
  public final EmptyLayout emptyTourLayout;

  @NonNull
  public final ImageView hotCommendTitle;

  @NonNull
  public final ShapeableImageView ivDomesticBgImg;

  @NonNull
  public final ShapeableImageView ivDomesticImg;

  @NonNull
  public final ImageView ivMoreDomesticTour;

  @NonNull
  public final ImageView ivMoreTour;

  @NonNull
  public final ShapeableImageView ivOverseasBgImg;

  @NonNull
  public final ShapeableImageView ivOverseasImg;

  @NonNull
  public final ImageView ivTourBack;

  @NonNull
  public final LinearLayout llMain;

  /**
   * Unlike the other fields, this one is not found by id; bind assigns it the root itself, so
   * llRoot and getRoot() are one FrameLayout.
   */
  @NonNull
  public final FrameLayout llRoot;

  @NonNull
  public final FrameLayout mainFlDomestic;

  @NonNull
  public final FrameLayout mainFlOverseas;

  @NonNull
  public final RoundFrameLayout mainRlDomestic;

  @NonNull
  public final RoundFrameLayout mainRlOverseas;

  @NonNull
  public final TextView moduleDomesticTitle;

  @NonNull
  public final TextView moduleTitle;

  @NonNull
  public final RecyclerView overseasRecyclerView;

  @NonNull
  public final ConstraintLayout rlTitle;

  @NonNull
  public final RoundLinearLayout tourMainDomesticLl;

  @NonNull
  public final RoundLinearLayout tourMainOverseasLl;

  @NonNull
  public final SmartRefreshLayout tourRefresh;

  @NonNull
  public final TextView tourTitle;

  @NonNull
  public final TourMainSearchView tourViewSearch;

  @NonNull
  public final RoundTextView tvDomesticTitle;

  @NonNull
  public final RoundTextView tvMoreDomesticTour;

  @NonNull
  public final RoundTextView tvMoreOverseasTour;

  @NonNull
  public final RoundTextView tvOverseasTitle;

  /**
   * Stores each argument as passed, with no checks of its own; rejecting null views is left to
   * bind before this is called.
   */
  private ActivityTourNewMainBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clDomesticMore, @NonNull ConstraintLayout clOverseasMore,
      @NonNull RecyclerView commentRecyclerView, @NonNull RecyclerView domesticRecyclerView,
      @NonNull EmptyLayout emptyTourLayout, @NonNull ImageView hotCommendTitle,
      @NonNull ShapeableImageView ivDomesticBgImg, @NonNull ShapeableImageView ivDomesticImg,
      @NonNull ImageView ivMoreDomesticTour, @NonNull ImageView ivMoreTour,
      @NonNull ShapeableImageView ivOverseasBgImg, @NonNull ShapeableImageView ivOverseasImg,
      @NonNull ImageView ivTourBack, @NonNull LinearLayout llMain, @NonNull FrameLayout llRoot,
      @NonNull FrameLayout mainFlDomestic, @NonNull FrameLayout mainFlOverseas,
      @NonNull RoundFrameLayout mainRlDomestic, @NonNull RoundFrameLayout mainRlOverseas,
      @NonNull TextView moduleDomesticTitle, @NonNull TextView moduleTitle,
      @NonNull RecyclerView overseasRecyclerView, @NonNull ConstraintLayout rlTitle,
      @NonNull RoundLinearLayout tourMainDomesticLl,
      @NonNull RoundLinearLayout tourMainOverseasLl, @NonNull SmartRefreshLayout tourRefresh,
      @NonNull TextView tourTitle, @NonNull TourMainSearchView tourViewSearch,
      @NonNull RoundTextView tvDomesticTitle, @NonNull RoundTextView tvMoreDomesticTour,
      @NonNull RoundTextView tvMoreOverseasTour, @NonNull RoundTextView tvOverseasTitle) {
    this.rootView = rootView;
    this.clDomesticMore = clDomesticMore;
    this.clOverseasMore = clOverseasMore;
    this.commentRecyclerView = commentRecyclerView;
    this.domesticRecyclerView = domesticRecyclerView;
    this.emptyTourLayout = emptyTourLayout;
    this.hotCommendTitle = hotCommendTitle;
    this.ivDomesticBgImg = ivDomesticBgImg;
    this.ivDomesticImg = ivDomesticImg;
    this.ivMoreDomesticTour = ivMoreDomesticTour;
    this.ivMoreTour = ivMoreTour;
    this.ivOverseasBgImg = ivOverseasBgImg;
    this.ivOverseasImg = ivOverseasImg;
    this.ivTourBack = ivTourBack;
    this.llMain = llMain;
    this.llRoot = llRoot;
    this.mainFlDomestic = mainFlDomestic;
    this.mainFlOverseas = mainFlOverseas;
    this.mainRlDomestic = mainRlDomestic;
    this.mainRlOverseas = mainRlOverseas;
    this.moduleDomesticTitle = moduleDomesticTitle;
    this.moduleTitle = moduleTitle;
    this.overseasRecyclerView = overseasRecyclerView;
    this.rlTitle = rlTitle;
    this.tourMainDomesticLl = tourMainDomesticLl;
    this.tourMainOverseasLl = tourMainOverseasLl;
    this.tourRefresh = tourRefresh;
    this.tourTitle = tourTitle;
    this.tourViewSearch = tourViewSearch;
    this.tvDomesticTitle = tvDomesticTitle;
    this.tvMoreDomesticTour = tvMoreDomesticTour;
    this.tvMoreOverseasTour = tvMoreOverseasTour;
    this.tvOverseasTitle = tvOverseasTitle;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers can use the root as a
   * FrameLayout without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The root is returned detached, and any layout_ attributes on
   * its XML root get no parent to be resolved against.
   */
  @NonNull
  public static ActivityTourNewMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the addView call below
   * dereferences it; when it is false, a null parent is allowed.
   */
  @NonNull
  public static ActivityTourNewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that inflate returns the layout's own root rather
    // than the parent, while a non-null parent still supplies layout parameters; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_tour_new_main, parent, false);
    if (attachToParent) {
      // Adds the root after inflation, so the binding always wraps the inflated root, whichever
      // way attachToParent is set.
      parent.addView(root);
    }
    // bind runs after any attachment, so when a lookup fails the view has already been added to
    // parent before the exception propagates.
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy holds every required id. Each failed lookup leaves the
   * labeled block, skipping the return and reaching the throw at the end.
   */
  @NonNull
  public static ActivityTourNewMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below can name the missing view.
    int id;
    // Lookups run in field order and stop at the first null, so id then holds the failing id. If
    // both cl_domestic_more and cl_overseas_more were absent, only cl_domestic_more would be
    // named.
    missingId: {
      id = R.id.cl_domestic_more;
      // findChildViewById yields null when no view carries the id. Because its return type is
      // inferred from the variable, a view with the right id but a different class fails with
      // ClassCastException here instead of taking the missing-view path.
      ConstraintLayout clDomesticMore = ViewBindings.findChildViewById(rootView, id);
      if (clDomesticMore == null) {
        break missingId;
      }

      id = R.id.cl_overseas_more;
      ConstraintLayout clOverseasMore = ViewBindings.findChildViewById(rootView, id);
      if (clOverseasMore == null) {
        break missingId;
      }

      id = R.id.commentRecyclerView;
      RecyclerView commentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (commentRecyclerView == null) {
        break missingId;
      }

      id = R.id.domesticRecyclerView;
      RecyclerView domesticRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (domesticRecyclerView == null) {
        break missingId;
      }

      id = R.id.empty_tour_layout;
      EmptyLayout emptyTourLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyTourLayout == null) {
        break missingId;
      }

      id = R.id.hot_commend_title;
      ImageView hotCommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (hotCommendTitle == null) {
        break missingId;
      }

      id = R.id.iv_domestic_bg_img;
      ShapeableImageView ivDomesticBgImg = ViewBindings.findChildViewById(rootView, id);
      if (ivDomesticBgImg == null) {
        break missingId;
      }

      id = R.id.iv_domestic_img;
      ShapeableImageView ivDomesticImg = ViewBindings.findChildViewById(rootView, id);
      if (ivDomesticImg == null) {
        break missingId;
      }

      id = R.id.ivMoreDomesticTour;
      ImageView ivMoreDomesticTour = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreDomesticTour == null) {
        break missingId;
      }

      id = R.id.ivMoreTour;
      ImageView ivMoreTour = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreTour == null) {
        break missingId;
      }

      id = R.id.iv_overseas_bg_img;
      ShapeableImageView ivOverseasBgImg = ViewBindings.findChildViewById(rootView, id);
      if (ivOverseasBgImg == null) {
        break missingId;
      }

      id = R.id.iv_overseas_img;
      ShapeableImageView ivOverseasImg = ViewBindings.findChildViewById(rootView, id);
      if (ivOverseasImg == null) {
        break missingId;
      }

      id = R.id.iv_tour_back;
      ImageView ivTourBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTourBack == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      // Casts the root instead of looking it up. A root that is not a FrameLayout throws
      // ClassCastException at this point, provided all earlier views were found, and the remaining
      // lookups never run.
      FrameLayout llRoot = (FrameLayout) rootView;

      // From here on, lookups continue in the same pattern; moving a block changes which id is
      // reported when several views are missing, but not the result when all are present.
      id = R.id.main_fl_domestic;
      FrameLayout mainFlDomestic = ViewBindings.findChildViewById(rootView, id);
      if (mainFlDomestic == null) {
        break missingId;
      }

      id = R.id.main_fl_overseas;
      FrameLayout mainFlOverseas = ViewBindings.findChildViewById(rootView, id);
      if (mainFlOverseas == null) {
        break missingId;
      }

      id = R.id.main_rl_domestic;
      RoundFrameLayout mainRlDomestic = ViewBindings.findChildViewById(rootView, id);
      if (mainRlDomestic == null) {
        break missingId;
      }

      id = R.id.main_rl_overseas;
      RoundFrameLayout mainRlOverseas = ViewBindings.findChildViewById(rootView, id);
      if (mainRlOverseas == null) {
        break missingId;
      }

      id = R.id.module_domestic_title;
      TextView moduleDomesticTitle = ViewBindings.findChildViewById(rootView, id);
      if (moduleDomesticTitle == null) {
        break missingId;
      }

      id = R.id.module_title;
      TextView moduleTitle = ViewBindings.findChildViewById(rootView, id);
      if (moduleTitle == null) {
        break missingId;
      }

      id = R.id.overseasRecyclerView;
      RecyclerView overseasRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (overseasRecyclerView == null) {
        break missingId;
      }

      id = R.id.rl_title;
      ConstraintLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tour_main_domestic_ll;
      RoundLinearLayout tourMainDomesticLl = ViewBindings.findChildViewById(rootView, id);
      if (tourMainDomesticLl == null) {
        break missingId;
      }

      id = R.id.tour_main_overseas_ll;
      RoundLinearLayout tourMainOverseasLl = ViewBindings.findChildViewById(rootView, id);
      if (tourMainOverseasLl == null) {
        break missingId;
      }

      // The refresh layout's class comes from an outside library, so the layout must declare that
      // same class for this inferred cast to succeed.
      id = R.id.tour_refresh;
      SmartRefreshLayout tourRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tourRefresh == null) {
        break missingId;
      }

      id = R.id.tour_title;
      TextView tourTitle = ViewBindings.findChildViewById(rootView, id);
      if (tourTitle == null) {
        break missingId;
      }

      id = R.id.tour_view_search;
      // TourMainSearchView is a custom widget, so the layout has to use this exact class or a
      // subclass of it.
      TourMainSearchView tourViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (tourViewSearch == null) {
        break missingId;
      }

      id = R.id.tv_domestic_title;
      RoundTextView tvDomesticTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDomesticTitle == null) {
        break missingId;
      }

      id = R.id.tv_more_domestic_tour;
      RoundTextView tvMoreDomesticTour = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreDomesticTour == null) {
        break missingId;
      }

      id = R.id.tv_more_overseas_tour;
      RoundTextView tvMoreOverseasTour = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreOverseasTour == null) {
        break missingId;
      }

      id = R.id.tv_overseas_title;
      RoundTextView tvOverseasTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOverseasTitle == null) {
        break missingId;
      }

      // Reached only once every lookup above has returned non-null. The root is cast to
      // FrameLayout a second time so it can be stored as rootView next to llRoot.
      return new ActivityTourNewMainBinding((FrameLayout) rootView, clDomesticMore, clOverseasMore,
          commentRecyclerView, domesticRecyclerView, emptyTourLayout, hotCommendTitle,
          ivDomesticBgImg, ivDomesticImg, ivMoreDomesticTour, ivMoreTour, ivOverseasBgImg,
          ivOverseasImg, ivTourBack, llMain, llRoot, mainFlDomestic, mainFlOverseas, mainRlDomestic,
          mainRlOverseas, moduleDomesticTitle, moduleTitle, overseasRecyclerView, rlTitle,
          tourMainDomesticLl, tourMainOverseasLl, tourRefresh, tourTitle, tourViewSearch,
          tvDomesticTitle, tvMoreDomesticTour, tvMoreOverseasTour, tvOverseasTitle);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // is readable. An id with no resource name would make this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException, so code that wants to recover from a layout
    // lacking a required view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
