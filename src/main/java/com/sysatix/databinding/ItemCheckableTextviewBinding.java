/*
 * Wraps the item_checkable_textview layout, whose root is a single CheckedTextView. The text field
 * and getRoot() refer to the same view. bind performs no child lookup: it rejects a null root,
 * then casts.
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

public final class ItemCheckableTextviewBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView text;

  private ItemCheckableTextviewBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckableTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckableTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the addView below; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_checkable_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckableTextviewBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check is what makes a null root fail
    // immediately.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a CheckedTextView throws ClassCastException.
    CheckedTextView text = (CheckedTextView) rootView;

    return new ItemCheckableTextviewBinding((CheckedTextView) rootView, text);
  }
}
