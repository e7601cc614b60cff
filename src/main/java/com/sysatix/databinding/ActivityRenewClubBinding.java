/*
 * Binds the club renewal layout to typed fields for its images, linear rows, a details
 * RecyclerView and several TextViews under a ConstraintLayout root. Both inflate overloads produce
 * the tree and pass it to bind, and bind may also be given an existing tree. bind checks fourteen
 * child ids in a fixed order and takes the root itself as llRoot. It returns a binding only if
 * every id resolved; otherwise it throws a NullPointerException naming the first absent id.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.sysatix.R;
import com.sysatix.widget.roundview.RoundConstraintLayout;

public final class ActivityRenewClubBinding implements ViewBinding {
  /**
   * Returned by getRoot(); the same instance as llRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RoundConstraintLayout, so bind throws ClassCastException if the view with
   * cl_travel_record is some other class.
   */
  @NonNull
  public final RoundConstraintLayout clTravelRecord;

  @NonNull
  public final ShapeableImageView ivCardClub;

  @NonNull
  public final ImageView ivCustomerService;

  @NonNull
  public final ImageView ivRenewBack;

  @NonNull
  public final ShapeableImageView ivUserHead;

  @NonNull
  public final LinearLayout llRenew;

  @NonNull
  public final LinearLayout llRenewAgreement;

  /**
   * Alias of the root: bind fills it by casting rootView, so it is never searched for by id.
   */
  @NonNull
  public final ConstraintLayout llRoot;

  /**
   * Found by id among the root's children, unlike llRoot, although both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout rlTitle;

  @NonNull
  public final RecyclerView rvClubDetails;

  @NonNull
  public final TextView tvCardDesc;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final TextView tvQuanyi;

  @NonNull
  public final TextView tvRenew;

  /**
   * Private: only bind calls it, and only once every lookup has returned a view.
   */
  private ActivityRenewClubBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundConstraintLayout clTravelRecord, @NonNull ShapeableImageView ivCardClub,
      @NonNull ImageView ivCustomerService, @NonNull ImageView ivRenewBack,
      @NonNull ShapeableImageView ivUserHead, @NonNull LinearLayout llRenew,
      @NonNull LinearLayout llRenewAgreement, @NonNull ConstraintLayout llRoot,
      @NonNull ConstraintLayout rlTitle, @NonNull RecyclerView rvClubDetails,
      @NonNull TextView tvCardDesc, @NonNull TextView tvCardName, @NonNull TextView tvExpireDate,
      @NonNull TextView tvQuanyi, @NonNull TextView tvRenew) {
    this.rootView = rootView;
    this.clTravelRecord = clTravelRecord;
    this.ivCardClub = ivCardClub;
    this.ivCustomerService = ivCustomerService;
    this.ivRenewBack = ivRenewBack;
    this.ivUserHead = ivUserHead;
    this.llRenew = llRenew;
    this.llRenewAgreement = llRenewAgreement;
    this.llRoot = llRoot;
    this.rlTitle = rlTitle;
    this.rvClubDetails = rvClubDetails;
    this.tvCardDesc = tvCardDesc;
    this.tvCardName = tvCardName;
    this.tvExpireDate = tvExpireDate;
    this.tvQuanyi = tvQuanyi;
    this.tvRenew = tvRenew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRenewClubBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller gets a detached tree and must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRenewClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's own root as the return value. A given parent still shapes
    // the layout params, and attaching happens below only with a non-null parent.
    View root = inflater.inflate(R.layout.activity_renew_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRenewClubBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The first failing check decides the reported name. With iv_user_head and tv_renew both
    // absent, id is R.id.iv_user_head when the break fires.
    missingId: {
      id = R.id.cl_travel_record;
      RoundConstraintLayout clTravelRecord = ViewBindings.findChildViewById(rootView, id);
      if (clTravelRecord == null) {
        break missingId;
      }

      id = R.id.iv_card_club;
      ShapeableImageView ivCardClub = ViewBindings.findChildViewById(rootView, id);
      if (ivCardClub == null) {
        break missingId;
      }

      id = R.id.iv_customer_service;
      ImageView ivCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerService == null) {
        break missingId;
      }

      id = R.id.iv_renew_back;
      ImageView ivRenewBack = ViewBindings.findChildViewById(rootView, id);
      if (ivRenewBack == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      ShapeableImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.ll_renew;
      LinearLayout llRenew = ViewBindings.findChildViewById(rootView, id);
      if (llRenew == null) {
        break missingId;
      }

      id = R.id.ll_renew_agreement;
      LinearLayout llRenewAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llRenewAgreement == null) {
        break missingId;
      }

      // This cast sits in the middle of the lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here, after the first seven ids have been found and before rl_title is
      // checked.
      ConstraintLayout llRoot = (ConstraintLayout) rootView;

      id = R.id.rl_title;
      ConstraintLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_club_details;
      RecyclerView rvClubDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvClubDetails == null) {
        break missingId;
      }

      id = R.id.tv_card_desc;
      TextView tvCardDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDesc == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_expire_date;
      TextView tvExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDate == null) {
        break missingId;
      }

      id = R.id.tv_quanyi;
      TextView tvQuanyi = ViewBindings.findChildViewById(rootView, id);
      if (tvQuanyi == null) {
        break missingId;
      }

      id = R.id.tv_renew;
      TextView tvRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvRenew == null) {
        break missingId;
      }

      // rootView is cast again for the root field; it is the same object already held in llRoot.
      return new ActivityRenewClubBinding((ConstraintLayout) rootView, clTravelRecord, ivCardClub,
          ivCustomerService, ivRenewBack, ivUserHead, llRenew, llRenewAgreement, llRoot, rlTitle,
          rvClubDetails, tvCardDesc, tvCardName, tvExpireDate, tvQuanyi, tvRenew);
    }
    // getResourceName gives the package:type/entry name of the id that caused the break, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
