/*
 * Binds the item_over_sea_city layout, whose whole content is a single CheckedTextView serving as
 * both root and tvName. bind does no id lookup; it only rejects null and casts.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysatix.R;

public final class ItemOverSeaCityBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  /**
   * Same object as rootView, so changing its text or checked state changes the root.
   */
  @NonNull
  public final CheckedTextView tvName;

  private ItemOverSeaCityBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOverSeaCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOverSeaCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_over_sea_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOverSeaCityBinding bind(@NonNull View rootView) {
    // The explicit check gives the message "rootView" on null, even though the parameter is
    // annotated NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null view passes the check above, but one that is not a CheckedTextView throws
    // ClassCastException at this cast.
    CheckedTextView tvName = (CheckedTextView) rootView;

    return new ItemOverSeaCityBinding((CheckedTextView) rootView, tvName);
  }
}
