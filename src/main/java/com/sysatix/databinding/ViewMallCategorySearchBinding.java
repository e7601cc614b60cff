/*
 * Binds the mall category search layout, whose views are inflated straight into a caller-supplied
 * parent instead of under a root of their own. inflate adds the layout's views to parent and then
 * calls bind on that same parent, so getRoot returns the parent. bind finds the edit text, the
 * delete icon and the search container by ID in that order, and throws on the first one that is
 * missing.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.roundview.RoundEditText;
import com.sysatix.widget.roundview.RoundLinearLayout;

public final class ViewMallCategorySearchBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RoundEditText etMallKeyword;

  @NonNull
  public final ImageView ivMallDeleteKeyword;

  @NonNull
  public final RoundLinearLayout llMallSearchView;

  private ViewMallCategorySearchBinding(@NonNull View rootView,
      @NonNull RoundEditText etMallKeyword, @NonNull ImageView ivMallDeleteKeyword,
      @NonNull RoundLinearLayout llMallSearchView) {
    this.rootView = rootView;
    this.etMallKeyword = etMallKeyword;
    this.ivMallDeleteKeyword = ivMallDeleteKeyword;
    this.llMallSearchView = llMallSearchView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMallCategorySearchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at runtime, so a null parent is rejected here with a
    // named exception before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate overload attaches the inflated views to parent and has no detached form, which
    // is why the next line binds parent itself.
    inflater.inflate(R.layout.view_mall_category_search, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMallCategorySearchBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each lookup writes its ID to id before the null check, so after a break id still names the
    // missing view: if the delete icon is absent, id is left at R.id.iv_mall_delete_keyword and
    // the message names that resource.
    missingId: {
      id = R.id.et_mall_keyword;
      RoundEditText etMallKeyword = ViewBindings.findChildViewById(rootView, id);
      if (etMallKeyword == null) {
        break missingId;
      }

      id = R.id.iv_mall_delete_keyword;
      ImageView ivMallDeleteKeyword = ViewBindings.findChildViewById(rootView, id);
      if (ivMallDeleteKeyword == null) {
        break missingId;
      }

      id = R.id.ll_mall_search_view;
      RoundLinearLayout llMallSearchView = ViewBindings.findChildViewById(rootView, id);
      if (llMallSearchView == null) {
        break missingId;
      }

      return new ViewMallCategorySearchBinding(rootView, etMallKeyword, ivMallDeleteKeyword,
          llMallSearchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
