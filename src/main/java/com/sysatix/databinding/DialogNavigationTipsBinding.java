/*
 * Wraps the dialog_navigation_tips layout so callers get typed references instead of calling
 * findViewById themselves. Both inflate overloads build the view tree and pass it to bind, which
 * looks up the checkbox and the two round text views by id. bind stores them, with the
 * RoundLinearLayout root, in final fields. A missing child ends in a NullPointerException naming
 * its id, so any returned binding holds all three views.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.roundview.RoundLinearLayout;
import com.sysatix.widget.roundview.RoundTextView;

public final class DialogNavigationTipsBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final RoundTextView tvCancelNavigation;

  @NonNull
  public final RoundTextView tvNavigation;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private DialogNavigationTipsBinding(@NonNull RoundLinearLayout rootView,
      @NonNull CheckBox cbAgree, @NonNull RoundTextView tvCancelNavigation,
      @NonNull RoundTextView tvNavigation) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.tvCancelNavigation = tvCancelNavigation;
    this.tvNavigation = tvNavigation;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNavigationTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's layout_* attributes from the XML have no
    // container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNavigationTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attaching is done by hand
    // below, so when attachToParent is true the parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.dialog_navigation_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNavigationTipsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cb_agree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.tv_cancel_navigation;
      RoundTextView tvCancelNavigation = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelNavigation == null) {
        break missingId;
      }

      id = R.id.tv_navigation;
      RoundTextView tvNavigation = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigation == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RoundLinearLayout; any other root type
      // fails here with a ClassCastException rather than the missing-view error.
      return new DialogNavigationTipsBinding((RoundLinearLayout) rootView, cbAgree,
          tvCancelNavigation, tvNavigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
