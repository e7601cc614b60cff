/*
 * Wraps the item_door layout: a LinearLayout root with one image view and three text views,
 * exposed as final fields. Callers either inflate the layout through one of the two inflate
 * methods or hand an existing root to bind. Both routes end in bind, which resolves all four
 * children or throws.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;

public final class ItemDoorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDoor;

  @NonNull
  public final TextView tvFeature;

  @NonNull
  public final TextView tvFloorArea;

  @NonNull
  public final TextView tvRoom;

  private ItemDoorBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDoor,
      @NonNull TextView tvFeature, @NonNull TextView tvFloorArea, @NonNull TextView tvRoom) {
    this.rootView = rootView;
    this.ivDoor = ivDoor;
    this.tvFeature = tvFeature;
    this.tvFloorArea = tvFloorArea;
    this.tvRoom = tvRoom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so it never reaches the addView call
    // in the overload below.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_door, parent, false);
    if (attachToParent) {
      // The root is attached only after inflation, so root stays the layout's own LinearLayout
      // rather than the parent, and bind relies on that for its cast.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoorBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.iv_door;
      ImageView ivDoor = ViewBindings.findChildViewById(rootView, id);
      if (ivDoor == null) {
        break missingId;
      }

      id = R.id.tv_feature;
      TextView tvFeature = ViewBindings.findChildViewById(rootView, id);
      if (tvFeature == null) {
        break missingId;
      }

      id = R.id.tv_floor_area;
      TextView tvFloorArea = ViewBindings.findChildViewById(rootView, id);
      if (tvFloorArea == null) {
        break missingId;
      }

      id = R.id.tv_room;
      TextView tvRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvRoom == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. The cast then requires rootView to
      // be a LinearLayout.
      return new ItemDoorBinding((LinearLayout) rootView, ivDoor, tvFeature, tvFloorArea, tvRoom);
    }
    // The labeled block is left only through a break, so this line always runs with the id of the
    // lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
