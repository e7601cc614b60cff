/*
 * Wraps the layout_join_club layout, whose only bound view is its root LinearLayout. inflate
 * creates the root, attaches it to the parent only when asked, and passes it to bind. bind checks
 * for null and casts the view before constructing the binding.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysatix.R;

public final class LayoutJoinClubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutJoinClubBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJoinClubBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJoinClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only sets the root's LayoutParams, since attachToRoot is false.
    View root = inflater.inflate(R.layout.layout_join_club, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJoinClubBinding bind(@NonNull View rootView) {
    // No children are looked up, so a null root is the only failure reported by name. A root that
    // is not a LinearLayout fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutJoinClubBinding((LinearLayout) rootView);
  }
}
