/*
 * Wraps a layout whose root is itself a TextView and exposes it both as the root and as
 * tvNoMoreData. inflate builds the view and calls bind, which checks for null and casts instead of
 * searching for any child.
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

public final class CommonNoMoreDataFootBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvNoMoreData;

  private CommonNoMoreDataFootBinding(@NonNull TextView rootView,
      @NonNull TextView tvNoMoreData) {
    this.rootView = rootView;
    this.tvNoMoreData = tvNoMoreData;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonNoMoreDataFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonNoMoreDataFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_no_more_data_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonNoMoreDataFootBinding bind(@NonNull View rootView) {
    // The explicit check makes the NullPointerException message name rootView, even though the
    // parameter is annotated non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup by id happens here, so both fields refer to the same TextView. A root of any other
    // type throws ClassCastException at this cast.
    TextView tvNoMoreData = (TextView) rootView;

    return new CommonNoMoreDataFootBinding((TextView) rootView, tvNoMoreData);
  }
}
