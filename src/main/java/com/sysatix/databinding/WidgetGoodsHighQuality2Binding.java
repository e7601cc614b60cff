/*
 * Binds the widget_goods_high_quality2 layout, whose root is a ConstraintLayout, to typed fields
 * for five children: a "more" icon, two "more" texts, a module title and a goods RecyclerView.
 * inflate inflates the layout without attaching it, adds the root to the parent on request, then
 * calls bind, which resolves each child id in a fixed order. A missing child stops the lookup and
 * raises an exception naming that id, so a returned binding has no null fields.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;

public final class WidgetGoodsHighQuality2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMoreHighQuality;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvModuleTitle;

  @NonNull
  public final TextView tvMoreHighQuality;

  @NonNull
  public final TextView tvMoreHighQuality2;

  private WidgetGoodsHighQuality2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMoreHighQuality, @NonNull RecyclerView rvGoods,
      @NonNull TextView tvModuleTitle, @NonNull TextView tvMoreHighQuality,
      @NonNull TextView tvMoreHighQuality2) {
    this.rootView = rootView;
    this.ivMoreHighQuality = ivMoreHighQuality;
    this.rvGoods = rvGoods;
    this.tvModuleTitle = tvModuleTitle;
    this.tvMoreHighQuality = tvMoreHighQuality;
    this.tvMoreHighQuality2 = tvMoreHighQuality2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetGoodsHighQuality2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetGoodsHighQuality2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when the caller wants attachment; parent is only used for
    // layout params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.widget_goods_high_quality2, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetGoodsHighQuality2Binding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in declaration order. For example, if both tv_more_high_quality and
    // tv_more_high_quality2 are absent, the message names tv_more_high_quality, because that
    // lookup fails first.
    missingId: {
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

      id = R.id.tv_more_high_quality2;
      TextView tvMoreHighQuality2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreHighQuality2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child lookup succeeded; any
      // other root type throws ClassCastException.
      return new WidgetGoodsHighQuality2Binding((ConstraintLayout) rootView, ivMoreHighQuality,
          rvGoods, tvModuleTitle, tvMoreHighQuality, tvMoreHighQuality2);
    }
    // Converts the id of the failed lookup into its resource name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
