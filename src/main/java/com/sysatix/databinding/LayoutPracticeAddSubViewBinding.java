/*
 * Binds layout_practice_add_sub_view, a RoundLinearLayout root with a count TextView and two
 * CheckedTextView controls, v_add and v_sub. inflate produces the view and hands it to bind. bind
 * resolves the three ids in the order tv_count, v_add, v_sub and throws a NullPointerException
 * naming the first one that is absent.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.roundview.RoundLinearLayout;

public final class LayoutPracticeAddSubViewBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final CheckedTextView vAdd;

  @NonNull
  public final CheckedTextView vSub;

  private LayoutPracticeAddSubViewBinding(@NonNull RoundLinearLayout rootView,
      @NonNull TextView tvCount, @NonNull CheckedTextView vAdd, @NonNull CheckedTextView vSub) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.vAdd = vAdd;
    this.vSub = vSub;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPracticeAddSubViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPracticeAddSubViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is always the layout root. addView does
    // the attaching only when asked, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_practice_add_sub_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPracticeAddSubViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order only affects the error message. If tv_count is found but v_add and v_sub are
      // both missing, control breaks at v_add and the message names v_add.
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

      // The cast requires the layout's root element to be a RoundLinearLayout. A root of any other
      // type throws a ClassCastException here, even though all three lookups succeeded.
      return new LayoutPracticeAddSubViewBinding((RoundLinearLayout) rootView, tvCount, vAdd, vSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
