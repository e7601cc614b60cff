/*
 * Binds the item_dialog_tour_note layout, a RoundLinearLayout holding an image view and two text
 * views, to final fields. inflate creates the tree and delegates to bind, which finds the three
 * children by id in a fixed order and builds the holder only when all of them are present.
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
import com.sysatix.widget.roundview.RoundLinearLayout;

public final class ItemDialogTourNoteBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final ImageView ivTourCostTips;

  @NonNull
  public final TextView tvNoteDesc;

  @NonNull
  public final TextView tvNoteTitle;

  private ItemDialogTourNoteBinding(@NonNull RoundLinearLayout rootView,
      @NonNull ImageView ivTourCostTips, @NonNull TextView tvNoteDesc,
      @NonNull TextView tvNoteTitle) {
    this.rootView = rootView;
    this.ivTourCostTips = ivTourCostTips;
    this.tvNoteDesc = tvNoteDesc;
    this.tvNoteTitle = tvNoteTitle;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogTourNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and stays detached,
    // so the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogTourNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dialog_tour_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogTourNoteBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.iv_tour_cost_tips;
      // findChildViewById is generic, so its result is cast to ImageView on assignment. A view
      // with this id but another class throws ClassCastException here rather than returning null.
      ImageView ivTourCostTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTourCostTips == null) {
        break missingId;
      }

      id = R.id.tv_note_desc;
      TextView tvNoteDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteDesc == null) {
        break missingId;
      }

      id = R.id.tv_note_title;
      TextView tvNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteTitle == null) {
        break missingId;
      }

      // rootView must be the RoundLinearLayout at this layout's root, so calling bind on any other
      // view type throws ClassCastException at this cast.
      return new ItemDialogTourNoteBinding((RoundLinearLayout) rootView, ivTourCostTips,
          tvNoteDesc, tvNoteTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
