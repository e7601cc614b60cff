/*
 * Binds the act_base_search layout, a LinearLayout root carrying an EditText, an ImageView and two
 * FrameLayouts. Inflation goes through the three-argument inflate, which always delegates to bind.
 * bind looks up the four children in a fixed order and returns a binding only when all are
 * present, otherwise throwing with the missing id's resource name.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;

public final class ActBaseSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchText;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout vDeleteContent;

  private ActBaseSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearchText,
      @NonNull FrameLayout flContent, @NonNull ImageView ivBack,
      @NonNull FrameLayout vDeleteContent) {
    this.rootView = rootView;
    this.etSearchText = etSearchText;
    this.flContent = flContent;
    this.ivBack = ivBack;
    this.vDeleteContent = vDeleteContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBaseSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBaseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false here lets the parent supply layout params without the inflater
    // attaching the root; the next step attaches it explicitly.
    View root = inflater.inflate(R.layout.act_base_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBaseSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing, the first one checked,
      // et_search_text, is the one reported.
      id = R.id.et_search_text;
      EditText etSearchText = ViewBindings.findChildViewById(rootView, id);
      if (etSearchText == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.v_delete_content;
      FrameLayout vDeleteContent = ViewBindings.findChildViewById(rootView, id);
      if (vDeleteContent == null) {
        break missingId;
      }

      // The cast succeeds only when the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActBaseSearchBinding((LinearLayout) rootView, etSearchText, flContent, ivBack,
          vDeleteContent);
    }
    // Reached only through a break, with id holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
