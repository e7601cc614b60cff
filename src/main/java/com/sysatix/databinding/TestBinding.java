/*
 * Binds the test layout, a LinearLayout root holding a LinearLayout ll_room_cnt and a TextView
 * tv_tip. Both inflate overloads inflate detached, optionally add the root to the parent, then
 * call bind. bind looks up each child by ID and either builds the binding or throws, naming the
 * first view it could not find.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;

public final class TestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRoomCnt;

  @NonNull
  public final TextView tvTip;

  private TestBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoomCnt,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.llRoomCnt = llRoomCnt;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id, so a break out of this block leaves id on the view
    // that was not found. For example, if ll_room_cnt is found but tv_tip is not, the message
    // names tv_tip.
    missingId: {
      id = R.id.ll_room_cnt;
      LinearLayout llRoomCnt = ViewBindings.findChildViewById(rootView, id);
      if (llRoomCnt == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is of
      // another type.
      return new TestBinding((LinearLayout) rootView, llRoomCnt, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
