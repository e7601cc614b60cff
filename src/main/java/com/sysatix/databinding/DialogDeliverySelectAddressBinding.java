/*
 * Binds the dialog_delivery_select_address layout: a LinearLayout holding a cancel ImageView, a
 * Material TabLayout and a ViewPager. inflate builds the tree and bind resolves the three views,
 * throwing with the first missing id. The pager is returned without an adapter and the tabs are
 * not linked to it; callers must set the adapter and connect the tabs, for example with
 * TabLayout.setupWithViewPager.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sysatix.R;

public final class DialogDeliverySelectAddressBinding implements ViewBinding {
  /**
   * Root LinearLayout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private DialogDeliverySelectAddressBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCancel, @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeliverySelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeliverySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the parent only supplies layout params; the addView below attaches the
    // root when attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_delivery_select_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeliverySelectAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in the order iv_cancel, tab_layout, view_pager; id tracks the current lookup so
      // the error can name it.
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting to LinearLayout makes bind reject any other root type with ClassCastException.
      return new DialogDeliverySelectAddressBinding((LinearLayout) rootView, ivCancel, tabLayout,
          viewPager);
    }
    // The thrown message ends with the resource name, e.g. ":id/view_pager" when the pager is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
