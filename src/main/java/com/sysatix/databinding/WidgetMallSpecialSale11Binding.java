/*
 * Binds widget_mall_special_sale_11, rooted at a CardView that holds a RecyclerView, a
 * RoundTextView and a TextView. inflate creates the tree, and bind resolves the three children and
 * returns an instance whose root getRoot exposes. A missing child ends bind with a
 * NullPointerException that names its id.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.roundview.RoundTextView;

public final class WidgetMallSpecialSale11Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView rvGoods;

  /**
   * If the layout declares a view type here other than RoundTextView or a subclass, the assignment
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final RoundTextView tvMoreSpecialSale;

  @NonNull
  public final TextView tvSpecialLabel;

  private WidgetMallSpecialSale11Binding(@NonNull CardView rootView,
      @NonNull RecyclerView rvGoods, @NonNull RoundTextView tvMoreSpecialSale,
      @NonNull TextView tvSpecialLabel) {
    this.rootView = rootView;
    this.rvGoods = rvGoods;
    this.tvMoreSpecialSale = tvMoreSpecialSale;
    this.tvSpecialLabel = tvSpecialLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMallSpecialSale11Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMallSpecialSale11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its LayoutParams apply to the CardView even when the CardView is not
    // attached.
    View root = inflater.inflate(R.layout.widget_mall_special_sale_11, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMallSpecialSale11Binding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being sought so the failure path can name it. For example, if only
    // tv_special_label is absent, both earlier lookups succeed and the message names
    // tv_special_label.
    missingId: {
      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tv_more_special_sale;
      RoundTextView tvMoreSpecialSale = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreSpecialSale == null) {
        break missingId;
      }

      id = R.id.tv_special_label;
      TextView tvSpecialLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialLabel == null) {
        break missingId;
      }

      return new WidgetMallSpecialSale11Binding((CardView) rootView, rvGoods, tvMoreSpecialSale,
          tvSpecialLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
