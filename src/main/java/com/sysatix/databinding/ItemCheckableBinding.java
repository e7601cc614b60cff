/*
 * Keeps direct references to the item_checkable layout: a TMCheckBox and a TextView under a
 * LinearLayout root. inflate creates the tree and passes it to bind. bind finds the checkbox first
 * and then the text, and returns an immutable holder. When a view is missing, it throws with the
 * name of the first id not found.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.TMCheckBox;

public final class ItemCheckableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TMCheckBox checkViewCheckable;

  @NonNull
  public final TextView textCheck;

  private ItemCheckableBinding(@NonNull LinearLayout rootView,
      @NonNull TMCheckBox checkViewCheckable, @NonNull TextView textCheck) {
    this.rootView = rootView;
    this.checkViewCheckable = checkViewCheckable;
    this.textCheck = textCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params; attaching happens through the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_checkable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckableBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is fixed: if check_view_checkable is missing, the break happens before text_check
    // is searched, so the message always names the checkbox.
    missingId: {
      id = R.id.check_view_checkable;
      // The result is cast to TMCheckBox on assignment. A view of another type under that id
      // throws ClassCastException rather than the missing-id exception.
      TMCheckBox checkViewCheckable = ViewBindings.findChildViewById(rootView, id);
      if (checkViewCheckable == null) {
        break missingId;
      }

      id = R.id.text_check;
      TextView textCheck = ViewBindings.findChildViewById(rootView, id);
      if (textCheck == null) {
        break missingId;
      }

      // The LinearLayout cast on the root happens only after both children are found.
      return new ItemCheckableBinding((LinearLayout) rootView, checkViewCheckable, textCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
