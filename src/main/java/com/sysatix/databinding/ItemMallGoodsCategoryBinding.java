/*
 * Wraps the item_mall_goods_category layout, whose whole tree is one CheckedTextView. bind does no
 * id lookup: it checks the view for null and casts it, so getRoot and the ctvCategory field return
 * the same object.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysatix.R;

public final class ItemMallGoodsCategoryBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView ctvCategory;

  private ItemMallGoodsCategoryBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView ctvCategory) {
    this.rootView = rootView;
    this.ctvCategory = ctvCategory;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallGoodsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallGoodsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mall_goods_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallGoodsCategoryBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts, since casting null does not throw, and
    // the holder would carry null in fields marked non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CheckedTextView throws ClassCastException here.
    CheckedTextView ctvCategory = (CheckedTextView) rootView;

    return new ItemMallGoodsCategoryBinding((CheckedTextView) rootView, ctvCategory);
  }
}
