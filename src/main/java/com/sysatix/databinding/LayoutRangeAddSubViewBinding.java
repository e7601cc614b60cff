/*
 * Binds layout_range_add_sub_view: a LinearLayout root with a TextView count and two
 * CheckedTextView controls named v_add and v_sub. inflate creates the view and passes it to bind.
 * bind resolves tv_count, v_add and v_sub in that order and either returns the binding or throws a
 * NullPointerException naming the first id it could not find.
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

public final class LayoutRangeAddSubViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final CheckedTextView vAdd;

  @NonNull
  public final CheckedTextView vSub;

  private LayoutRangeAddSubViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCount,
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
  public static LayoutRangeAddSubViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRangeAddSubViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root itself. Attaching happens afterwards
    // through addView, which fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_range_add_sub_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRangeAddSubViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If tv_count and v_add are found but v_sub is missing, control breaks at the third step,
      // and id is R.id.v_sub when the message is built.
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

      // Reached only after all three lookups succeeded. The root must be a plain LinearLayout or a
      // subclass of it, or the cast throws a ClassCastException.
      return new LayoutRangeAddSubViewBinding((LinearLayout) rootView, tvCount, vAdd, vSub);
    }
    // Turns the failing id into its resource name so the exception message shows a readable name
    // instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
