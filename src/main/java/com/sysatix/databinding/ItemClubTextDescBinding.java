/*
 * Binds the item_club_text_desc layout: a LinearLayout root holding a serial-number TextView and a
 * content TextView. Either inflate overload builds the tree and passes it to bind. bind looks up
 * both views and throws with the resource name of the first one absent. Otherwise it returns an
 * immutable holder whose getRoot yields the root.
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

public final class ItemClubTextDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSerialNumber;

  @NonNull
  public final TextView tvTextContent;

  private ItemClubTextDescBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSerialNumber,
      @NonNull TextView tvTextContent) {
    this.rootView = rootView;
    this.tvSerialNumber = tvSerialNumber;
    this.tvTextContent = tvTextContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClubTextDescBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the caller must attach getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClubTextDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for the addView call below; the
    // inflater itself never attaches.
    View root = inflater.inflate(R.layout.item_club_text_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClubTextDescBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so when a lookup returns null and control leaves the block,
    // id still names the view just searched for.
    int id;
    // Breaking out of this labeled block is the only way to reach the throw below; the success
    // path returns from inside it.
    missingId: {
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

      // Throws ClassCastException if the layout's root is not a LinearLayout, even when both
      // TextViews were found.
      return new ItemClubTextDescBinding((LinearLayout) rootView, tvSerialNumber, tvTextContent);
    }
    // For example, if tvSerialNumber is absent, tvTextContent is never searched and the message
    // ends with the resource name of R.id.tvSerialNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
