/*
 * Binds item_tour_options_condition, a LinearLayoutCompat root holding a CheckedTextView for a
 * condition name and a divider-like child, tourLine, exposed only as a plain View. bind resolves
 * both children and throws with the resource name of any that is missing.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;

public final class ItemTourOptionsConditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View tourLine;

  @NonNull
  public final CheckedTextView tvName;

  private ItemTourOptionsConditionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View tourLine, @NonNull CheckedTextView tvName) {
    this.rootView = rootView;
    this.tourLine = tourLine;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTourOptionsConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTourOptionsConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters during inflation. Attachment happens through addView
    // and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.item_tour_options_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTourOptionsConditionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // tour_line is checked before tv_name. id is reassigned ahead of each lookup, so a break
    // leaves it naming the first absent view, which the lines after the block turn into the
    // exception text.
    missingId: {
      id = R.id.tour_line;
      View tourLine = ViewBindings.findChildViewById(rootView, id);
      if (tourLine == null) {
        break missingId;
      }

      id = R.id.tv_name;
      CheckedTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed; otherwise it throws
      // ClassCastException.
      return new ItemTourOptionsConditionBinding((LinearLayoutCompat) rootView, tourLine, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
