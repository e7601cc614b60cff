/*
 * Binds the layout_add_sub_view layout: a root LinearLayout with one count TextView and two
 * CheckedTextViews. inflate creates the root, attaches it only when asked, and then calls bind.
 * bind looks up each child by id and constructs the binding only when all three are found.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;

public final class LayoutAddSubViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final CheckedTextView vAdd;

  @NonNull
  public final CheckedTextView vSub;

  private LayoutAddSubViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCount,
      @NonNull CheckedTextView vAdd, @NonNull CheckedTextView vSub) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.vAdd = vAdd;
    this.vSub = vSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddSubViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes do not become LayoutParams, and
    // the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddSubViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams without adding it; the
    // add is done conditionally below.
    View root = inflater.inflate(R.layout.layout_add_sub_view, parent, false);
    // addView on a null parent throws NullPointerException, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddSubViewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // If v_add is the first child not found, id is left as R.id.v_add when the block is exited,
    // and that name goes into the message.
    missingId: {
      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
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

      // Casting requires the root to be a LinearLayout; otherwise ClassCastException is thrown.
      return new LayoutAddSubViewBinding((LinearLayout) rootView, tvCount, vAdd, vSub);
    }
    // Turns the id of the first missing child into its package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
