/*
 * Wraps the item_space_index layout, a ConstraintLayout with nine required children: a
 * RoundFrameLayout, four ImageViews, a LinearLayout and three TextViews. inflate turns the layout
 * resource into views and passes the root to bind. bind looks each child up by id in a fixed order
 * and stores it in a final field. It either returns a binding with every field set or throws a
 * NullPointerException naming the first id it could not find, so code holding an instance can use
 * the fields without null checks.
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

public final class ItemSpaceIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  @NonNull
  public final TextView tvParkDistance;

  /**
   * This field holds an ImageView despite its tv prefix, matching the type bind looks up for
   * tv_park_logo.
   */
  @NonNull
  public final ImageView tvParkLogo;

  @NonNull
  public final TextView tvParkPrice;

  @NonNull
  public final TextView tvParkTitle;

  /**
   * Reached only from bind, once all nine lookups have succeeded.
   */
  private ItemSpaceIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundFrameLayout flLogo, @NonNull ImageView ivMemberSpace,
      @NonNull ImageView ivSpecial, @NonNull ImageView ivVoucher, @NonNull LinearLayout llTag,
      @NonNull TextView tvParkDistance, @NonNull ImageView tvParkLogo,
      @NonNull TextView tvParkPrice, @NonNull TextView tvParkTitle) {
    this.rootView = rootView;
    this.flLogo = flLogo;
    this.ivMemberSpace = ivMemberSpace;
    this.ivSpecial = ivSpecial;
    this.ivVoucher = ivVoucher;
    this.llTag = llTag;
    this.tvParkDistance = tvParkDistance;
    this.tvParkLogo = tvParkLogo;
    this.tvParkPrice = tvParkPrice;
    this.tvParkTitle = tvParkTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpaceIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root gets no parent-derived layout params and
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpaceIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is used only for layout params. addView below attaches the view when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_space_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpaceIndexBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the code after this block, with id left at the missing view's
    // id. For example, if iv_voucher is absent, the later lookups from ll_tag through
    // tv_park_title are skipped and iv_voucher is the one reported.
    missingId: {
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

      id = R.id.tv_park_distance;
      TextView tvParkDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvParkDistance == null) {
        break missingId;
      }

      id = R.id.tv_park_logo;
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

      // The root cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ItemSpaceIndexBinding((ConstraintLayout) rootView, flLogo, ivMemberSpace, ivSpecial,
          ivVoucher, llTag, tvParkDistance, tvParkLogo, tvParkPrice, tvParkTitle);
    }
    // getResourceName turns the numeric id into a readable package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
