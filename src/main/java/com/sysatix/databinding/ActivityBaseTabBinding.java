/*
 * Binds a layout whose LinearLayout root holds a CustomViewPager and a TabLayout, and gives
 * callers typed access to both. Instances come only from bind, either directly or through either
 * inflate method, and bind requires both children to exist.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.sysatix.R;
import com.sysatix.widget.CustomViewPager;

/**
 * 一般 包含TabLayout和ViewPager
 */
public final class ActivityBaseTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomViewPager viewPager;

  @NonNull
  public final TabLayout viewTabLayout;

  private ActivityBaseTabBinding(@NonNull LinearLayout rootView,
      @NonNull CustomViewPager viewPager, @NonNull TabLayout viewTabLayout) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.viewTabLayout = viewTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching applies its layout params, while the separate
    // addView decides attachment. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_base_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The pager is looked up before the tab strip, so if both are missing the exception names
    // view_pager.
    missingId: {
      id = R.id.view_pager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_tab_layout;
      TabLayout viewTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewTabLayout == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws; the children's types are
      // enforced when each lookup is assigned to its typed local.
      return new ActivityBaseTabBinding((LinearLayout) rootView, viewPager, viewTabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
