/*
 * Binds list_footer: a LinearLayout root with a ProgressBar and a TextView, exposed as pbWaiting
 * and tvLoad. inflate feeds the new view to bind. bind finds pbWaiting, then tv_load, and either
 * builds the binding or throws a NullPointerException naming the first id that is missing.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;

public final class ListFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbWaiting;

  @NonNull
  public final TextView tvLoad;

  private ListFooterBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar pbWaiting,
      @NonNull TextView tvLoad) {
    this.rootView = rootView;
    this.pbWaiting = pbWaiting;
    this.tvLoad = tvLoad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the footer root. With attachToParent
    // true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.list_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFooterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // pbWaiting is looked up first, so a footer that lacks both children reports pbWaiting in
      // the message.
      id = R.id.pbWaiting;
      ProgressBar pbWaiting = ViewBindings.findChildViewById(rootView, id);
      if (pbWaiting == null) {
        break missingId;
      }

      id = R.id.tv_load;
      TextView tvLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvLoad == null) {
        break missingId;
      }

      return new ListFooterBinding((LinearLayout) rootView, pbWaiting, tvLoad);
    }
    // id holds the lookup that failed, and getResourceName turns it into a name such as one ending
    // in id/tv_load for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
