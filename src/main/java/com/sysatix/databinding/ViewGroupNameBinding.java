/*
 * Wraps the group name layout, whose single view is a MyListView that is both the root and lvList.
 * inflate builds it, attaches it only on request, and passes it to bind, which checks for null and
 * casts without any id lookup.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysatix.R;
import com.sysatix.widget.MyListView;

public final class ViewGroupNameBinding implements ViewBinding {
  @NonNull
  private final MyListView rootView;

  @NonNull
  public final MyListView lvList;

  private ViewGroupNameBinding(@NonNull MyListView rootView, @NonNull MyListView lvList) {
    this.rootView = rootView;
    this.lvList = lvList;
  }

  @Override
  @NonNull
  public MyListView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGroupNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGroupNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment happens through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_group_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGroupNameBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields hold the same object, and a root of another type throws ClassCastException, so
    // this binding fits only a layout whose root is a MyListView.
    MyListView lvList = (MyListView) rootView;

    return new ViewGroupNameBinding((MyListView) rootView, lvList);
  }
}
