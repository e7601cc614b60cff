/*
 * Binds the ac_city_select layout: a LinearLayout root holding an EmptyLayout, an included search
 * header, a ViewPager and a TabLayout. The inflate overloads inflate the layout detached,
 * optionally add it to the parent, then hand the root to bind. bind resolves every required child
 * by id and builds the holder with final fields. A missing child stops construction with an
 * exception naming its resource id, so callers never receive a partly filled binding.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sysatix.R;
import com.sysatix.widget.EmptyLayout;

public final class AcCitySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyLayout epLayout;

  /**
   * Holds the nested binding for the included header, not the raw view.
   */
  @NonNull
  public final PartSearchHeaderBinding partSearchHeader;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TabLayout viewTab;

  private AcCitySelectBinding(@NonNull LinearLayout rootView, @NonNull EmptyLayout epLayout,
      @NonNull PartSearchHeaderBinding partSearchHeader, @NonNull ViewPager viewPager,
      @NonNull TabLayout viewTab) {
    this.rootView = rootView;
    this.epLayout = epLayout;
    this.partSearchHeader = partSearchHeader;
    this.viewPager = viewPager;
    this.viewTab = viewTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcCitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcCitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the parent's layout params while leaving the add to the
    // explicit call below. Passing attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.ac_city_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcCitySelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ep_layout;
      EmptyLayout epLayout = ViewBindings.findChildViewById(rootView, id);
      if (epLayout == null) {
        break missingId;
      }

      id = R.id.part_search_header;
      View partSearchHeader = ViewBindings.findChildViewById(rootView, id);
      if (partSearchHeader == null) {
        break missingId;
      }
      // The included header view is wrapped right away, before the pager and tab lookups run.
      PartSearchHeaderBinding binding_partSearchHeader = PartSearchHeaderBinding.bind(partSearchHeader);

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_tab;
      TabLayout viewTab = ViewBindings.findChildViewById(rootView, id);
      if (viewTab == null) {
        break missingId;
      }

      return new AcCitySelectBinding((LinearLayout) rootView, epLayout, binding_partSearchHeader,
          viewPager, viewTab);
    }
    // getResourceName gives the full name, for example com.sysatix:id/view_tab when the tab layout
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
