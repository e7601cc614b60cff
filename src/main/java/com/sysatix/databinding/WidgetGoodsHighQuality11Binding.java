/*
 * Binds the widget_goods_high_quality_11 layout, whose root is a CardView, to typed fields for a
 * goods RecyclerView, a module title and a RoundTextView. Both inflate overloads inflate the
 * layout without attaching it, optionally add the root to the parent, and then pass the root to
 * bind. bind finds each child by id and throws, naming the id, on the first one missing.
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

public final class WidgetGoodsHighQuality11Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvModuleTitle;

  @NonNull
  public final RoundTextView tvMoreHighQuality;

  private WidgetGoodsHighQuality11Binding(@NonNull CardView rootView,
      @NonNull RecyclerView rvGoods, @NonNull TextView tvModuleTitle,
      @NonNull RoundTextView tvMoreHighQuality) {
    this.rootView = rootView;
    this.rvGoods = rvGoods;
    this.tvModuleTitle = tvModuleTitle;
    this.tvMoreHighQuality = tvMoreHighQuality;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetGoodsHighQuality11Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params can be derived from one, and the root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetGoodsHighQuality11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent while leaving attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.widget_goods_high_quality_11, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView itself must be a CardView; the cast at construction throws ClassCastException
   * otherwise, but only after all three children have been found.
   */
  @NonNull
  public static WidgetGoodsHighQuality11Binding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, so when several views are missing, only the first one
    // checked is reported.
    missingId: {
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
      RoundTextView tvMoreHighQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreHighQuality == null) {
        break missingId;
      }

      return new WidgetGoodsHighQuality11Binding((CardView) rootView, rvGoods, tvModuleTitle,
          tvMoreHighQuality);
    }
    // Reached only by a break; id still holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
