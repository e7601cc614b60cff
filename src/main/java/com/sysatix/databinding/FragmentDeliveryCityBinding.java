/*
 * Wraps a layout whose root is itself the city RecyclerView, so no child lookup is needed and bind
 * never reports a missing view id. getRoot and rvCity return the same object.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sysatix.R;

public final class FragmentDeliveryCityBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvCity;

  private FragmentDeliveryCityBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvCity) {
    this.rootView = rootView;
    this.rvCity = rvCity;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_delivery_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryCityBinding bind(@NonNull View rootView) {
    // An explicit check replaces the id lookup used elsewhere, so a null root fails here with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the list, so a root of any other type throws ClassCastException here.
    RecyclerView rvCity = (RecyclerView) rootView;

    // Both fields receive the same reference.
    return new FragmentDeliveryCityBinding((RecyclerView) rootView, rvCity);
  }
}
