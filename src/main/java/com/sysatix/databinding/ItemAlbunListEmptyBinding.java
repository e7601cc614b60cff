/*
 * Binds the item_albun_list_empty layout, which exposes only its root LinearLayout and no child
 * views. inflate builds the tree and passes it to bind, which only null-checks and casts the root.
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

public final class ItemAlbunListEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemAlbunListEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbunListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbunListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attachment happens below so the inflated root, not the
    // parent, reaches bind.
    View root = inflater.inflate(R.layout.item_albun_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbunListEmptyBinding bind(@NonNull View rootView) {
    // With no child lookups, the only failures are a null root or a root that is not a
    // LinearLayout when cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemAlbunListEmptyBinding((LinearLayout) rootView);
  }
}
