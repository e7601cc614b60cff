/*
 * Binds the item_express layout, whose root is itself the only bound view, a TextView. Both
 * inflate overloads end in bind, which does no child lookup: it casts the root and stores it
 * twice, as the value of getRoot and as tvExpressName.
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

public final class ItemExpressBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvExpressName;

  private ItemExpressBinding(@NonNull TextView rootView, @NonNull TextView tvExpressName) {
    this.rootView = rootView;
    this.tvExpressName = tvExpressName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_express, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpressBinding bind(@NonNull View rootView) {
    // No child lookup happens here, so a null root is reported directly rather than by resource
    // id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a TextView, and both fields end up
    // referring to the same object.
    TextView tvExpressName = (TextView) rootView;

    return new ItemExpressBinding((TextView) rootView, tvExpressName);
  }
}
