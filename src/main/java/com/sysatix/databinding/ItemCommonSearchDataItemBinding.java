/*
 * Keeps typed references to the nine child views of the item_common_search_data_item layout, whose
 * root is a LinearLayout: seven TextViews, one LinearLayout and a divider typed as plain View.
 * inflate creates the tree unattached, adds it to a parent only when asked, and returns what bind
 * returns. bind resolves each id in the order listed and throws NullPointerException with the name
 * of the first id it cannot find, so a returned instance never holds null.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;

public final class ItemCommonSearchDataItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  /**
   * Bound from the id ll_price, while every other id here is camelCase and matches its field name
   * exactly.
   */
  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceType;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvPricexunwen;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  private ItemCommonSearchDataItemBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull LinearLayout llPrice, @NonNull TextView tvPrice, @NonNull TextView tvPriceType,
      @NonNull TextView tvPriceUnit, @NonNull TextView tvPricexunwen, @NonNull TextView tvSymbol,
      @NonNull TextView tvTitle, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.divider = divider;
    this.llPrice = llPrice;
    this.tvPrice = tvPrice;
    this.tvPriceType = tvPriceType;
    this.tvPriceUnit = tvPriceUnit;
    this.tvPricexunwen = tvPricexunwen;
    this.tvSymbol = tvSymbol;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonSearchDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonSearchDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root layout params suited to that parent without
    // attaching it. A true attachToParent requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_common_search_data_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonSearchDataItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.divider;
      // divider is typed as View, so this lookup cannot fail on a cast; only absence stops it.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceType;
      TextView tvPriceType = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceType == null) {
        break missingId;
      }

      id = R.id.tvPriceUnit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      // Reaching this lookup means divider through tvPriceUnit were all found. If it fails, the
      // error names tvPricexunwen as the first gap in order.
      id = R.id.tvPricexunwen;
      TextView tvPricexunwen = ViewBindings.findChildViewById(rootView, id);
      if (tvPricexunwen == null) {
        break missingId;
      }

      id = R.id.tvSymbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      return new ItemCommonSearchDataItemBinding((LinearLayout) rootView, divider, llPrice, tvPrice,
          tvPriceType, tvPriceUnit, tvPricexunwen, tvSymbol, tvTitle, tvUnit);
    }
    // For example, a missing tvUnit produces "Missing required view with ID: <package>:id/tvUnit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
