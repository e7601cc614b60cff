/*
 * Binds the activity_golf_range_introduction layout. inflate builds it and passes its root to
 * bind, which finds six ItemInfoView children by id in a fixed order and returns an instance
 * holding them. The first child that is not found stops the search, and bind throws a
 * NullPointerException naming that id's resource instead of building a partial binding. Callers
 * reach the LinearLayout root through getRoot and the children through final public fields.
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

public final class ActivityGolfRangeIntroductionBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. bind casts to LinearLayout, so the layout root must be of
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each item field holds the ItemInfoView bound from the id of matching name and is set once by
   * the private constructor.
   */
  @NonNull
  public final ItemInfoView itemOpeningPeriod;

  @NonNull
  public final ItemInfoView itemSpaceAddress;

  @NonNull
  public final ItemInfoView itemSpaceFacility;

  @NonNull
  public final ItemInfoView itemSpaceMode;

  @NonNull
  public final ItemInfoView itemSpaceName;

  @NonNull
  public final ItemInfoView itemSpaceTel;

  private ActivityGolfRangeIntroductionBinding(@NonNull LinearLayout rootView,
      @NonNull ItemInfoView itemOpeningPeriod, @NonNull ItemInfoView itemSpaceAddress,
      @NonNull ItemInfoView itemSpaceFacility, @NonNull ItemInfoView itemSpaceMode,
      @NonNull ItemInfoView itemSpaceName, @NonNull ItemInfoView itemSpaceTel) {
    this.rootView = rootView;
    this.itemOpeningPeriod = itemOpeningPeriod;
    this.itemSpaceAddress = itemSpaceAddress;
    this.itemSpaceFacility = itemSpaceFacility;
    this.itemSpaceMode = itemSpaceMode;
    this.itemSpaceName = itemSpaceName;
    this.itemSpaceTel = itemSpaceTel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGolfRangeIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is created without container layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGolfRangeIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached whatever attachToParent says. Attaching is done by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_golf_range_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGolfRangeIntroductionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any break skips the return and lands on the error path, with id holding the first id whose
    // view was not found. For example, it is R.id.item_space_facility if the first two lookups
    // succeeded and the third did not.
    missingId: {
      id = R.id.item_opening_period;
      ItemInfoView itemOpeningPeriod = ViewBindings.findChildViewById(rootView, id);
      if (itemOpeningPeriod == null) {
        break missingId;
      }

      id = R.id.item_space_address;
      ItemInfoView itemSpaceAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemSpaceAddress == null) {
        break missingId;
      }

      id = R.id.item_space_facility;
      ItemInfoView itemSpaceFacility = ViewBindings.findChildViewById(rootView, id);
      if (itemSpaceFacility == null) {
        break missingId;
      }

      id = R.id.item_space_mode;
      ItemInfoView itemSpaceMode = ViewBindings.findChildViewById(rootView, id);
      if (itemSpaceMode == null) {
        break missingId;
      }

      id = R.id.item_space_name;
      ItemInfoView itemSpaceName = ViewBindings.findChildViewById(rootView, id);
      if (itemSpaceName == null) {
        break missingId;
      }

      id = R.id.item_space_tel;
      ItemInfoView itemSpaceTel = ViewBindings.findChildViewById(rootView, id);
      if (itemSpaceTel == null) {
        break missingId;
      }

      return new ActivityGolfRangeIntroductionBinding((LinearLayout) rootView, itemOpeningPeriod,
          itemSpaceAddress, itemSpaceFacility, itemSpaceMode, itemSpaceName, itemSpaceTel);
    }
    // Reached only after a failed lookup. The id is turned into its resource name so the exception
    // message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
