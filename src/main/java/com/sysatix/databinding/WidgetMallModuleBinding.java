/*
 * Binds the widget_mall_module layout, a FrameLayout root holding a RoundConstraintLayout, an
 * ImageView, a RecyclerView and two TextViews. Both inflate overloads end in bind. bind looks up
 * each child by id once and stores it in a final field, so callers reach the views through the
 * fields. An instance is only ever built by bind, which fails with an exception if any required
 * child is absent.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.roundview.RoundConstraintLayout;

public final class WidgetMallModuleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundConstraintLayout crlPbg;

  @NonNull
  public final ImageView ivMoreHighQuality;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvModuleTitle;

  @NonNull
  public final TextView tvMoreHighQuality;

  private WidgetMallModuleBinding(@NonNull FrameLayout rootView,
      @NonNull RoundConstraintLayout crlPbg, @NonNull ImageView ivMoreHighQuality,
      @NonNull RecyclerView rvGoods, @NonNull TextView tvModuleTitle,
      @NonNull TextView tvMoreHighQuality) {
    this.rootView = rootView;
    this.crlPbg = crlPbg;
    this.ivMoreHighQuality = ivMoreHighQuality;
    this.rvGoods = rvGoods;
    this.tvModuleTitle = tvModuleTitle;
    this.tvMoreHighQuality = tvMoreHighQuality;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMallModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMallModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself rather than the parent, and
    // the parent can still supply its LayoutParams. Attaching is then done by hand, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.widget_mall_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMallModuleBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so a break leaves id holding the first absent view.
    // For example, if crlPbg and iv_more_high_quality are found but rv_goods is absent, the
    // message names rv_goods.
    missingId: {
      id = R.id.crlPbg;
      RoundConstraintLayout crlPbg = ViewBindings.findChildViewById(rootView, id);
      if (crlPbg == null) {
        break missingId;
      }

      id = R.id.iv_more_high_quality;
      ImageView ivMoreHighQuality = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreHighQuality == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tv_module_title;
      TextView tvModuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleTitle == null) {
        break missingId;
      }

      id = R.id.tv_more_high_quality;
      TextView tvMoreHighQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreHighQuality == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a FrameLayout; any other root type raises
      // ClassCastException here.
      return new WidgetMallModuleBinding((FrameLayout) rootView, crlPbg, ivMoreHighQuality, rvGoods,
          tvModuleTitle, tvMoreHighQuality);
    }
    // Reached only through a break; the numeric id is turned into its resource name so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
