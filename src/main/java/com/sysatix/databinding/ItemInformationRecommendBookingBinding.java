/*
 * Binds the item_information_recommend_booking layout to typed fields. inflate builds the view
 * tree and hands its root to bind, which looks up six child views by id and passes them, with the
 * root LinearLayout, to the private constructor. All references are final, so each instance maps
 * exactly one inflated tree. Callers read the public fields to set text and images, and place
 * getRoot() in their container.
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

public final class ItemInformationRecommendBookingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEnter;

  @NonNull
  public final ShapeableImageView ivSpaceLogo;

  @NonNull
  public final TextView tvBookingTitle;

  @NonNull
  public final TextView tvMemberDiscount;

  @NonNull
  public final TextView tvRmbPrice;

  @NonNull
  public final TextView tvRmbSymbol;

  private ItemInformationRecommendBookingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEnter, @NonNull ShapeableImageView ivSpaceLogo,
      @NonNull TextView tvBookingTitle, @NonNull TextView tvMemberDiscount,
      @NonNull TextView tvRmbPrice, @NonNull TextView tvRmbSymbol) {
    this.rootView = rootView;
    this.ivEnter = ivEnter;
    this.ivSpaceLogo = ivSpaceLogo;
    this.tvBookingTitle = tvBookingTitle;
    this.tvMemberDiscount = tvMemberDiscount;
    this.tvRmbPrice = tvRmbPrice;
    this.tvRmbSymbol = tvRmbSymbol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInformationRecommendBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInformationRecommendBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build the root's layout params from it.
    // attachToRoot stays false so that attaching is decided by the flag below.
    View root = inflater.inflate(R.layout.item_information_recommend_booking, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a child is missing the exception is thrown with
    // root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemInformationRecommendBookingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // id is assigned before each lookup, so a null result breaks out with id still naming the
    // failed view. For example, if tv_booking_title is absent, id holds R.id.tv_booking_title and
    // the remaining three lookups never run.
    missingId: {
      id = R.id.iv_enter;
      ImageView ivEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivEnter == null) {
        break missingId;
      }

      id = R.id.iv_space_logo;
      ShapeableImageView ivSpaceLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSpaceLogo == null) {
        break missingId;
      }

      id = R.id.tv_booking_title;
      TextView tvBookingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingTitle == null) {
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

      // Reached only when all six lookups found a view. The cast requires the layout root to be a
      // LinearLayout; otherwise a ClassCastException is thrown here.
      return new ItemInformationRecommendBookingBinding((LinearLayout) rootView, ivEnter, ivSpaceLogo,
          tvBookingTitle, tvMemberDiscount, tvRmbPrice, tvRmbSymbol);
    }
    // getResourceName returns a package:type/entry string, so the message ends with something like
    // <package>:id/tv_rmb_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
