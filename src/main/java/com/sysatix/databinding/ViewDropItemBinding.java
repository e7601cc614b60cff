/*
 * Wraps the drop item layout, whose whole content is a single TextView that serves as both the
 * root and the text field. inflate creates it, optionally adds it to a parent, and passes it to
 * bind, which does no lookup and only casts.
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

public final class ViewDropItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private ViewDropItemBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDropItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDropItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_drop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDropItemBinding bind(@NonNull View rootView) {
    // No child lookup happens here, so without this check a null root would only fail later. The
    // check makes it fail at once with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // root and text become the same object, and a root that is not a TextView throws
    // ClassCastException.
    TextView text = (TextView) rootView;

    return new ViewDropItemBinding((TextView) rootView, text);
  }
}
