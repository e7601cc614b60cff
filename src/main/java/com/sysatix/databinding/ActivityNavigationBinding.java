/*
 * Binds the navigation layout under a FrameLayout root and exposes three TextViews and one app
 * RoundTextView. inflate inflates the layout and passes the root to bind, and bind can also take a
 * view that is already inflated. bind checks each id in turn and throws on the first one it cannot
 * find, so all four fields are non-null in any binding it returns.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.roundview.RoundTextView;

public final class ActivityNavigationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvCallPhone;

  /**
   * App widget class. The lookup result is cast to it, so a different view type under this id
   * makes bind fail with ClassCastException.
   */
  @NonNull
  public final RoundTextView tvNavigation;

  @NonNull
  public final TextView tvSpaceAddress;

  @NonNull
  public final TextView tvSpaceName;

  /**
   * Private, so instances only come from bind once every view has been found.
   */
  private ActivityNavigationBinding(@NonNull FrameLayout rootView, @NonNull TextView tvCallPhone,
      @NonNull RoundTextView tvNavigation, @NonNull TextView tvSpaceAddress,
      @NonNull TextView tvSpaceName) {
    this.rootView = rootView;
    this.tvCallPhone = tvCallPhone;
    this.tvNavigation = tvNavigation;
    this.tvSpaceAddress = tvSpaceAddress;
    this.tvSpaceName = tvSpaceName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and its layout attributes are not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.activity_navigation, parent, false);
    // If attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavigationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Breaking out of this block means one lookup failed. Control then goes to the throw with id
    // set to that view's id.
    missingId: {
      // Order matters only for reporting. For example, if tv_call_phone and tv_space_name are both
      // absent, the message names tv_call_phone.
      id = R.id.tv_call_phone;
      TextView tvCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCallPhone == null) {
        break missingId;
      }

      id = R.id.tv_navigation;
      RoundTextView tvNavigation = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigation == null) {
        break missingId;
      }

      id = R.id.tv_space_address;
      TextView tvSpaceAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSpaceAddress == null) {
        break missingId;
      }

      id = R.id.tv_space_name;
      TextView tvSpaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpaceName == null) {
        break missingId;
      }

      // The cast throws if the root view is not a FrameLayout.
      return new ActivityNavigationBinding((FrameLayout) rootView, tvCallPhone, tvNavigation,
          tvSpaceAddress, tvSpaceName);
    }
    // Maps the numeric id to its resource name so the failure is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
