/*
 * Gives typed access to an address icon and the name, phone and address texts in the
 * widget_mall_consignee_address layout. inflate adds the layout's views directly into the caller's
 * parent and then binds against that parent, so getRoot returns the parent itself. bind finds the
 * four children by id in order and throws with the resource name of the first one missing.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;

public final class WidgetMallConsigneeAddressBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final TextView tvConsigneeAddress;

  @NonNull
  public final TextView tvConsigneeName;

  @NonNull
  public final TextView tvConsigneeTel;

  private WidgetMallConsigneeAddressBinding(@NonNull View rootView, @NonNull ImageView ivAddress,
      @NonNull TextView tvConsigneeAddress, @NonNull TextView tvConsigneeName,
      @NonNull TextView tvConsigneeTel) {
    this.rootView = rootView;
    this.ivAddress = ivAddress;
    this.tvConsigneeAddress = tvConsigneeAddress;
    this.tvConsigneeName = tvConsigneeName;
    this.tvConsigneeTel = tvConsigneeTel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMallConsigneeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is inflated into parent and bound against it, so a null parent is rejected up
    // front with a message naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null root in this overload attaches the inflated views to parent, so the returned view
    // is not kept.
    inflater.inflate(R.layout.widget_mall_consignee_address, parent);
    // Looks the children up under parent, where inflate just placed them.
    return bind(parent);
  }

  @NonNull
  public static WidgetMallConsigneeAddressBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw after the block; for example, if iv_address and
    // tv_consignee_address exist but tv_consignee_name does not, id is R.id.tv_consignee_name at
    // the break.
    missingId: {
      id = R.id.iv_address;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.tv_consignee_address;
      TextView tvConsigneeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvConsigneeAddress == null) {
        break missingId;
      }

      id = R.id.tv_consignee_name;
      TextView tvConsigneeName = ViewBindings.findChildViewById(rootView, id);
      if (tvConsigneeName == null) {
        break missingId;
      }

      id = R.id.tv_consignee_tel;
      TextView tvConsigneeTel = ViewBindings.findChildViewById(rootView, id);
      if (tvConsigneeTel == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; rootView is stored as given, without a
      // cast.
      return new WidgetMallConsigneeAddressBinding(rootView, ivAddress, tvConsigneeAddress,
          tvConsigneeName, tvConsigneeTel);
    }
    // getResourceName gives the id's resource name for the message, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
