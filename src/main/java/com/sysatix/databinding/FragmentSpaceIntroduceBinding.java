/*
 * Binds the views of the fragment_space_introduce layout to typed fields. The inflate overloads
 * build the tree and pass its root to bind, which looks up fifteen child views by id: ten
 * ItemInfoView rows, a LinearLayout, two RoundLinearLayout containers and two TextViews. The
 * lookups run in a fixed order, and the first absent id ends them with a NullPointerException
 * naming it. When all are found they go, with the FrameLayout root, to the private constructor,
 * whose parameter order must match the call in bind because ten parameters share one type.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.ItemInfoView;
import com.sysatix.widget.roundview.RoundLinearLayout;

public final class FragmentSpaceIntroduceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The ten ItemInfoView fields from here through itemSpaceTel are all the same type, so only the
   * id each is looked up by in bind tells them apart.
   */
  @NonNull
  public final ItemInfoView itemGreenGrass;

  @NonNull
  public final ItemInfoView itemSpaceAddress;

  @NonNull
  public final ItemInfoView itemSpaceCreateTime;

  @NonNull
  public final ItemInfoView itemSpaceData;

  @NonNull
  public final ItemInfoView itemSpaceDesigner;

  @NonNull
  public final ItemInfoView itemSpaceFacility;

  @NonNull
  public final ItemInfoView itemSpaceLaneGrass;

  @NonNull
  public final ItemInfoView itemSpaceLength;

  @NonNull
  public final ItemInfoView itemSpaceMode;

  @NonNull
  public final ItemInfoView itemSpaceTel;

  @NonNull
  public final LinearLayout llMain;

  /**
   * rlLane and rlSpaceIntro are both RoundLinearLayout, bound from rl_lane and rl_space_intro.
   */
  @NonNull
  public final RoundLinearLayout rlLane;

  @NonNull
  public final RoundLinearLayout rlSpaceIntro;

  @NonNull
  public final TextView tvSpaceIntro;

  @NonNull
  public final TextView tvToDetail;

  /**
   * Parameters of one type can be swapped without a compile error, so a reordering here must be
   * matched in the call at the end of bind.
   */
  private FragmentSpaceIntroduceBinding(@NonNull FrameLayout rootView,
      @NonNull ItemInfoView itemGreenGrass, @NonNull ItemInfoView itemSpaceAddress,
      @NonNull ItemInfoView itemSpaceCreateTime, @NonNull ItemInfoView itemSpaceData,
      @NonNull ItemInfoView itemSpaceDesigner, @NonNull ItemInfoView itemSpaceFacility,
      @NonNull ItemInfoView itemSpaceLaneGrass, @NonNull ItemInfoView itemSpaceLength,
      @NonNull ItemInfoView itemSpaceMode, @NonNull ItemInfoView itemSpaceTel,
      @NonNull LinearLayout llMain, @NonNull RoundLinearLayout rlLane,
      @NonNull RoundLinearLayout rlSpaceIntro, @NonNull TextView tvSpaceIntro,
      @NonNull TextView tvToDetail) {
    this.rootView = rootView;
    this.itemGreenGrass = itemGreenGrass;
    this.itemSpaceAddress = itemSpaceAddress;
    this.itemSpaceCreateTime = itemSpaceCreateTime;
    this.itemSpaceData = itemSpaceData;
    this.itemSpaceDesigner = itemSpaceDesigner;
    this.itemSpaceFacility = itemSpaceFacility;
    this.itemSpaceLaneGrass = itemSpaceLaneGrass;
    this.itemSpaceLength = itemSpaceLength;
    this.itemSpaceMode = itemSpaceMode;
    this.itemSpaceTel = itemSpaceTel;
    this.llMain = llMain;
    this.rlLane = rlLane;
    this.rlSpaceIntro = rlSpaceIntro;
    this.tvSpaceIntro = tvSpaceIntro;
    this.tvToDetail = tvToDetail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpaceIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpaceIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root rather than the parent. A
    // given parent still supplies layout params, and addView below attaches only when asked,
    // needing a non-null parent.
    View root = inflater.inflate(R.layout.fragment_space_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpaceIntroduceBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Example: if the ten item ids and ll_main are present but rl_lane is absent, id is
    // R.id.rl_lane at the break, the last three lookups are skipped, and the message names
    // rl_lane.
    missingId: {
      id = R.id.item_green_grass;
      ItemInfoView itemGreenGrass = ViewBindings.findChildViewById(rootView, id);
      if (itemGreenGrass == null) {
        break missingId;
      }

      id = R.id.item_space_address;
      ItemInfoView itemSpaceAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemSpaceAddress == null) {
        break missingId;
      }

      id = R.id.item_space_create_time;
      ItemInfoView itemSpaceCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (itemSpaceCreateTime == null) {
        break missingId;
      }

      id = R.id.item_space_data;
      ItemInfoView itemSpaceData = ViewBindings.findChildViewById(rootView, id);
      if (itemSpaceData == null) {
        break missingId;
      }

      id = R.id.item_space_designer;
      ItemInfoView itemSpaceDesigner = ViewBindings.findChildViewById(rootView, id);
      if (itemSpaceDesigner == null) {
        break missingId;
      }

      id = R.id.item_space_facility;
      ItemInfoView itemSpaceFacility = ViewBindings.findChildViewById(rootView, id);
      if (itemSpaceFacility == null) {
        break missingId;
      }

      id = R.id.item_space_lane_grass;
      ItemInfoView itemSpaceLaneGrass = ViewBindings.findChildViewById(rootView, id);
      if (itemSpaceLaneGrass == null) {
        break missingId;
      }

      id = R.id.item_space_length;
      ItemInfoView itemSpaceLength = ViewBindings.findChildViewById(rootView, id);
      if (itemSpaceLength == null) {
        break missingId;
      }

      id = R.id.item_space_mode;
      ItemInfoView itemSpaceMode = ViewBindings.findChildViewById(rootView, id);
      if (itemSpaceMode == null) {
        break missingId;
      }

      id = R.id.item_space_tel;
      ItemInfoView itemSpaceTel = ViewBindings.findChildViewById(rootView, id);
      if (itemSpaceTel == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.rl_lane;
      RoundLinearLayout rlLane = ViewBindings.findChildViewById(rootView, id);
      if (rlLane == null) {
        break missingId;
      }

      id = R.id.rl_space_intro;
      RoundLinearLayout rlSpaceIntro = ViewBindings.findChildViewById(rootView, id);
      if (rlSpaceIntro == null) {
        break missingId;
      }

      // tvSpaceIntro and tvToDetail are plain TextViews; a view of a non-TextView type under these
      // ids would fail the assignment's cast with ClassCastException.
      id = R.id.tv_space_intro;
      TextView tvSpaceIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvSpaceIntro == null) {
        break missingId;
      }

      id = R.id.tv_to_detail;
      TextView tvToDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvToDetail == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The argument order mirrors the constructor,
      // and the root cast throws ClassCastException if the root is not a FrameLayout.
      return new FragmentSpaceIntroduceBinding((FrameLayout) rootView, itemGreenGrass,
          itemSpaceAddress, itemSpaceCreateTime, itemSpaceData, itemSpaceDesigner,
          itemSpaceFacility, itemSpaceLaneGrass, itemSpaceLength, itemSpaceMode, itemSpaceTel,
          llMain, rlLane, rlSpaceIntro, tvSpaceIntro, tvToDetail);
    }
    // getResourceName maps the remaining id to its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
