/*
 * Binds a layout inflated directly into a parent the caller must supply, using that parent as the
 * root. inflate checks the parent, adds the layout's views to it, and calls bind on the parent.
 * bind requires a ViewPager with id banner_pager among those views and throws if it is missing.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.sysatix.R;

public final class LayoutMallBannerBinding implements ViewBinding {
  /**
   * Plain View type: holds whatever view bind received, which after inflate is the parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ViewPager bannerPager;

  private LayoutMallBannerBinding(@NonNull View rootView, @NonNull ViewPager bannerPager) {
    this.rootView = rootView;
    this.bannerPager = bannerPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMallBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The runtime check backs the @NonNull annotation, which does not stop nulls, and reports
    // "parent" before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent; the returned view is not needed since
    // parent is bound next.
    inflater.inflate(R.layout.layout_mall_banner, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutMallBannerBinding bind(@NonNull View rootView) {
    // Look up the required child; if it is missing, report its id.
    int id;
    missingId: {
      id = R.id.banner_pager;
      ViewPager bannerPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerPager == null) {
        break missingId;
      }

      // No cast, so a parent of any view type can be the root.
      return new LayoutMallBannerBinding(rootView, bannerPager);
    }
    // Reached only when banner_pager is absent; its resource name goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
