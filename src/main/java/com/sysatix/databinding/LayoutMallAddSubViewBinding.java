/*
 * Binds the layout_mall_add_sub_view layout: a root LinearLayout with an EditText count and two
 * CheckedTextViews. inflate creates the root, adds it to the parent only if attachToParent is
 * true, and delegates to bind. bind finds all three children before the private constructor stores
 * them, and throws on the first one it cannot find.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;

public final class LayoutMallAddSubViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCount;

  @NonNull
  public final CheckedTextView vAdd;

  @NonNull
  public final CheckedTextView vSub;

  private LayoutMallAddSubViewBinding(@NonNull LinearLayout rootView, @NonNull EditText etCount,
      @NonNull CheckedTextView vAdd, @NonNull CheckedTextView vSub) {
    this.rootView = rootView;
    this.etCount = etCount;
    this.vAdd = vAdd;
    this.vSub = vSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMallAddSubViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout_* attributes are not applied as LayoutParams, and it is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMallAddSubViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflater from attaching; parent only supplies LayoutParams at
    // this point.
    View root = inflater.inflate(R.layout.layout_mall_add_sub_view, parent, false);
    // Attaching needs a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMallAddSubViewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // The break keeps id pointing at the failed child. With v_sub absent and the rest present, the
    // code after the block sees R.id.v_sub.
    missingId: {
      id = R.id.et_count;
      EditText etCount = ViewBindings.findChildViewById(rootView, id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.v_add;
      CheckedTextView vAdd = ViewBindings.findChildViewById(rootView, id);
      if (vAdd == null) {
        break missingId;
      }

      id = R.id.v_sub;
      CheckedTextView vSub = ViewBindings.findChildViewById(rootView, id);
      if (vSub == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other type throws ClassCastException on this cast.
      return new LayoutMallAddSubViewBinding((LinearLayout) rootView, etCount, vAdd, vSub);
    }
    // Builds the readable resource name of the missing child for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
