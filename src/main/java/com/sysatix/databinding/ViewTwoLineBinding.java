/*
 * Binds a two-line text layout whose views are inflated straight into a caller's container rather
 * than under a root of their own. The container therefore becomes the binding's root, and bind
 * searches it for the two TextViews.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;

public final class ViewTwoLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvFirstLine;

  @NonNull
  public final TextView tvSecondLine;

  private ViewTwoLineBinding(@NonNull View rootView, @NonNull TextView tvFirstLine,
      @NonNull TextView tvSecondLine) {
    this.rootView = rootView;
    this.tvFirstLine = tvFirstLine;
    this.tvSecondLine = tvSecondLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTwoLineBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation, so this check rejects a null parent explicitly before any
    // inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why the TextViews
    // are then found by searching parent itself.
    inflater.inflate(R.layout.view_two_line, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTwoLineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_first_line;
      TextView tvFirstLine = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstLine == null) {
        break missingId;
      }

      id = R.id.tv_second_line;
      TextView tvSecondLine = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondLine == null) {
        break missingId;
      }

      // No cast is made; the root stays a plain View, whatever type the container is.
      return new ViewTwoLineBinding(rootView, tvFirstLine, tvSecondLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
