/*
 * Binds the item_information_recommend_range layout to typed fields. inflate produces the view
 * tree and forwards its root to bind. bind searches for seven required children in a fixed order
 * and constructs the binding only when all are present. The root LinearLayout is held privately
 * for getRoot(), and the seven child views are public final fields read by whatever code fills the
 * item.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sysatix.R;

public final class ItemInformationRecommendRangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEnter;

  @NonNull
  public final ShapeableImageView ivRangeLogo;

  @NonNull
  public final TextView tvRangeDiscount;

  @NonNull
  public final TextView tvRangeTitle;

  @NonNull
  public final TextView tvRmbPrice;

  @NonNull
  public final TextView tvRmbSymbol;

  @NonNull
  public final TextView tvTimes;

  private ItemInformationRecommendRangeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEnter, @NonNull ShapeableImageView ivRangeLogo,
      @NonNull TextView tvRangeDiscount, @NonNull TextView tvRangeTitle,
      @NonNull TextView tvRmbPrice, @NonNull TextView tvRmbSymbol, @NonNull TextView tvTimes) {
    this.rootView = rootView;
    this.ivEnter = ivEnter;
    this.ivRangeLogo = ivRangeLogo;
    this.tvRangeDiscount = tvRangeDiscount;
    this.tvRangeTitle = tvRangeTitle;
    this.tvRmbPrice = tvRmbPrice;
    this.tvRmbSymbol = tvRmbSymbol;
    this.tvTimes = tvTimes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInformationRecommendRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Parameterless-parent overload: inflates without a container and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInformationRecommendRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent only influences the root's layout params, and
    // attaching is handled just below.
    View root = inflater.inflate(R.layout.item_information_recommend_range, parent, false);
    // This branch calls addView on parent, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInformationRecommendRangeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // Each step records its id before searching, so an early break leaves id set to the first
    // missing child. With seven steps, a missing tv_times is only detected after the other six
    // were found, and id is then R.id.tv_times.
    missingId: {
      id = R.id.iv_enter;
      ImageView ivEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivEnter == null) {
        break missingId;
      }

      id = R.id.iv_range_logo;
      ShapeableImageView ivRangeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivRangeLogo == null) {
        break missingId;
      }

      // This id is written in camel case while the others use underscores, so it must match the
      // layout exactly as tvRangeDiscount.
      id = R.id.tvRangeDiscount;
      TextView tvRangeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvRangeDiscount == null) {
        break missingId;
      }

      id = R.id.tv_range_title;
      TextView tvRangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRangeTitle == null) {
        break missingId;
      }

      id = R.id.tv_rmb_price;
      TextView tvRmbPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRmbPrice == null) {
        break missingId;
      }

      id = R.id.tv_rmb_symbol;
      TextView tvRmbSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvRmbSymbol == null) {
        break missingId;
      }

      id = R.id.tv_times;
      TextView tvTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
        break missingId;
      }

      // Constructed only after all seven lookups return a view. The cast requires the layout root
      // to be a LinearLayout.
      return new ItemInformationRecommendRangeBinding((LinearLayout) rootView, ivEnter, ivRangeLogo,
          tvRangeDiscount, tvRangeTitle, tvRmbPrice, tvRmbSymbol, tvTimes);
    }
    // The exception text carries the resource name, of the form <package>:id/entry, of whichever
    // id the block stopped at.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
