/*
 * Binds widget_mall_special_sale, a ConstraintLayout root holding one RecyclerView and two
 * TextViews. Its ids match WidgetMallSpecialSale11Binding's, but here tvMoreSpecialSale is a plain
 * TextView and the root is a ConstraintLayout rather than a CardView, so each class fits only its
 * own layout. inflate builds the view tree and always finishes in bind.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;

public final class WidgetMallSpecialSaleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvMoreSpecialSale;

  @NonNull
  public final TextView tvSpecialLabel;

  private WidgetMallSpecialSaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvGoods, @NonNull TextView tvMoreSpecialSale,
      @NonNull TextView tvSpecialLabel) {
    this.rootView = rootView;
    this.rvGoods = rvGoods;
    this.tvMoreSpecialSale = tvMoreSpecialSale;
    this.tvSpecialLabel = tvSpecialLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMallSpecialSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attach, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMallSpecialSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root that bind needs; addView
    // attaches it afterwards when requested.
    View root = inflater.inflate(R.layout.widget_mall_special_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMallSpecialSaleBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in the order rv_goods, tv_more_special_sale, tv_special_label; the
    // first null breaks out with id still pointing to it.
    missingId: {
      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tv_more_special_sale;
      TextView tvMoreSpecialSale = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreSpecialSale == null) {
        break missingId;
      }

      id = R.id.tv_special_label;
      TextView tvSpecialLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialLabel == null) {
        break missingId;
      }

      // The cast relies on the layout root being a ConstraintLayout.
      return new WidgetMallSpecialSaleBinding((ConstraintLayout) rootView, rvGoods,
          tvMoreSpecialSale, tvSpecialLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
