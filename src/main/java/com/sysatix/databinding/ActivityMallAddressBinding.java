/*
 * Binds the root LinearLayout of the activity_mall_address layout and its two required children, a
 * FrameLayout and a RelativeLayout, to typed fields. inflate inflates detached, adds the root to
 * the parent if asked, and passes it to bind. bind looks up fl_content and then rl_add_address,
 * and throws NullPointerException naming the first one absent.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;

public final class ActivityMallAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final RelativeLayout rlAddAddress;

  private ActivityMallAddressBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull RelativeLayout rlAddAddress) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.rlAddAddress = rlAddAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mall_address, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        // With fl_content missing, rl_add_address is never looked up and the message names
        // fl_content.
        break missingId;
      }

      id = R.id.rl_add_address;
      RelativeLayout rlAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddAddress == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityMallAddressBinding((LinearLayout) rootView, flContent, rlAddAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
