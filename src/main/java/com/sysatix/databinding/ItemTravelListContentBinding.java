/*
 * Binds the item_travel_list_content layout, a RoundFrameLayout with two guidelines, a logo,
 * title, description, price and two rounded labels. inflate builds the tree and passes the root to
 * bind. bind finds the eight children by id in a fixed order and either returns a binding with
 * every field set or throws naming the first absent id. The guidelines are looked up like the
 * visible views, so removing either from the layout makes bind fail.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sysatix.R;
import com.sysatix.widget.roundview.RoundFrameLayout;
import com.sysatix.widget.roundview.RoundTextView;

public final class ItemTravelListContentBinding implements ViewBinding {
  @NonNull
  private final RoundFrameLayout rootView;

  /**
   * Guideline views are bound and required like the others, even though they only position
   * content.
   */
  @NonNull
  public final Guideline gdL;

  @NonNull
  public final Guideline gdR;

  @NonNull
  public final ShapeableImageView ivLogo;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final RoundTextView tvHot;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final RoundTextView tvReducePrice;

  @NonNull
  public final TextView tvTitle;

  private ItemTravelListContentBinding(@NonNull RoundFrameLayout rootView, @NonNull Guideline gdL,
      @NonNull Guideline gdR, @NonNull ShapeableImageView ivLogo, @NonNull TextView tvDes,
      @NonNull RoundTextView tvHot, @NonNull TextView tvPrice,
      @NonNull RoundTextView tvReducePrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.gdL = gdL;
    this.gdR = gdR;
    this.ivLogo = ivLogo;
    this.tvDes = tvDes;
    this.tvHot = tvHot;
    this.tvPrice = tvPrice;
    this.tvReducePrice = tvReducePrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTravelListContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTravelListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns the RoundFrameLayout root; addView below then needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_travel_list_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTravelListContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in id.
    int id;
    // Lookups stop at the first missing id. For example, with gd_r absent the block exits on the
    // second step with id equal to gd_r, and iv_logo and later views are never searched.
    missingId: {
      id = R.id.gd_l;
      Guideline gdL = ViewBindings.findChildViewById(rootView, id);
      if (gdL == null) {
        break missingId;
      }

      id = R.id.gd_r;
      Guideline gdR = ViewBindings.findChildViewById(rootView, id);
      if (gdR == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ShapeableImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      RoundTextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_reduce_price;
      RoundTextView tvReducePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvReducePrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed; the cast throws ClassCastException if the root
      // is not a RoundFrameLayout.
      return new ItemTravelListContentBinding((RoundFrameLayout) rootView, gdL, gdR, ivLogo, tvDes,
          tvHot, tvPrice, tvReducePrice, tvTitle);
    }
    // Turns the id left in id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
