/*
 * Binds the member-space item layout, whose ConstraintLayout root doubles as clContent. It exposes
 * a RoundFrameLayout logo frame, four images, a tag container and three text views for the park
 * title, price and distance. The inflate overloads inflate the layout and pass the root to bind.
 * bind casts the root, then finds the nine remaining children in field order, throwing on the
 * first one missing.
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

import com.sysatix.R;
import com.sysatix.widget.roundview.RoundFrameLayout;

public final class ItemMemberSpaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, so clContent and getRoot return one view; bind takes it
   * from the root, not by id lookup.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final RoundFrameLayout flLogo;

  @NonNull
  public final ImageView ivMemberSpace;

  @NonNull
  public final ImageView ivSpaceLogo;

  @NonNull
  public final ImageView ivSpecial;

  @NonNull
  public final ImageView ivVoucher;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView tvParkDistance;

  @NonNull
  public final TextView tvParkPrice;

  @NonNull
  public final TextView tvParkTitle;

  private ItemMemberSpaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull RoundFrameLayout flLogo,
      @NonNull ImageView ivMemberSpace, @NonNull ImageView ivSpaceLogo, @NonNull ImageView ivSpecial,
      @NonNull ImageView ivVoucher, @NonNull LinearLayout llTag, @NonNull TextView tvParkDistance,
      @NonNull TextView tvParkPrice, @NonNull TextView tvParkTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.flLogo = flLogo;
    this.ivMemberSpace = ivMemberSpace;
    this.ivSpaceLogo = ivSpaceLogo;
    this.ivSpecial = ivSpecial;
    this.ivVoucher = ivVoucher;
    this.llTag = llTag;
    this.tvParkDistance = tvParkDistance;
    this.tvParkPrice = tvParkPrice;
    this.tvParkTitle = tvParkTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, and a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_member_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberSpaceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast comes before any id is assigned. Nothing here can break, so id is read only after
      // a lookup has set it. A root that is not a ConstraintLayout throws ClassCastException
      // before any child is searched.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      // From here each lookup sets id first. If fl_logo and iv_member_space are present but
      // iv_space_logo is absent, the break leaves id at R.id.iv_space_logo, and the six later
      // views stay unsearched.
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

      id = R.id.iv_space_logo;
      ImageView ivSpaceLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSpaceLogo == null) {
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

      id = R.id.tv_park_distance;
      TextView tvParkDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvParkDistance == null) {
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

      // This cast repeats the one already made for clContent, so it cannot fail once execution
      // gets here.
      return new ItemMemberSpaceBinding((ConstraintLayout) rootView, clContent, flLogo, ivMemberSpace,
          ivSpaceLogo, ivSpecial, ivVoucher, llTag, tvParkDistance, tvParkPrice, tvParkTitle);
    }
    // Reached only by a break, so id names the first child not found; getResourceName turns it
    // into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
