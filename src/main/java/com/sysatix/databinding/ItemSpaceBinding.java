/*
 * Binds the item_space layout, whose root is a SwipeMenuLayout from the swipemenulib library, to
 * twelve typed child fields. These include a ConstraintLayout, a RoundFrameLayout, four
 * ImageViews, a LinearLayout and four TextViews. The inflate overloads build the tree and call
 * bind. bind resolves eleven children by id in declaration order and takes the remaining field,
 * swipeLayout, straight from the root. The resulting binding therefore exposes the swipe container
 * twice: as getRoot and as swipeLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.sysatix.R;
import com.sysatix.widget.roundview.RoundFrameLayout;

public final class ItemSpaceBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final RoundFrameLayout flLogo;

  @NonNull
  public final ImageView ivMemberSpace;

  @NonNull
  public final ImageView ivSpecial;

  @NonNull
  public final ImageView ivVoucher;

  @NonNull
  public final LinearLayout llTag;

  /**
   * This is the same object that getRoot returns; it is not a separate child.
   */
  @NonNull
  public final SwipeMenuLayout swipeLayout;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvParkDistance;

  /**
   * Declared as an ImageView even though its name begins with tv, so callers must treat it as an
   * image.
   */
  @NonNull
  public final ImageView tvParkLogo;

  @NonNull
  public final TextView tvParkPrice;

  @NonNull
  public final TextView tvParkTitle;

  private ItemSpaceBinding(@NonNull SwipeMenuLayout rootView, @NonNull ConstraintLayout clContent,
      @NonNull RoundFrameLayout flLogo, @NonNull ImageView ivMemberSpace,
      @NonNull ImageView ivSpecial, @NonNull ImageView ivVoucher, @NonNull LinearLayout llTag,
      @NonNull SwipeMenuLayout swipeLayout, @NonNull TextView tvDelete,
      @NonNull TextView tvParkDistance, @NonNull ImageView tvParkLogo, @NonNull TextView tvParkPrice,
      @NonNull TextView tvParkTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.flLogo = flLogo;
    this.ivMemberSpace = ivMemberSpace;
    this.ivSpecial = ivSpecial;
    this.ivVoucher = ivVoucher;
    this.llTag = llTag;
    this.swipeLayout = swipeLayout;
    this.tvDelete = tvDelete;
    this.tvParkDistance = tvParkDistance;
    this.tvParkLogo = tvParkLogo;
    this.tvParkPrice = tvParkPrice;
    this.tvParkTitle = tvParkTitle;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; the root is attached below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpaceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // findChildViewById searches below the root, so each of these ids must belong to a
      // descendant of the SwipeMenuLayout.
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.fl_logo;
      RoundFrameLayout flLogo = ViewBindings.findChildViewById(rootView, id);
      if (flLogo == null) {
        break missingId;
      }

      id = R.id.iv_member_space;
      ImageView ivMemberSpace = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberSpace == null) {
        break missingId;
      }

      id = R.id.iv_special;
      ImageView ivSpecial = ViewBindings.findChildViewById(rootView, id);
      if (ivSpecial == null) {
        break missingId;
      }

      id = R.id.iv_voucher;
      ImageView ivVoucher = ViewBindings.findChildViewById(rootView, id);
      if (ivVoucher == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because the lookup does not match the root view
      // itself. No id is assigned here, so a failure further on still reports the next child's id.
      SwipeMenuLayout swipeLayout = (SwipeMenuLayout) rootView;

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_park_distance;
      TextView tvParkDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvParkDistance == null) {
        break missingId;
      }

      id = R.id.tv_park_logo;
      // The layout view with this id must be an ImageView; a TextView there would throw
      // ClassCastException at this assignment.
      ImageView tvParkLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvParkLogo == null) {
        break missingId;
      }

      id = R.id.tv_park_price;
      TextView tvParkPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvParkPrice == null) {
        break missingId;
      }

      id = R.id.tv_park_title;
      TextView tvParkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvParkTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. rootView and swipeLayout are passed as the
      // same SwipeMenuLayout instance.
      return new ItemSpaceBinding((SwipeMenuLayout) rootView, clContent, flLogo, ivMemberSpace,
          ivSpecial, ivVoucher, llTag, swipeLayout, tvDelete, tvParkDistance, tvParkLogo,
          tvParkPrice, tvParkTitle);
    }
    // id holds the last lookup tried. For example, if tv_delete is missing, the message names
    // tv_delete, even though the six earlier lookups and the root cast succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
