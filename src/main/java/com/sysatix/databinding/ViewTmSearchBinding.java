/*
 * Holds the views of a search bar: a keyword field, a back icon and a clear area under a
 * ConstraintLayout root. inflate creates the tree and passes it to bind. bind looks up the three
 * children by ID in field order and builds the binding only when all are present. Because the
 * fields are final, the binding does not change after construction.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.roundview.RoundEditText;

public final class ViewTmSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundEditText etKeyword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout vClear;

  private ViewTmSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundEditText etKeyword, @NonNull ImageView ivBack, @NonNull FrameLayout vClear) {
    this.rootView = rootView;
    this.etKeyword = etKeyword;
    this.ivBack = ivBack;
    this.vClear = vClear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTmSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form gives the root no parent for layout params and leaves it
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTmSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false sizes the root against parent without adding it. addView
    // follows only when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_tm_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTmSearchBinding bind(@NonNull View rootView) {
    int id;
    // On a missing view, id is left at that view's ID. For example, if et_keyword resolves but
    // iv_back does not, the message names iv_back and v_clear is never searched.
    missingId: {
      id = R.id.et_keyword;
      RoundEditText etKeyword = ViewBindings.findChildViewById(rootView, id);
      if (etKeyword == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.v_clear;
      FrameLayout vClear = ViewBindings.findChildViewById(rootView, id);
      if (vClear == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException.
      return new ViewTmSearchBinding((ConstraintLayout) rootView, etKeyword, ivBack, vClear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
