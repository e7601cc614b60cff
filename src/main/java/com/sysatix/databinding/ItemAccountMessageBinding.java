/*
 * Wraps item_account_message, whose root is a CardView holding a TMDividerView, an ImageView and
 * four TextViews. Both inflate overloads route through bind, which looks up the six children by id
 * in declaration order. It hands them to the private constructor, or throws a NullPointerException
 * naming the first missing id. getRoot returns the CardView, so callers add the whole card to a
 * container through it.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.TMDividerView;

public final class ItemAccountMessageBinding implements ViewBinding {
  /**
   * Typed as CardView because bind casts the root to that type; a layout whose root is another
   * view type fails there with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TMDividerView divider;

  @NonNull
  public final ImageView ivMessageUnread;

  @NonNull
  public final TextView tvCheckMessage;

  @NonNull
  public final TextView tvMessageDate;

  @NonNull
  public final TextView tvMessageTitle;

  @NonNull
  public final TextView tvMessageType;

  private ItemAccountMessageBinding(@NonNull CardView rootView, @NonNull TMDividerView divider,
      @NonNull ImageView ivMessageUnread, @NonNull TextView tvCheckMessage,
      @NonNull TextView tvMessageDate, @NonNull TextView tvMessageTitle,
      @NonNull TextView tvMessageType) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivMessageUnread = ivMessageUnread;
    this.tvCheckMessage = tvCheckMessage;
    this.tvMessageDate = tvMessageDate;
    this.tvMessageTitle = tvMessageTitle;
    this.tvMessageType = tvMessageType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached root with no parent, leaving layout params to whatever container later
    // receives it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can produce fitting layout params; attaching is
    // done separately, and a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_account_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run divider, iv_message_unread, tv_check_message, tv_message_date, tv_message_title,
    // tv_message_type; the first null breaks out with id left at that lookup, so if only
    // tv_message_date is absent the message names it and the last two are never searched.
    missingId: {
      id = R.id.divider;
      TMDividerView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_message_unread;
      ImageView ivMessageUnread = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageUnread == null) {
        break missingId;
      }

      id = R.id.tv_check_message;
      TextView tvCheckMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckMessage == null) {
        break missingId;
      }

      id = R.id.tv_message_date;
      TextView tvMessageDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageDate == null) {
        break missingId;
      }

      id = R.id.tv_message_title;
      TextView tvMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      id = R.id.tv_message_type;
      TextView tvMessageType = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageType == null) {
        break missingId;
      }

      return new ItemAccountMessageBinding((CardView) rootView, divider, ivMessageUnread,
          tvCheckMessage, tvMessageDate, tvMessageTitle, tvMessageType);
    }
    // Converts the int id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
