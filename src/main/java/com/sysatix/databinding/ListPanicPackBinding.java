/*
 * Binds list_panic_pack, a LinearLayout root holding two TextViews exposed as tvPackQuantity and
 * tvPackTitle. Both inflate overloads pass the new view to bind. bind looks up tv_pack_quantity,
 * then tv_pack_title, and either returns the binding or throws a NullPointerException that names
 * the first id it could not find.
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

public final class ListPanicPackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPackQuantity;

  @NonNull
  public final TextView tvPackTitle;

  private ListPanicPackBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPackQuantity,
      @NonNull TextView tvPackTitle) {
    this.rootView = rootView;
    this.tvPackQuantity = tvPackQuantity;
    this.tvPackTitle = tvPackTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPanicPackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPanicPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the list item root is what bind receives. attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.list_panic_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPanicPackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The quantity view is checked first, so if both TextViews are missing the message names
      // tv_pack_quantity.
      id = R.id.tv_pack_quantity;
      TextView tvPackQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvPackQuantity == null) {
        break missingId;
      }

      id = R.id.tv_pack_title;
      TextView tvPackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPackTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The root must be a LinearLayout, or the cast
      // throws a ClassCastException.
      return new ListPanicPackBinding((LinearLayout) rootView, tvPackQuantity, tvPackTitle);
    }
    // id still holds the failing lookup's id, which getResourceName turns into its readable
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
