/*
 * Binds a brand card whose CardView root contains a title, a ViewPager2 and an indicator row, plus
 * a LinearLayout looked up as ll_root. Both inflate methods go through bind. bind takes the card
 * from the root and looks up the other four views by ID in field order. A missing child stops bind
 * with a NullPointerException naming that child. A root that is not a CardView fails with
 * ClassCastException instead.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.sysatix.R;

public final class WidgetBrandBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same CardView object as rootView.
   */
  @NonNull
  public final CardView cvRoot;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vpBrand;

  private WidgetBrandBinding(@NonNull CardView rootView, @NonNull CardView cvRoot,
      @NonNull LinearLayout llIndicator, @NonNull LinearLayout llRoot, @NonNull TextView tvTitle,
      @NonNull ViewPager2 vpBrand) {
    this.rootView = rootView;
    this.cvRoot = cvRoot;
    this.llIndicator = llIndicator;
    this.llRoot = llRoot;
    this.tvTitle = tvTitle;
    this.vpBrand = vpBrand;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no container, so it has no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the layout params while false keeps the root detached. It is attached only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBrandBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type fails here with
      // ClassCastException and never reaches the missing-ID message.
      CardView cvRoot = (CardView) rootView;

      // From here, the first absent view among indicator, root, title and pager sets id for the
      // exception. For example, a missing tv_title is reported, and vp_brand is then not searched.
      id = R.id.ll_indicator;
      LinearLayout llIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_brand;
      ViewPager2 vpBrand = ViewBindings.findChildViewById(rootView, id);
      if (vpBrand == null) {
        break missingId;
      }

      return new WidgetBrandBinding((CardView) rootView, cvRoot, llIndicator, llRoot, tvTitle,
          vpBrand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
