/*
 * Binds item_tour_note, a RoundLinearLayout holding a title and a description text view, so a note
 * entry can be filled through fields rather than repeated findViewById calls.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.roundview.RoundLinearLayout;

public final class ItemTourNoteBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView tvNoteDesc;

  @NonNull
  public final TextView tvNoteTitle;

  private ItemTourNoteBinding(@NonNull RoundLinearLayout rootView, @NonNull TextView tvNoteDesc,
      @NonNull TextView tvNoteTitle) {
    this.rootView = rootView;
    this.tvNoteDesc = tvNoteDesc;
    this.tvNoteTitle = tvNoteTitle;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTourNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTourNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds to parent only if attachToParent is true, in which case parent
    // must not be null.
    View root = inflater.inflate(R.layout.item_tour_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTourNoteBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // The description is looked up before the title, so if both are absent the reported id is
    // tv_note_desc. Whenever the block is left early, id holds the last view searched.
    missingId: {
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

      // Only a RoundLinearLayout root passes this cast.
      return new ItemTourNoteBinding((RoundLinearLayout) rootView, tvNoteDesc, tvNoteTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
