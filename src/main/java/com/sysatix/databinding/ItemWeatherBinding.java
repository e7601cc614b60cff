/*
 * Binds the item_weather layout: a root RelativeLayout with a TMDividerView, an ImageView and two
 * TextViews. inflate builds the root, optionally attaches it, and hands it to bind. bind must find
 * all four children before the private constructor keeps them as final fields.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.TMDividerView;

public final class ItemWeatherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TMDividerView divider;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvTemperature;

  private ItemWeatherBinding(@NonNull RelativeLayout rootView, @NonNull TMDividerView divider,
      @NonNull ImageView ivPic, @NonNull TextView tvDay, @NonNull TextView tvTemperature) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivPic = ivPic;
    this.tvDay = tvDay;
    this.tvTemperature = tvTemperature;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no LayoutParams from its layout_* attributes, and the caller
    // attaches it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes the root's LayoutParams; attaching happens
    // below only on request.
    View root = inflater.inflate(R.layout.item_weather, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeatherBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // The order of lookups sets which id is reported when several are missing. With both tv_day
    // and tv_temperature absent, the error names tv_day, the first checked.
    missingId: {
      id = R.id.divider;
      TMDividerView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new ItemWeatherBinding((RelativeLayout) rootView, divider, ivPic, tvDay,
          tvTemperature);
    }
    // getResourceName gives the package:type/name form of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
