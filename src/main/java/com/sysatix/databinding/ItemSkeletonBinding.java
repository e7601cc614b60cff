/*
 * Gives typed access to the item_skeleton layout: a ConstraintLayout root holding a
 * ShapeableImageView, a LinearLayout and two TextViews. The inflate overloads inflate the layout
 * and pass the tree to bind. bind resolves the four children in declaration order and constructs
 * the binding only when all are present. Otherwise it throws with the resource name of the first
 * child it could not find.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sysatix.R;

public final class ItemSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivSpaceLogo;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvSpaceName;

  private ItemSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivSpaceLogo, @NonNull LinearLayout llPrice,
      @NonNull TextView tvDistance, @NonNull TextView tvSpaceName) {
    this.rootView = rootView;
    this.ivSpaceLogo = ivSpaceLogo;
    this.llPrice = llPrice;
    this.tvDistance = tvDistance;
    this.tvSpaceName = tvSpaceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params, but false keeps the root unattached; the branch below
    // attaches it, and for that branch parent must not be null.
    View root = inflater.inflate(R.layout.item_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkeletonBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Each assignment to id comes before its lookup, so the value left in id after a break
      // always names the view that was not found.
      id = R.id.iv_space_logo;
      ShapeableImageView ivSpaceLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSpaceLogo == null) {
        break missingId;
      }

      id = R.id.ll_price;
      // A view found under this id must be a LinearLayout, or the assignment throws
      // ClassCastException.
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_space_name;
      // Missing tv_space_name is reported only if the three earlier views were all found.
      TextView tvSpaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpaceName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise the cast throws even though every child was
      // found.
      return new ItemSkeletonBinding((ConstraintLayout) rootView, ivSpaceLogo, llPrice, tvDistance,
          tvSpaceName);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
