/*
 * Gives typed access to the three input views of the activity_guest_manage layout. inflate builds
 * the view tree from the layout resource, optionally adds it to a parent, and passes the root to
 * bind. bind looks up each required child by id and returns an instance holding them, or throws
 * NullPointerException naming the first id it could not find. The root must be a LinearLayout
 * because bind casts it.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.ViewChoiceItem;

public final class ActivityGuestManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ViewChoiceItem itemGender;

  private ActivityGuestManageBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull ViewChoiceItem itemGender) {
    this.rootView = rootView;
    this.etName = etName;
    this.etPhone = etPhone;
    this.itemGender = itemGender;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuestManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuestManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it, while attaching is
    // left to the next step; a non-null parent is therefore required whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_guest_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuestManageBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.item_gender;
      ViewChoiceItem itemGender = ViewBindings.findChildViewById(rootView, id);
      if (itemGender == null) {
        break missingId;
      }

      return new ActivityGuestManageBinding((LinearLayout) rootView, etName, etPhone, itemGender);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows an id from
    // the layout instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
