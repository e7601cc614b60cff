/*
 * Binds the empty_view_gravity_center layout, a RelativeLayout whose single required child is the
 * TextView tv_empty_text. Both inflate overloads route through bind. bind finds that child and
 * returns the binding, or throws with the child's resource name if it is absent.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;

public final class EmptyViewGravityCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvEmptyText;

  private EmptyViewGravityCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvEmptyText) {
    this.rootView = rootView;
    this.tvEmptyText = tvEmptyText;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewGravityCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewGravityCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to produce LayoutParams; attaching happens through addView, which
    // fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.empty_view_gravity_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewGravityCenterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Only the root's descendants are searched, so a root that is itself tv_empty_text does not
      // satisfy this lookup.
      id = R.id.tv_empty_text;
      TextView tvEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyText == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded; the root must be a RelativeLayout or the cast
      // throws.
      return new EmptyViewGravityCenterBinding((RelativeLayout) rootView, tvEmptyText);
    }
    // With just one lookup, the message always names tv_empty_text, in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
