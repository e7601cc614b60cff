/*
 * Binds the layout_add_sub_view2 layout: a root LinearLayout holding a count TextView and two
 * CheckedTextViews. Both inflate overloads create the root and pass it to bind, which must find
 * all three children before the private constructor records them.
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

public final class LayoutAddSubView2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final CheckedTextView vAdd;

  @NonNull
  public final CheckedTextView vSub;

  private LayoutAddSubView2Binding(@NonNull LinearLayout rootView, @NonNull TextView tvCount,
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
  public static LayoutAddSubView2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddSubView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's LayoutParams here; attaching is handled separately just
    // below.
    View root = inflater.inflate(R.layout.layout_add_sub_view2, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddSubView2Binding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Lookups run tv_count, v_add, v_sub in that order. If only v_sub is missing, id ends as
    // R.id.v_sub and the exception names it.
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

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new LayoutAddSubView2Binding((LinearLayout) rootView, tvCount, vAdd, vSub);
    }
    // Reached only by a break; the numeric id becomes a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
