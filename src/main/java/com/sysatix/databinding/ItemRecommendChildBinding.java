/*
 * Binds the item_recommend_child layout, a ConstraintLayout root with a ShapeableImageView and two
 * TextViews, to public final fields. inflate creates the tree and hands it to bind. bind looks up
 * iv_space_logo, tv_price and tv_space_name in order. Once all three are found it builds the
 * binding. Otherwise it throws a NullPointerException naming the earliest absent id, and no
 * partial object is ever returned.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sysatix.R;

public final class ItemRecommendChildBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivSpaceLogo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSpaceName;

  /**
   * Constructor is private; bind supplies all three children only after each lookup succeeded.
   */
  private ItemRecommendChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivSpaceLogo, @NonNull TextView tvPrice,
      @NonNull TextView tvSpaceName) {
    this.rootView = rootView;
    this.ivSpaceLogo = ivSpaceLogo;
    this.tvPrice = tvPrice;
    this.tvSpaceName = tvSpaceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so no LayoutParams are generated from the root's XML
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value equal to the new root. The parent, if any, only
    // provides LayoutParams, and the manual addView does the attaching.
    View root = inflater.inflate(R.layout.item_recommend_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendChildBinding bind(@NonNull View rootView) {
    // Breaks out to missingId with the id of the first required view that is absent.
    int id;
    missingId: {
      id = R.id.iv_space_logo;
      // First in the order, so a missing iv_space_logo is reported even when the two TextViews are
      // also missing.
      ShapeableImageView ivSpaceLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSpaceLogo == null) {
        break missingId;
      }

      id = R.id.tv_price;
      // When iv_space_logo exists but tv_price does not, the break leaves id at tv_price;
      // tv_space_name is never looked up in that case.
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_space_name;
      // Last check before construction; it runs only when both earlier children were found.
      TextView tvSpaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpaceName == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; any other root class throws ClassCastException
      // even when all children matched.
      return new ItemRecommendChildBinding((ConstraintLayout) rootView, ivSpaceLogo, tvPrice,
          tvSpaceName);
    }
    // Only reachable by a break; the resource name of id identifies which required child was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
