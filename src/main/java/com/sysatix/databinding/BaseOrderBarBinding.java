/*
 * Binds the base order bar layout, a FrameLayout root with one required BottomActionBar child.
 * inflate creates the tree and passes it to bind. bind looks the bar up by id and either wraps
 * both views or throws, naming the missing id.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.BottomActionBar;

public final class BaseOrderBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BottomActionBar viewBottomBar;

  private BaseOrderBarBinding(@NonNull FrameLayout rootView, @NonNull BottomActionBar viewBottomBar) {
    this.rootView = rootView;
    this.viewBottomBar = viewBottomBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseOrderBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseOrderBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater; the root is attached below only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.base_order_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup, id can only hold R.id.view_bottom_bar when the error path runs; the root
   * must be a FrameLayout for the cast.
   */
  @NonNull
  public static BaseOrderBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_bottom_bar;
      BottomActionBar viewBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomBar == null) {
        break missingId;
      }

      return new BaseOrderBarBinding((FrameLayout) rootView, viewBottomBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
