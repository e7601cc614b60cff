/*
 * Binds the item_spec_value layout, whose root is itself the only bound view. inflate loads the
 * layout and bind wraps that TextView, so getRoot and tvSpecValue return the same object.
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

public final class ItemSpecValueBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvSpecValue;

  private ItemSpecValueBinding(@NonNull TextView rootView, @NonNull TextView tvSpecValue) {
    this.rootView = rootView;
    this.tvSpecValue = tvSpecValue;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_spec_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecValueBinding bind(@NonNull View rootView) {
    // No child lookup happens here. The only failures are a null view, reported under the name
    // rootView, and a root that is not a TextView, which throws ClassCastException at the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvSpecValue = (TextView) rootView;

    return new ItemSpecValueBinding((TextView) rootView, tvSpecValue);
  }
}
