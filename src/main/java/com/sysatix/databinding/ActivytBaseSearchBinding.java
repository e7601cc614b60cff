/*
 * Binds the base search layout: a LinearLayout root holding a FrameLayout content area and a
 * TmSearchView. inflate produces the tree, and bind finds the two children by id in that order.
 * The private constructor then stores both children together with the root.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.TmSearchView;

public final class ActivytBaseSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TmSearchView viewSearch;

  private ActivytBaseSearchBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContent,
      @NonNull TmSearchView viewSearch) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.viewSearch = viewSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivytBaseSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivytBaseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activyt_base_search, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException naming the first missing child, or with ClassCastException at
   * the final cast if the root is not a LinearLayout.
   */
  @NonNull
  public static ActivytBaseSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.view_search;
      TmSearchView viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      return new ActivytBaseSearchBinding((LinearLayout) rootView, flContent, viewSearch);
    }
    // id holds fl_content's id if the first lookup failed; otherwise it holds view_search's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
