/*
 * Binds the item_panic_use_record layout, whose LinearLayout root holds four ItemInfoView children
 * exposed as final fields. The inflate overloads create the tree and call bind; bind checks the
 * four ids in a fixed order and only then runs the private constructor, so every field stays
 * non-null for the binding's lifetime.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.ItemInfoView;

public final class ItemPanicUseRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemInfoView itemAmount;

  @NonNull
  public final ItemInfoView itemDate;

  @NonNull
  public final ItemInfoView itemPersonName;

  @NonNull
  public final ItemInfoView itemVerifyCode;

  /**
   * Private so bind is the only way in, which keeps the non-null guarantee on the four fields.
   */
  private ItemPanicUseRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ItemInfoView itemAmount, @NonNull ItemInfoView itemDate,
      @NonNull ItemInfoView itemPersonName, @NonNull ItemInfoView itemVerifyCode) {
    this.rootView = rootView;
    this.itemAmount = itemAmount;
    this.itemDate = itemDate;
    this.itemPersonName = itemPersonName;
    this.itemVerifyCode = itemVerifyCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPanicUseRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPanicUseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is inflated detached even when attachToParent is true; the boolean only decides the
    // manual addView that follows.
    View root = inflater.inflate(R.layout.item_panic_use_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPanicUseRecordBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // Checks run item_amount, item_date, item_person_name, item_verify_code; for a layout
      // missing the last two, the message names item_person_name.
      id = R.id.item_amount;
      // findChildViewById is generic, so assigning to ItemInfoView inserts a cast; a view with
      // this id but another class throws ClassCastException, not the NullPointerException below.
      ItemInfoView itemAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemAmount == null) {
        break missingId;
      }

      id = R.id.item_date;
      ItemInfoView itemDate = ViewBindings.findChildViewById(rootView, id);
      if (itemDate == null) {
        break missingId;
      }

      id = R.id.item_person_name;
      ItemInfoView itemPersonName = ViewBindings.findChildViewById(rootView, id);
      if (itemPersonName == null) {
        break missingId;
      }

      id = R.id.item_verify_code;
      ItemInfoView itemVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (itemVerifyCode == null) {
        break missingId;
      }

      return new ItemPanicUseRecordBinding((LinearLayout) rootView, itemAmount, itemDate,
          itemPersonName, itemVerifyCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
