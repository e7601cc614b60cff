/*
 * Gives typed access to the views of the dialog_room_cnt_tip layout: a close image, a close button
 * and a title text. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds the three children, casts the root to RoundConstraintLayout and stores everything in final
 * fields, so a binding does not change after it is created. If a required child is absent, bind
 * throws a NullPointerException that names that child's resource.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.roundview.RoundButton;
import com.sysatix.widget.roundview.RoundConstraintLayout;

public final class DialogRoomCntTipBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundButton rbtnClose;

  @NonNull
  public final TextView roomTitlePl;

  private DialogRoomCntTipBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull RoundButton rbtnClose, @NonNull TextView roomTitlePl) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rbtnClose = rbtnClose;
    this.roomTitlePl = roomTitlePl;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomCntTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomCntTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToParent false, so the parent only supplies layout params. The
    // addView below does the attaching, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_room_cnt_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomCntTipBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rbtn_close;
      RoundButton rbtnClose = ViewBindings.findChildViewById(rootView, id);
      if (rbtnClose == null) {
        break missingId;
      }

      id = R.id.room_title_pl;
      TextView roomTitlePl = ViewBindings.findChildViewById(rootView, id);
      if (roomTitlePl == null) {
        break missingId;
      }

      // The root cast runs only after all three children are found, so a root of another type
      // surfaces as a ClassCastException rather than the missing-view exception.
      return new DialogRoomCntTipBinding((RoundConstraintLayout) rootView, ivClose, rbtnClose,
          roomTitlePl);
    }
    // id holds the first id that was not found. For example, with rbtn_close absent the message
    // names rbtn_close, whether or not room_title_pl exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
