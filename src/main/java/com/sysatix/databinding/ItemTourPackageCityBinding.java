/*
 * Binds the item_tour_package_city layout, a RoundFrameLayout root holding a selection image and a
 * checkable name label. inflate builds the view tree and passes its root to bind, which looks up
 * both children by id and fails with the missing id's resource name if either is absent.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.roundview.RoundFrameLayout;

public final class ItemTourPackageCityBinding implements ViewBinding {
  @NonNull
  private final RoundFrameLayout rootView;

  @NonNull
  public final ImageView ivCitySelected;

  @NonNull
  public final CheckedTextView tvName;

  private ItemTourPackageCityBinding(@NonNull RoundFrameLayout rootView,
      @NonNull ImageView ivCitySelected, @NonNull CheckedTextView tvName) {
    this.rootView = rootView;
    this.ivCitySelected = ivCitySelected;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RoundFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTourPackageCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTourPackageCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate gets false so it returns the layout root itself; parent only contributes layout
    // params, and attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_tour_package_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTourPackageCityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in id.
    int id;
    // iv_city_selected is checked before tv_name, so if both are missing the error reports
    // iv_city_selected.
    missingId: {
      id = R.id.iv_city_selected;
      ImageView ivCitySelected = ViewBindings.findChildViewById(rootView, id);
      if (ivCitySelected == null) {
        break missingId;
      }

      id = R.id.tv_name;
      CheckedTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when both views were found; the cast throws ClassCastException if the layout
      // root is not a RoundFrameLayout.
      return new ItemTourPackageCityBinding((RoundFrameLayout) rootView, ivCitySelected, tvName);
    }
    // getResourceName gives the package:type/entry name of whichever id was left in id when the
    // block was exited.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
