/*
 * Binds item_home_mall_category, a layout whose root is a single TextView. That view is stored
 * both as the root and as tvCategory, with no child lookups.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysatix.R;

public final class ItemHomeMallCategoryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvCategory;

  private ItemHomeMallCategoryBinding(@NonNull TextView rootView, @NonNull TextView tvCategory) {
    this.rootView = rootView;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMallCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMallCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; addView below attaches, and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_mall_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMallCategoryBinding bind(@NonNull View rootView) {
    // Needed because, with no child lookup, nothing else would reject a null root before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as rootView. For example, text set through tvCategory is what the view from
    // getRoot displays.
    TextView tvCategory = (TextView) rootView;

    return new ItemHomeMallCategoryBinding((TextView) rootView, tvCategory);
  }
}
