/*
 * Binds the item_club_dialog_type_desc layout, which uses the same three child IDs as the
 * children-desc item binding, so both classes expose identical fields over different layout
 * resources. The inflate overloads build the tree and hand it to bind. bind finds each child in
 * order and throws on the first one absent. On success it returns an immutable holder whose
 * getRoot yields the LinearLayout root.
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

public final class ItemClubDialogTypeDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvChildren;

  @NonNull
  public final TextView tvSerialNumber;

  @NonNull
  public final TextView tvTextContent;

  private ItemClubDialogTypeDescBinding(@NonNull LinearLayout rootView,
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
  public static ItemClubDialogTypeDescBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into LayoutParams until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClubDialogTypeDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since attaching is done by the addView call
    // below rather than by the inflater.
    View root = inflater.inflate(R.layout.item_club_dialog_type_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClubDialogTypeDescBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding that view's ID.
    int id;
    missingId: {
      // If rvChildren is found but tvSerialNumber is not, id is R.id.tvSerialNumber when the block
      // exits, and tvTextContent is never searched.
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

      return new ItemClubDialogTypeDescBinding((LinearLayout) rootView, rvChildren, tvSerialNumber,
          tvTextContent);
    }
    // getResourceName yields the package:type/entry form of the ID, so the message names the view
    // as it appears in the layout rather than as a raw integer. If the ID cannot be resolved, it
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
