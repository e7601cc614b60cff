/*
 * Binds the ship type selector layout: a LinearLayout root holding three CheckedTextView options.
 * inflate builds the view tree and hands it to bind, which resolves each option by ID in a fixed
 * order. The returned binding's fields are final, so they stay fixed for its lifetime. A tree
 * missing any option yields a NullPointerException instead of a binding.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;

public final class ViewShipSelectTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckedTextView tvAllType;

  @NonNull
  public final CheckedTextView tvNewType;

  @NonNull
  public final CheckedTextView tvSecondType;

  private ViewShipSelectTypeBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView tvAllType, @NonNull CheckedTextView tvNewType,
      @NonNull CheckedTextView tvSecondType) {
    this.rootView = rootView;
    this.tvAllType = tvAllType;
    this.tvNewType = tvNewType;
    this.tvSecondType = tvSecondType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShipSelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShipSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_ship_select_type, parent, false);
    // Manual attachment after inflating with false. A true flag with a null parent fails here,
    // because addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShipSelectTypeBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order all, new, second. If several are absent, only the first is
    // named, because the break happens at the first null; for example, tv_all_type is reported
    // even when tv_second_type is also gone.
    missingId: {
      id = R.id.tv_all_type;
      CheckedTextView tvAllType = ViewBindings.findChildViewById(rootView, id);
      if (tvAllType == null) {
        break missingId;
      }

      id = R.id.tv_new_type;
      CheckedTextView tvNewType = ViewBindings.findChildViewById(rootView, id);
      if (tvNewType == null) {
        break missingId;
      }

      id = R.id.tv_second_type;
      CheckedTextView tvSecondType = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondType == null) {
        break missingId;
      }

      return new ViewShipSelectTypeBinding((LinearLayout) rootView, tvAllType, tvNewType,
          tvSecondType);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message reads
    // as a resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
