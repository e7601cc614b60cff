/*
 * Inflates or wraps the mall home header layout and keeps typed references to its nine required
 * child views: a banner, two frame layouts, an image, a module container, a category list, two
 * labels and a brand widget. Both inflate overloads end in bind. bind looks up each id in a fixed
 * order and either builds the binding or throws an exception that names the first id it could not
 * find. Callers pass getRoot() to whatever hosts the header. The public fields are final, so they
 * keep the same views for the binding's whole life.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.BrandWidget;
import com.youth.banner.Banner;

public final class LayoutMallHomeHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout flHeaderBg11;

  @NonNull
  public final FrameLayout flOneYuanBuy;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final LinearLayout llModulesContainer;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final TextView tvRecommendLabel;

  @NonNull
  public final TextView tvRecommendLabel11;

  @NonNull
  public final BrandWidget widgetBrand;

  private LayoutMallHomeHeaderBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull FrameLayout flHeaderBg11, @NonNull FrameLayout flOneYuanBuy,
      @NonNull ImageView ivGo, @NonNull LinearLayout llModulesContainer,
      @NonNull RecyclerView rvCategory, @NonNull TextView tvRecommendLabel,
      @NonNull TextView tvRecommendLabel11, @NonNull BrandWidget widgetBrand) {
    this.rootView = rootView;
    this.banner = banner;
    this.flHeaderBg11 = flHeaderBg11;
    this.flOneYuanBuy = flOneYuanBuy;
    this.ivGo = ivGo;
    this.llModulesContainer = llModulesContainer;
    this.rvCategory = rvCategory;
    this.tvRecommendLabel = tvRecommendLabel;
    this.tvRecommendLabel11 = tvRecommendLabel11;
    this.widgetBrand = widgetBrand;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMallHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container and nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMallHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so that it returns the header root itself rather than
    // the parent. addView then does the attaching, and bind receives the inflated view. When
    // attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_mall_home_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMallHomeHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each step writes id before searching, so after a break id still holds the id that failed.
      // For example, if the banner and both frames exist but iv_go does not, control breaks at the
      // fourth step and id is R.id.iv_go.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.fl_header_bg_11;
      FrameLayout flHeaderBg11 = ViewBindings.findChildViewById(rootView, id);
      if (flHeaderBg11 == null) {
        break missingId;
      }

      id = R.id.fl_one_yuan_buy;
      FrameLayout flOneYuanBuy = ViewBindings.findChildViewById(rootView, id);
      if (flOneYuanBuy == null) {
        break missingId;
      }

      id = R.id.iv_go;
      ImageView ivGo = ViewBindings.findChildViewById(rootView, id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.ll_modules_container;
      LinearLayout llModulesContainer = ViewBindings.findChildViewById(rootView, id);
      if (llModulesContainer == null) {
        break missingId;
      }

      id = R.id.rv_category;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.tv_recommend_label;
      TextView tvRecommendLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendLabel == null) {
        break missingId;
      }

      id = R.id.tv_recommend_label11;
      TextView tvRecommendLabel11 = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendLabel11 == null) {
        break missingId;
      }

      id = R.id.widget_brand;
      BrandWidget widgetBrand = ViewBindings.findChildViewById(rootView, id);
      if (widgetBrand == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast requires the header root to be a
      // FrameLayout; any other root type throws a ClassCastException here instead.
      return new LayoutMallHomeHeaderBinding((FrameLayout) rootView, banner, flHeaderBg11,
          flOneYuanBuy, ivGo, llModulesContainer, rvCategory, tvRecommendLabel, tvRecommendLabel11,
          widgetBrand);
    }
    // Turns the numeric id into its full resource name, so the message reads as a name ending in
    // id/iv_go rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
