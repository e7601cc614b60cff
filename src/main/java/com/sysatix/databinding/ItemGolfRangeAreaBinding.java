/*
 * Binds the item_golf_range_area layout, whose root TextView is also the bound view tvArea.
 * inflate creates the tree and calls bind, which does no id lookup; it only null-checks the root
 * and casts it.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysatix.R;

public final class ItemGolfRangeAreaBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvArea;

  private ItemGolfRangeAreaBinding(@NonNull TextView rootView, @NonNull TextView tvArea) {
    this.rootView = rootView;
    this.tvArea = tvArea;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGolfRangeAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGolfRangeAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_golf_range_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGolfRangeAreaBinding bind(@NonNull View rootView) {
    // With no child lookup, a null root is reported directly under the name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvArea and the root are the same object; the cast throws ClassCastException if the root is
    // not a TextView.
    TextView tvArea = (TextView) rootView;

    return new ItemGolfRangeAreaBinding((TextView) rootView, tvArea);
  }
}
