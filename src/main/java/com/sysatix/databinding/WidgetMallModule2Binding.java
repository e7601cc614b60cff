/*
 * Binds the widget_mall_module2 layout, whose root is a FrameLayout, to a RoundConstraintLayout, a
 * goods RecyclerView and two TextViews. inflate inflates the layout without attaching it, adds the
 * root to the parent on request, and passes it to bind. bind resolves each child id in a fixed
 * order and throws on the first missing one; only then does it cast the root and build the
 * binding.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.roundview.RoundConstraintLayout;

public final class WidgetMallModule2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundConstraintLayout cllMain;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvModuleTitle;

  @NonNull
  public final TextView tvMoreHighQuality2;

  private WidgetMallModule2Binding(@NonNull FrameLayout rootView,
      @NonNull RoundConstraintLayout cllMain, @NonNull RecyclerView rvGoods,
      @NonNull TextView tvModuleTitle, @NonNull TextView tvMoreHighQuality2) {
    this.rootView = rootView;
    this.cllMain = cllMain;
    this.rvGoods = rvGoods;
    this.tvModuleTitle = tvModuleTitle;
    this.tvMoreHighQuality2 = tvMoreHighQuality2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMallModule2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is returned detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMallModule2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to build the root's layout params; attachment happens through
    // addView below, if at all.
    View root = inflater.inflate(R.layout.widget_mall_module2, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMallModule2Binding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block with id still set to the missing view's id; the
    // order of checks decides which id is reported when several are absent.
    missingId: {
      id = R.id.cll_main;
      RoundConstraintLayout cllMain = ViewBindings.findChildViewById(rootView, id);
      if (cllMain == null) {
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

      id = R.id.tv_more_high_quality2;
      TextView tvMoreHighQuality2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreHighQuality2 == null) {
        break missingId;
      }

      // rootView must be a FrameLayout; the cast here throws ClassCastException otherwise, after
      // all four children have been found.
      return new WidgetMallModule2Binding((FrameLayout) rootView, cllMain, rvGoods, tvModuleTitle,
          tvMoreHighQuality2);
    }
    // Turns the failed id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
