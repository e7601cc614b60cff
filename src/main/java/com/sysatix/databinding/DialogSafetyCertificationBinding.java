/*
 * Binds the dialog_safety_certification layout to typed fields for its close image, title text and
 * CustomWebView. inflate creates the tree and hands it to bind. bind resolves the three children
 * in field order, casts the root to RoundConstraintLayout and returns a holder whose fields are
 * final. If a child is absent, bind throws a NullPointerException carrying that view's resource
 * name.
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
import com.sysatix.widget.CustomWebView;
import com.sysatix.widget.roundview.RoundConstraintLayout;

public final class DialogSafetyCertificationBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CustomWebView webView;

  private DialogSafetyCertificationBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvTitle, @NonNull CustomWebView webView) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSafetyCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the layout_
    // attributes on the root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSafetyCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_safety_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSafetyCertificationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.web_view;
      // findChildViewById is generic, so a web_view view of another class fails here with a
      // ClassCastException on assignment instead of going through the missing-view path.
      CustomWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root cast happens after the lookups, so a wrong root type shows up only once all three
      // children have been found.
      return new DialogSafetyCertificationBinding((RoundConstraintLayout) rootView, ivClose,
          tvTitle, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
