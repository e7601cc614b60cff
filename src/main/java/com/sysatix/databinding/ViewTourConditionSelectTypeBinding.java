/*
 * Binds a rounded linear layout whose only required child is the RecyclerView of options. Both
 * inflate paths go through bind. bind returns the binding, or throws a NullPointerException naming
 * the RecyclerView's ID when that view is absent.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.roundview.RoundLinearLayout;

public final class ViewTourConditionSelectTypeBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final RecyclerView optionrl;

  private ViewTourConditionSelectTypeBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RecyclerView optionrl) {
    this.rootView = rootView;
    this.optionrl = optionrl;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTourConditionSelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTourConditionSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, because false keeps the root detached. It is added to
    // parent only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.view_tour_condition_select_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTourConditionSelectTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, this is the only ID the exception below can report.
      id = R.id.optionrl;
      RecyclerView optionrl = ViewBindings.findChildViewById(rootView, id);
      if (optionrl == null) {
        break missingId;
      }

      // The root must be a RoundLinearLayout, or this cast throws ClassCastException.
      return new ViewTourConditionSelectTypeBinding((RoundLinearLayout) rootView, optionrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
