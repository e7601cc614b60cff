/*
 * Binds a layout whose views are inflated straight into a caller-supplied parent, so that parent
 * becomes the binding's root. inflate requires the parent, adds the layout's views to it, and then
 * bind searches it for banner_pager, a ViewPager. bind throws if banner_pager is absent.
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

public final class LayoutHomeMallBannerBinding implements ViewBinding {
  /**
   * Typed as plain View: after inflate it is the parent that was passed in, not a view created
   * from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ViewPager bannerPager;

  private LayoutHomeMallBannerBinding(@NonNull View rootView, @NonNull ViewPager bannerPager) {
    this.rootView = rootView;
    this.bannerPager = bannerPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeMallBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at runtime because @NonNull does not block a null argument; it fails with the name
    // "parent" before the inflater runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent; its return value is not kept because bind works
    // from parent directly.
    inflater.inflate(R.layout.layout_home_mall_banner, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutHomeMallBannerBinding bind(@NonNull View rootView) {
    // Look up the required child; if it is missing, report its id.
    int id;
    missingId: {
      id = R.id.banner_pager;
      ViewPager bannerPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerPager == null) {
        break missingId;
      }

      // No cast is made, so a parent of any view type is accepted as the root.
      return new LayoutHomeMallBannerBinding(rootView, bannerPager);
    }
    // Reached only when banner_pager is absent; the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
