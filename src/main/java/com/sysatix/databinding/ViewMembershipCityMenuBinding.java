/*
 * Inflates or wraps the membership city menu layout, a LinearLayout root holding two
 * RecyclerViews, lvList and lvSubCity. The inflate overloads produce the root view and hand it to
 * bind, which finds both lists by ID and throws if either is missing. The root is kept privately
 * and returned by getRoot.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;

public final class ViewMembershipCityMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView lvList;

  @NonNull
  public final RecyclerView lvSubCity;

  private ViewMembershipCityMenuBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView lvList, @NonNull RecyclerView lvSubCity) {
    this.rootView = rootView;
    this.lvList = lvList;
    this.lvSubCity = lvSubCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMembershipCityMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, giving a detached root that the
    // caller must add to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMembershipCityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached so that bind receives the layout's own root; attaching is a
    // separate addView step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_membership_city_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMembershipCityMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // lv_list is checked before lv_sub_city, so when both are absent only lv_list appears in the
    // exception message.
    missingId: {
      id = R.id.lv_list;
      RecyclerView lvList = ViewBindings.findChildViewById(rootView, id);
      if (lvList == null) {
        break missingId;
      }

      id = R.id.lv_sub_city;
      RecyclerView lvSubCity = ViewBindings.findChildViewById(rootView, id);
      if (lvSubCity == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a LinearLayout fails
      // here with ClassCastException.
      return new ViewMembershipCityMenuBinding((LinearLayout) rootView, lvList, lvSubCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
