/*
 * Binds the item_information_recommend_tour layout to typed fields. inflate builds the view tree
 * and passes its root to bind. bind resolves nine required children, including a RoundFrameLayout
 * and two plain ImageViews, before building the binding. The lookups run in a fixed order, and the
 * first absent view aborts with an exception naming it. The root LinearLayout is kept privately
 * for getRoot(), and the nine children are exposed as public final fields for callers to populate.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sysatix.R;
import com.sysatix.widget.roundview.RoundFrameLayout;

public final class ItemInformationRecommendTourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconTourPintuan;

  @NonNull
  public final ImageView ivEnter;

  @NonNull
  public final ShapeableImageView ivTourLogo;

  @NonNull
  public final RoundFrameLayout ivfl;

  @NonNull
  public final TextView tvChildrenTitle;

  @NonNull
  public final TextView tvMemberDiscount;

  @NonNull
  public final TextView tvRmbPrice;

  @NonNull
  public final TextView tvRmbSymbol;

  @NonNull
  public final TextView tvTourTitle;

  private ItemInformationRecommendTourBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconTourPintuan, @NonNull ImageView ivEnter,
      @NonNull ShapeableImageView ivTourLogo, @NonNull RoundFrameLayout ivfl,
      @NonNull TextView tvChildrenTitle, @NonNull TextView tvMemberDiscount,
      @NonNull TextView tvRmbPrice, @NonNull TextView tvRmbSymbol, @NonNull TextView tvTourTitle) {
    this.rootView = rootView;
    this.iconTourPintuan = iconTourPintuan;
    this.ivEnter = ivEnter;
    this.ivTourLogo = ivTourLogo;
    this.ivfl = ivfl;
    this.tvChildrenTitle = tvChildrenTitle;
    this.tvMemberDiscount = tvMemberDiscount;
    this.tvRmbPrice = tvRmbPrice;
    this.tvRmbSymbol = tvRmbSymbol;
    this.tvTourTitle = tvTourTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInformationRecommendTourBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInformationRecommendTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets the inflater generate layout params for the root. attachToRoot is
    // false so the flag below controls attaching.
    View root = inflater.inflate(R.layout.item_information_recommend_tour, parent, false);
    // addView is called on parent in this branch, so a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInformationRecommendTourBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // id always holds the id of the lookup in progress, so breaking out reports that view. If
    // icon_tour_pintuan is absent, bind fails on the very first step and none of the other eight
    // children are searched.
    missingId: {
      id = R.id.icon_tour_pintuan;
      ImageView iconTourPintuan = ViewBindings.findChildViewById(rootView, id);
      if (iconTourPintuan == null) {
        break missingId;
      }

      id = R.id.iv_enter;
      ImageView ivEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivEnter == null) {
        break missingId;
      }

      id = R.id.iv_tour_logo;
      ShapeableImageView ivTourLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTourLogo == null) {
        break missingId;
      }

      // findChildViewById infers its return type from the assignment target, so a view of a
      // different class under this id would fail with a ClassCastException at this assignment
      // rather than being reported as missing.
      id = R.id.ivfl;
      RoundFrameLayout ivfl = ViewBindings.findChildViewById(rootView, id);
      if (ivfl == null) {
        break missingId;
      }

      id = R.id.tv_children_title;
      TextView tvChildrenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChildrenTitle == null) {
        break missingId;
      }

      id = R.id.tvMemberDiscount;
      TextView tvMemberDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberDiscount == null) {
        break missingId;
      }

      id = R.id.tv_rmb_price;
      TextView tvRmbPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRmbPrice == null) {
        break missingId;
      }

      id = R.id.tv_rmb_symbol;
      TextView tvRmbSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvRmbSymbol == null) {
        break missingId;
      }

      id = R.id.tv_tour_title;
      TextView tvTourTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTourTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The root cast requires the layout root to be
      // a LinearLayout.
      return new ItemInformationRecommendTourBinding((LinearLayout) rootView, iconTourPintuan,
          ivEnter, ivTourLogo, ivfl, tvChildrenTitle, tvMemberDiscount, tvRmbPrice, tvRmbSymbol,
          tvTourTitle);
    }
    // Maps the failed id to its package:id/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
