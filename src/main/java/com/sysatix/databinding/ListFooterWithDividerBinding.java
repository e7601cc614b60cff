/*
 * Binds list_footer_with_divider: a LinearLayout root with a ProgressBar and a TextView, exposed
 * as pbWaiting and tvLoad. The ids and field types match ListFooterBinding, so both footers expose
 * their views the same way, though the two classes share no common type besides ViewBinding. bind
 * checks pbWaiting, then tv_load, and throws a NullPointerException naming the first one absent.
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

public final class ListFooterWithDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbWaiting;

  @NonNull
  public final TextView tvLoad;

  private ListFooterWithDividerBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbWaiting, @NonNull TextView tvLoad) {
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
  public static ListFooterWithDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFooterWithDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the footer root itself reaches bind. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.list_footer_with_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFooterWithDividerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // When both children are missing, the break happens here and the message names pbWaiting
      // rather than tv_load.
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

      // The cast requires the footer root to be a LinearLayout; any other root type throws a
      // ClassCastException.
      return new ListFooterWithDividerBinding((LinearLayout) rootView, pbWaiting, tvLoad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
