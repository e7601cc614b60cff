/*
 * Holds typed references to the two child views of the item_mall_home_category layout, an image
 * and a text view under a RoundConstraintLayout root. The inflate overloads delegate to bind,
 * which finds iv_pic, then tv_category_name, by id and throws naming whichever is missing first.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.roundview.RoundConstraintLayout;

public final class ItemMallHomeCategoryBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvCategoryName;

  private ItemMallHomeCategoryBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView ivPic, @NonNull TextView tvCategoryName) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams while attaching stays optional; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_mall_home_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallHomeCategoryBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so if iv_pic is missing the break leaves id at R.id.iv_pic and
    // tv_category_name is never searched.
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      // Casting to RoundConstraintLayout throws ClassCastException for a root of another type.
      return new ItemMallHomeCategoryBinding((RoundConstraintLayout) rootView, ivPic,
          tvCategoryName);
    }
    // getResourceName yields the package:id/entry name used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
