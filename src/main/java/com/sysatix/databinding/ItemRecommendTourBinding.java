/*
 * Inflates the item_recommend_tour layout and binds nine of its children (image, layout and text
 * views) to final fields under a CardView root. The inflate overloads build the view tree and hand
 * it to bind. bind checks the children one by one in declaration order and stops at the first
 * absent ID with a NullPointerException, so a returned binding never holds a null field.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sysatix.R;

public final class ItemRecommendTourBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView iconPintuan;

  @NonNull
  public final ShapeableImageView ivPic;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final FrameLayout rlPic;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvHomeIntro;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTourDateTips;

  private ItemRecommendTourBinding(@NonNull CardView rootView, @NonNull ImageView iconPintuan,
      @NonNull ShapeableImageView ivPic, @NonNull LinearLayout llTag, @NonNull FrameLayout rlPic,
      @NonNull TextView tvDiscount, @NonNull TextView tvHomeIntro, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle, @NonNull TextView tvTourDateTips) {
    this.rootView = rootView;
    this.iconPintuan = iconPintuan;
    this.ivPic = ivPic;
    this.llTag = llTag;
    this.rlPic = rlPic;
    this.tvDiscount = tvDiscount;
    this.tvHomeIntro = tvHomeIntro;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvTourDateTips = tvTourDateTips;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendTourBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes have no container to be resolved against,
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, and the optional addView below does it instead, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recommend_tour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendTourBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.icon_pintuan;
      // findChildViewById is generic, so the assignment casts its result: a view with this ID but
      // of another class throws ClassCastException rather than reaching the missing-ID path.
      ImageView iconPintuan = ViewBindings.findChildViewById(rootView, id);
      if (iconPintuan == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ShapeableImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.rl_pic;
      FrameLayout rlPic = ViewBindings.findChildViewById(rootView, id);
      if (rlPic == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_home_intro;
      TextView tvHomeIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeIntro == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This ID constant is camelCase, unlike the others; the lookup uses the resource name
      // exactly as it stands.
      id = R.id.tvTourDateTips;
      TextView tvTourDateTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTourDateTips == null) {
        break missingId;
      }

      // The root itself must be a CardView; the cast fails with ClassCastException for any other
      // root type.
      return new ItemRecommendTourBinding((CardView) rootView, iconPintuan, ivPic, llTag, rlPic,
          tvDiscount, tvHomeIntro, tvPrice, tvTitle, tvTourDateTips);
    }
    // Reached only via break, with id holding the first absent view's ID; e.g. if only tv_price is
    // absent, the message ends with the resource name of tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
