/*
 * Inflates or binds the item_panic_area layout and keeps typed references to its ConstraintLayout
 * root and three child views. Both inflate overloads build the tree and hand it to bind, which
 * resolves every child by id before construction, so a returned binding never holds a null field.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.TMDividerView;

public final class ItemPanicAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMDividerView divider;

  @NonNull
  public final View indicator;

  @NonNull
  public final TextView tvArea;

  private ItemPanicAreaBinding(@NonNull ConstraintLayout rootView, @NonNull TMDividerView divider,
      @NonNull View indicator, @NonNull TextView tvArea) {
    this.rootView = rootView;
    this.divider = divider;
    this.indicator = indicator;
    this.tvArea = tvArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPanicAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPanicAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only supplies layout params for the root.
    // Attaching happens below, and that needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_panic_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPanicAreaBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    // Lookups run in field order and the first miss breaks out, so if divider and tv_area are both
    // absent the exception names divider.
    missingId: {
      id = R.id.divider;
      TMDividerView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new ItemPanicAreaBinding((ConstraintLayout) rootView, divider, indicator, tvArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
