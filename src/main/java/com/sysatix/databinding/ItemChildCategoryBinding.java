/*
 * Keeps direct references to the item_child_category layout: an image, a LinearLayout and a name
 * text under a RelativeLayout root. inflate builds the tree and hands it to bind. bind looks up
 * the three children by id, in that order. It returns an immutable holder, or throws with the name
 * of the first id it cannot find.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;

public final class ItemChildCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final LinearLayout llayoutBg;

  @NonNull
  public final TextView tvCategoryName;

  private ItemChildCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCategory, @NonNull LinearLayout llayoutBg,
      @NonNull TextView tvCategoryName) {
    this.rootView = rootView;
    this.ivCategory = ivCategory;
    this.llayoutBg = llayoutBg;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false uses parent only to build layout params, leaving attaching to the addView
    // below. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_child_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ids are searched in order, and id always holds the one being tried. For example, with
    // iv_category present but llayout_bg absent, the exception names llayout_bg and
    // tv_category_name is never searched.
    missingId: {
      id = R.id.iv_category;
      ImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.llayout_bg;
      // The result is cast to LinearLayout on assignment. Another view type under llayout_bg
      // throws ClassCastException rather than the missing-id exception.
      LinearLayout llayoutBg = ViewBindings.findChildViewById(rootView, id);
      if (llayoutBg == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      // The RelativeLayout cast on the root is applied only once all children are found; a root of
      // another type throws here.
      return new ItemChildCategoryBinding((RelativeLayout) rootView, ivCategory, llayoutBg,
          tvCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
