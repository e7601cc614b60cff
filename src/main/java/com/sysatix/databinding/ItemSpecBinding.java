/*
 * Binds the item_spec layout, a LinearLayout root holding a label TextView and a RecyclerView of
 * values, to typed fields. inflate loads the layout and calls bind. bind finds both required
 * children by ID and builds the binding, or throws a NullPointerException that names the first ID
 * it could not find.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;

public final class ItemSpecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSpecValue;

  @NonNull
  public final TextView tvSpecLabel;

  private ItemSpecBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvSpecValue,
      @NonNull TextView tvSpecLabel) {
    this.rootView = rootView;
    this.rvSpecValue = rvSpecValue;
    this.tvSpecLabel = tvSpecLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters. If attachToParent is
    // true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_spec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // rv_spec_value is checked before tv_spec_label, so when both are missing the error names
    // rv_spec_value. id keeps the last ID tried, and the code after this block uses it for the
    // message.
    missingId: {
      id = R.id.rv_spec_value;
      RecyclerView rvSpecValue = ViewBindings.findChildViewById(rootView, id);
      if (rvSpecValue == null) {
        break missingId;
      }

      id = R.id.tv_spec_label;
      TextView tvSpecLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a LinearLayout.
      return new ItemSpecBinding((LinearLayout) rootView, rvSpecValue, tvSpecLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
