/*
 * Binds the item_tour_search layout, a CardView holding an image, title, description, price and
 * two rounded labels, to typed fields. inflate builds the tree and passes the root to bind. bind
 * looks up the six children in a fixed order and either returns a binding with every field set or
 * throws naming the first id it could not find.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sysatix.R;
import com.sysatix.widget.roundview.RoundTextView;

public final class ItemTourSearchBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot; the six public fields are views found beneath it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShapeableImageView ivTour;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final RoundTextView tvHot;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final RoundTextView tvReducePrice;

  @NonNull
  public final TextView tvTitle;

  private ItemTourSearchBinding(@NonNull CardView rootView, @NonNull ShapeableImageView ivTour,
      @NonNull TextView tvDesc, @NonNull RoundTextView tvHot, @NonNull TextView tvPrice,
      @NonNull RoundTextView tvReducePrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivTour = ivTour;
    this.tvDesc = tvDesc;
    this.tvHot = tvHot;
    this.tvPrice = tvPrice;
    this.tvReducePrice = tvReducePrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTourSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTourSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the CardView root; attaching is done afterwards with addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_tour_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTourSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in id.
    int id;
    // Each step stores its id before searching, so on failure id names the view that was not
    // found. For example, a layout lacking tv_price but having iv_tour, tv_desc and tv_hot exits
    // at the fourth step with id equal to tv_price.
    missingId: {
      id = R.id.iv_tour;
      ShapeableImageView ivTour = ViewBindings.findChildViewById(rootView, id);
      if (ivTour == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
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

      // Runs only after all six lookups succeed; the cast throws ClassCastException if the root is
      // not a CardView.
      return new ItemTourSearchBinding((CardView) rootView, ivTour, tvDesc, tvHot, tvPrice,
          tvReducePrice, tvTitle);
    }
    // Converts the id to its resource name so the exception message can be read without looking up
    // the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
