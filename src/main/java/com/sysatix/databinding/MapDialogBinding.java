/*
 * Gives typed access to the map_dialog layout, which holds two required TextViews under a
 * FrameLayout root. inflate builds the tree and bind finds both children in order, failing on the
 * first one missing.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;

public final class MapDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvBaiduMap;

  @NonNull
  public final TextView tvGaodeMap;

  private MapDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView tvBaiduMap,
      @NonNull TextView tvGaodeMap) {
    this.rootView = rootView;
    this.tvBaiduMap = tvBaiduMap;
    this.tvGaodeMap = tvGaodeMap;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the dialog's root view and not the parent; the
    // parent only shapes its layout params.
    View root = inflater.inflate(R.layout.map_dialog, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so if tv_baidu_map is found but tv_gaode_map is not, the
    // exception names tv_gaode_map.
    missingId: {
      id = R.id.tv_baidu_map;
      TextView tvBaiduMap = ViewBindings.findChildViewById(rootView, id);
      if (tvBaiduMap == null) {
        break missingId;
      }

      id = R.id.tv_gaode_map;
      TextView tvGaodeMap = ViewBindings.findChildViewById(rootView, id);
      if (tvGaodeMap == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new MapDialogBinding((FrameLayout) rootView, tvBaiduMap, tvGaodeMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
