/*
 * Binds the dialog_request_location_permission layout to typed fields: a ViewPager2, two buttons
 * and an EditText under a LinearLayout root. inflate builds the views from the layout and passes
 * them to bind. bind finds each child by id and returns a binding only if all four exist. The
 * first missing one stops the search and produces a NullPointerException naming it.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.sysatix.R;

public final class DialogRequestLocationPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ViewPager2 reference only; pages and an adapter must be supplied by the caller, since
   * nothing here configures it.
   */
  @NonNull
  public final ViewPager2 banner;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnSet;

  @NonNull
  public final EditText etDot;

  /**
   * Reached only from bind, after every argument has been checked for null.
   */
  private DialogRequestLocationPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 banner, @NonNull Button btnNo, @NonNull Button btnSet,
      @NonNull EditText etDot) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnNo = btnNo;
    this.btnSet = btnSet;
    this.etDot = etDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRequestLocationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequestLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, because the root is added to it
    // directly after inflation.
    View root = inflater.inflate(R.layout.dialog_request_location_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequestLocationPermissionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order is banner, btn_no, btn_set, et_dot; the id variable always holds the id of the lookup
    // that ran last, which is what gets reported on failure.
    missingId: {
      id = R.id.banner;
      ViewPager2 banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_no;
      Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_set;
      Button btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.et_dot;
      EditText etDot = ViewBindings.findChildViewById(rootView, id);
      if (etDot == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different root element fails with a
      // ClassCastException, not with the missing-view error.
      return new DialogRequestLocationPermissionBinding((LinearLayout) rootView, banner, btnNo,
          btnSet, etDot);
    }
    // For example, if btn_set is absent, the thrown message ends with the resource name of
    // btn_set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
