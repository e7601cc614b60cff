/*
 * Binds the item_practice layout, a ConstraintLayout root with eight children: a
 * ShapeableImageView, two ImageViews, a LinearLayout and four TextViews. The inflate overloads
 * build the tree and delegate to bind, which checks the eight ids one after another and constructs
 * the binding only after all succeed. Because the constructor is private and reached only from
 * bind, callers never see a partly filled binding.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.sysatix.R;

public final class ItemPracticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivSpaceLogo;

  @NonNull
  public final ImageView ivSpecial;

  @NonNull
  public final ImageView ivVoucher;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPromotionLabel;

  @NonNull
  public final TextView tvSpaceName;

  /**
   * Parameters follow the field order, which is also the lookup order in bind; a new child has to
   * be added to the fields, this signature, the assignments and bind together.
   */
  private ItemPracticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivSpaceLogo, @NonNull ImageView ivSpecial,
      @NonNull ImageView ivVoucher, @NonNull LinearLayout llPrice, @NonNull TextView tvDistance,
      @NonNull TextView tvPrice, @NonNull TextView tvPromotionLabel,
      @NonNull TextView tvSpaceName) {
    this.rootView = rootView;
    this.ivSpaceLogo = ivSpaceLogo;
    this.ivSpecial = ivSpecial;
    this.ivVoucher = ivVoucher;
    this.llPrice = llPrice;
    this.tvDistance = tvDistance;
    this.tvPrice = tvPrice;
    this.tvPromotionLabel = tvPromotionLabel;
    this.tvSpaceName = tvSpaceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root's layout_width and layout_height have no parent to be
    // applied against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed because an attaching inflate returns the parent rather than the item;
    // keeping it false ensures bind receives the inflated root itself.
    View root = inflater.inflate(R.layout.item_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPracticeBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    // Eight checks in a row; with iv_voucher and tv_price both missing, the break at iv_voucher
    // comes first and the message names iv_voucher.
    missingId: {
      id = R.id.iv_space_logo;
      ShapeableImageView ivSpaceLogo = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.ll_price;
      // ll_price is a child LinearLayout, distinct from the ConstraintLayout root.
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_promotion_label;
      TextView tvPromotionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionLabel == null) {
        break missingId;
      }

      id = R.id.tv_space_name;
      TextView tvSpaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpaceName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, even after all eight
      // lookups succeed.
      return new ItemPracticeBinding((ConstraintLayout) rootView, ivSpaceLogo, ivSpecial, ivVoucher,
          llPrice, tvDistance, tvPrice, tvPromotionLabel, tvSpaceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
