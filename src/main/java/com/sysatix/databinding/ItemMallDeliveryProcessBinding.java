/*
 * Holds typed references to the two text views of the item_mall_delivery_process layout, whose
 * root is a LinearLayout. Both inflate overloads pass the new tree to bind, which finds
 * tv_process_info and then tv_upload_time by id and throws if either is absent.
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

public final class ItemMallDeliveryProcessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvProcessInfo;

  @NonNull
  public final TextView tvUploadTime;

  private ItemMallDeliveryProcessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvProcessInfo, @NonNull TextView tvUploadTime) {
    this.rootView = rootView;
    this.tvProcessInfo = tvProcessInfo;
    this.tvUploadTime = tvUploadTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallDeliveryProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are dropped and the returned view is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallDeliveryProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_mall_delivery_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallDeliveryProcessBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried: if tv_process_info is missing, the break happens before
    // tv_upload_time is looked up and the message names tv_process_info.
    missingId: {
      id = R.id.tv_process_info;
      TextView tvProcessInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessInfo == null) {
        break missingId;
      }

      id = R.id.tv_upload_time;
      TextView tvUploadTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadTime == null) {
        break missingId;
      }

      return new ItemMallDeliveryProcessBinding((LinearLayout) rootView, tvProcessInfo,
          tvUploadTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
