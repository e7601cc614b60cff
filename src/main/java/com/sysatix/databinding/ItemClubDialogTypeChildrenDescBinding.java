/*
 * Binds the item_club_dialog_type_children_desc layout, exposing a RecyclerView and two TextViews
 * under a LinearLayout root. The inflate overloads create the tree and pass it to bind. bind
 * resolves the three children in order and throws with the resource name of the first missing one.
 * A successful bind yields an immutable holder whose getRoot returns the root.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;

public final class ItemClubDialogTypeChildrenDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvChildren;

  @NonNull
  public final TextView tvSerialNumber;

  @NonNull
  public final TextView tvTextContent;

  private ItemClubDialogTypeChildrenDescBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvChildren, @NonNull TextView tvSerialNumber,
      @NonNull TextView tvTextContent) {
    this.rootView = rootView;
    this.rvChildren = rvChildren;
    this.tvSerialNumber = tvSerialNumber;
    this.tvTextContent = tvTextContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClubDialogTypeChildrenDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClubDialogTypeChildrenDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its LayoutParams but is never attached by the
    // inflater. Attachment happens only through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_club_dialog_type_children_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClubDialogTypeChildrenDescBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding that view's ID.
    int id;
    missingId: {
      // Lookups run in the order rvChildren, tvSerialNumber, tvTextContent. If both rvChildren and
      // tvTextContent are absent, the error names rvChildren and tvTextContent is never searched.
      id = R.id.rvChildren;
      RecyclerView rvChildren = ViewBindings.findChildViewById(rootView, id);
      if (rvChildren == null) {
        break missingId;
      }

      id = R.id.tvSerialNumber;
      TextView tvSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNumber == null) {
        break missingId;
      }

      id = R.id.tvTextContent;
      TextView tvTextContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTextContent == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException here even when all three children exist.
      return new ItemClubDialogTypeChildrenDescBinding((LinearLayout) rootView, rvChildren,
          tvSerialNumber, tvTextContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
