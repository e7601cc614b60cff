/*
 * Binds the item_oversea_child layout, a single TextView that is both root and tvText. bind only
 * checks for null and casts, with no id lookup.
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

public final class ItemOverseaChildBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Alias of rootView, so both fields refer to one TextView.
   */
  @NonNull
  public final TextView tvText;

  private ItemOverseaChildBinding(@NonNull TextView rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOverseaChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOverseaChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_oversea_child, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOverseaChildBinding bind(@NonNull View rootView) {
    // Throws NullPointerException with the message "rootView" when given null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root that is not a TextView throws ClassCastException here.
    TextView tvText = (TextView) rootView;

    return new ItemOverseaChildBinding((TextView) rootView, tvText);
  }
}
