/*
 * Holds typed references to the five child views of the item_mall_category_filter layout, whose
 * root is a LinearLayout. Both inflate overloads end in bind, which looks up each child by id and
 * builds the holder only when every one is found; otherwise it throws.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;

public final class ItemMallCategoryFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheckAll;

  @NonNull
  public final LinearLayout llMainCategory;

  @NonNull
  public final RecyclerView rvSubCategory;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvExpand;

  private ItemMallCategoryFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheckAll, @NonNull LinearLayout llMainCategory,
      @NonNull RecyclerView rvSubCategory, @NonNull TextView tvCategoryName,
      @NonNull TextView tvExpand) {
    this.rootView = rootView;
    this.ivCheckAll = ivCheckAll;
    this.llMainCategory = llMainCategory;
    this.rvSubCategory = rvSubCategory;
    this.tvCategoryName = tvCategoryName;
    this.tvExpand = tvExpand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallCategoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallCategoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent but passing false lets the parent supply LayoutParams while attaching
    // stays a separate step; attachToParent true needs a non-null parent, since addView is called
    // on it.
    View root = inflater.inflate(R.layout.item_mall_category_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallCategoryFilterBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block past the constructor, and id still holds the
    // last id tried, so the exception names the first missing view. For example, if only
    // tv_category_name is absent, the first three lookups succeed and the error names
    // tv_category_name.
    missingId: {
      id = R.id.iv_check_all;
      ImageView ivCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckAll == null) {
        break missingId;
      }

      id = R.id.ll_main_category;
      LinearLayout llMainCategory = ViewBindings.findChildViewById(rootView, id);
      if (llMainCategory == null) {
        break missingId;
      }

      id = R.id.rv_sub_category;
      RecyclerView rvSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvSubCategory == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemMallCategoryFilterBinding((LinearLayout) rootView, ivCheckAll,
          llMainCategory, rvSubCategory, tvCategoryName, tvExpand);
    }
    // getResourceName turns the numeric id into a full name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
