/*
 * Inflates or wraps the message category layout, a ConstraintLayout root holding a message icon, a
 * red-dot icon and a category name label. Each inflate overload creates the root view and passes
 * it to bind. bind finds the three children by ID and builds the binding, or throws naming the
 * first absent ID. Callers reach the children through the public final fields.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;

public final class ViewMessageCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivRedDot;

  @NonNull
  public final TextView tvCategoryName;

  private ViewMessageCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMessage, @NonNull ImageView ivRedDot,
      @NonNull TextView tvCategoryName) {
    this.rootView = rootView;
    this.ivMessage = ivMessage;
    this.ivRedDot = ivRedDot;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMessageCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root is returned unattached and without
    // parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMessageCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params during inflation; whether the view is actually
    // added depends on attachToParent, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_message_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMessageCategoryBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The lookups run in the order iv_message, iv_red_dot, tv_category_name, so the reported ID is
    // the earliest missing one in that order.
    missingId: {
      id = R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_red_dot;
      ImageView ivRedDot = ViewBindings.findChildViewById(rootView, id);
      if (ivRedDot == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root, matching the return type of getRoot; any other
      // root type throws ClassCastException.
      return new ViewMessageCategoryBinding((ConstraintLayout) rootView, ivMessage, ivRedDot,
          tvCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
