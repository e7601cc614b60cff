/*
 * Binds the item_single_choice layout, whose root is itself the CheckedTextView, so no child
 * lookup is needed. bind only checks for null and casts. The exposed text field and getRoot refer
 * to the same view.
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

public final class ItemSingleChoiceBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView text;

  private ItemSingleChoiceBinding(@NonNull CheckedTextView rootView,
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
  public static ItemSingleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params; the root is added only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_single_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleChoiceBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so this check makes a null argument fail with an
    // exception named rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Because the root is the CheckedTextView, text and rootView end up as the same object; the
    // cast throws if the root is another type.
    CheckedTextView text = (CheckedTextView) rootView;
    return new ItemSingleChoiceBinding((CheckedTextView) rootView, text);
  }
}
