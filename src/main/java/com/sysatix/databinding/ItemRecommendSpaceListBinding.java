/*
 * Inflates the item_recommend_space_list layout and holds typed, final references to its CardView
 * root, a ShapeableImageView and a RecyclerView. Both inflate overloads end in bind, which finds
 * each required child by ID in a fixed order and either builds the binding or throws naming the
 * first ID not found.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sysatix.R;

public final class ItemRecommendSpaceListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShapeableImageView ivBottom;

  @NonNull
  public final RecyclerView rvSpace;

  private ItemRecommendSpaceListBinding(@NonNull CardView rootView,
      @NonNull ShapeableImageView ivBottom, @NonNull RecyclerView rvSpace) {
    this.rootView = rootView;
    this.ivBottom = ivBottom;
    this.rvSpace = rvSpace;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendSpaceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendSpaceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params, while false leaves attachment
    // to the addView below; that call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_recommend_space_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendSpaceListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before each lookup, so a break leaves it at the absent view's ID; e.g. with
      // iv_bottom present and rv_space absent, the message names rv_space.
      id = R.id.iv_bottom;
      ShapeableImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.rv_space;
      RecyclerView rvSpace = ViewBindings.findChildViewById(rootView, id);
      if (rvSpace == null) {
        break missingId;
      }

      return new ItemRecommendSpaceListBinding((CardView) rootView, ivBottom, rvSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
