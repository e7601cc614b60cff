/*
 * Gives typed access to the item_panic_pack_price layout: a LinearLayout root with two TextViews,
 * tvPackQuantity and tvPackTitle. Creation always goes through bind, which checks that both
 * children exist before the private constructor runs, so callers get either a complete binding or
 * a NullPointerException.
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

public final class ItemPanicPackPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPackQuantity;

  @NonNull
  public final TextView tvPackTitle;

  private ItemPanicPackPriceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPackQuantity, @NonNull TextView tvPackTitle) {
    this.rootView = rootView;
    this.tvPackQuantity = tvPackQuantity;
    this.tvPackTitle = tvPackTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPanicPackPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPanicPackPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while saying false lets the root's layout_ attributes be read against the
    // parent's type without adding the root yet.
    View root = inflater.inflate(R.layout.item_panic_pack_price, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; parent is dereferenced here, so a null parent
      // fails at this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPanicPackPriceBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_pack_quantity;
      TextView tvPackQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvPackQuantity == null) {
        break missingId;
      }

      // Reached only after tv_pack_quantity was found; id is reassigned first so that a miss here
      // reports tv_pack_title.
      id = R.id.tv_pack_title;
      TextView tvPackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPackTitle == null) {
        break missingId;
      }

      return new ItemPanicPackPriceBinding((LinearLayout) rootView, tvPackQuantity, tvPackTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
