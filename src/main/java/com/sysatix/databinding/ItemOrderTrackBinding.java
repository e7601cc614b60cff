/*
 * Binds the item_order_track layout: its LinearLayout root and three TextViews found by id.
 * inflate creates the layout and hands it to bind. bind checks the three ids in order and throws
 * at the first missing one with its resource name; otherwise it builds the binding through the
 * private constructor.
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

public final class ItemOrderTrackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAssignee;

  @NonNull
  public final TextView tvContentDate;

  @NonNull
  public final TextView tvTitleText;

  private ItemOrderTrackBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAssignee,
      @NonNull TextView tvContentDate, @NonNull TextView tvTitleText) {
    this.rootView = rootView;
    this.tvAssignee = tvAssignee;
    this.tvContentDate = tvContentDate;
    this.tvTitleText = tvTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the item's root is returned. With attachToParent true,
    // parent must be non-null, since the root is then added with addView.
    View root = inflater.inflate(R.layout.item_order_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderTrackBinding bind(@NonNull View rootView) {
    // After a break, id is the first of tv_assignee, tv_content_date and tv_title_text that was
    // not found. For example, if only tv_title_text is absent, it holds R.id.tv_title_text.
    int id;
    missingId: {
      id = R.id.tv_assignee;
      TextView tvAssignee = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignee == null) {
        break missingId;
      }

      id = R.id.tv_content_date;
      TextView tvContentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvContentDate == null) {
        break missingId;
      }

      id = R.id.tv_title_text;
      TextView tvTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleText == null) {
        break missingId;
      }

      // Requires the layout's top view to be a LinearLayout, or the cast throws
      // ClassCastException.
      return new ItemOrderTrackBinding((LinearLayout) rootView, tvAssignee, tvContentDate,
          tvTitleText);
    }
    // getResourceName turns the numeric id into its package-qualified name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
