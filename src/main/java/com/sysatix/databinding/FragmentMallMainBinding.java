/*
 * Binds the views of the fragment_mall_main layout to typed fields. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up eight child views by id in a fixed order
 * and hands them, with the ConstraintLayout root, to the private constructor. Lookup stops at the
 * first absent id and throws a NullPointerException naming it, so a returned binding always has
 * every field set. The object holds only these final references, read through the public fields
 * and getRoot.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.roundview.RoundTextView;

public final class FragmentMallMainBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flHeaderBg;

  @NonNull
  public final LinearLayout flSearch;

  @NonNull
  public final ImageView ivBackTop;

  @NonNull
  public final RecyclerView rvFloatCategory;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final FrameLayout searchStrokeBg;

  @NonNull
  public final ImageView tvCategory;

  @NonNull
  public final RoundTextView tvSearchGoods;

  /**
   * Private, so instances come only from bind, after each view has been found non-null.
   */
  private FragmentMallMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flHeaderBg, @NonNull LinearLayout flSearch,
      @NonNull ImageView ivBackTop, @NonNull RecyclerView rvFloatCategory,
      @NonNull RecyclerView rvRecommend, @NonNull FrameLayout searchStrokeBg,
      @NonNull ImageView tvCategory, @NonNull RoundTextView tvSearchGoods) {
    this.rootView = rootView;
    this.flHeaderBg = flHeaderBg;
    this.flSearch = flSearch;
    this.ivBackTop = ivBackTop;
    this.rvFloatCategory = rvFloatCategory;
    this.rvRecommend = rvRecommend;
    this.searchStrokeBg = searchStrokeBg;
    this.tvCategory = tvCategory;
    this.tvSearchGoods = tvSearchGoods;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root, not the
    // parent. A given parent still supplies layout params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_mall_main, parent, false);
    // attachToParent true needs a non-null parent, else addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallMainBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Example: if fl_header_bg is found but fl_search is not, id equals R.id.fl_search at the
    // break, the six later lookups are skipped, and the exception names fl_search.
    missingId: {
      id = R.id.fl_header_bg;
      FrameLayout flHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (flHeaderBg == null) {
        break missingId;
      }

      id = R.id.fl_search;
      LinearLayout flSearch = ViewBindings.findChildViewById(rootView, id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.iv_back_top;
      ImageView ivBackTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBackTop == null) {
        break missingId;
      }

      id = R.id.rv_float_category;
      RecyclerView rvFloatCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvFloatCategory == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.search_stroke_bg;
      FrameLayout searchStrokeBg = ViewBindings.findChildViewById(rootView, id);
      if (searchStrokeBg == null) {
        break missingId;
      }

      id = R.id.tv_category;
      ImageView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_search_goods;
      RoundTextView tvSearchGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchGoods == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups succeed and throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentMallMainBinding((ConstraintLayout) rootView, flHeaderBg, flSearch,
          ivBackTop, rvFloatCategory, rvRecommend, searchStrokeBg, tvCategory, tvSearchGoods);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
