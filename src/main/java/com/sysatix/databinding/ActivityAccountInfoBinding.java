/*
 * Binds the act_account_info layout, a ScrollView root, to eleven typed child views: seven
 * ViewChoiceItem rows, one ItemInfoView, an ImageView, a ShapeableImageView and a RelativeLayout.
 * Both inflate overloads end in bind, which resolves all eleven children in a fixed order and
 * passes them to the private constructor. A binding therefore exists only when every view was
 * found. getRoot returns the ScrollView itself.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sysatix.R;
import com.sysatix.widget.ItemInfoView;
import com.sysatix.widget.ViewChoiceItem;

public final class ActivityAccountInfoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ViewChoiceItem itemBestScores;

  @NonNull
  public final ViewChoiceItem itemBirthday;

  @NonNull
  public final ViewChoiceItem itemGender;

  @NonNull
  public final ViewChoiceItem itemHandicap;

  @NonNull
  public final ViewChoiceItem itemName;

  @NonNull
  public final ViewChoiceItem itemNickName;

  /**
   * Unlike the neighbouring rows this field is an ItemInfoView, so the item_phone view must be
   * that class or the lookup's cast throws.
   */
  @NonNull
  public final ItemInfoView itemPhone;

  @NonNull
  public final ViewChoiceItem itemPlayYears;

  @NonNull
  public final ImageView ivPhotoArrow;

  /**
   * Declared as the Material library's ShapeableImageView, so callers can use its shape APIs
   * directly instead of casting.
   */
  @NonNull
  public final ShapeableImageView ivUserPhoto;

  @NonNull
  public final RelativeLayout rlUserPhoto;

  private ActivityAccountInfoBinding(@NonNull ScrollView rootView,
      @NonNull ViewChoiceItem itemBestScores, @NonNull ViewChoiceItem itemBirthday,
      @NonNull ViewChoiceItem itemGender, @NonNull ViewChoiceItem itemHandicap,
      @NonNull ViewChoiceItem itemName, @NonNull ViewChoiceItem itemNickName,
      @NonNull ItemInfoView itemPhone, @NonNull ViewChoiceItem itemPlayYears,
      @NonNull ImageView ivPhotoArrow, @NonNull ShapeableImageView ivUserPhoto,
      @NonNull RelativeLayout rlUserPhoto) {
    // Fields are final and public and are set once here; the binding holds references to the views
    // in the tree.
    this.rootView = rootView;
    this.itemBestScores = itemBestScores;
    this.itemBirthday = itemBirthday;
    this.itemGender = itemGender;
    this.itemHandicap = itemHandicap;
    this.itemName = itemName;
    this.itemNickName = itemNickName;
    this.itemPhone = itemPhone;
    this.itemPlayYears = itemPlayYears;
    this.ivPhotoArrow = ivPhotoArrow;
    this.ivUserPhoto = ivUserPhoto;
    this.rlUserPhoto = rlUserPhoto;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; the root is not added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false so the inflater never attaches the root. When attachToParent is
    // true the root is added below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_account_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Eleven lookups run top to bottom; with item_birthday and rl_user_photo both missing, only
    // item_birthday is reported.
    missingId: {
      id = R.id.item_best_scores;
      ViewChoiceItem itemBestScores = ViewBindings.findChildViewById(rootView, id);
      if (itemBestScores == null) {
        break missingId;
      }

      id = R.id.item_birthday;
      ViewChoiceItem itemBirthday = ViewBindings.findChildViewById(rootView, id);
      if (itemBirthday == null) {
        break missingId;
      }

      id = R.id.item_gender;
      ViewChoiceItem itemGender = ViewBindings.findChildViewById(rootView, id);
      if (itemGender == null) {
        break missingId;
      }

      id = R.id.item_handicap;
      ViewChoiceItem itemHandicap = ViewBindings.findChildViewById(rootView, id);
      if (itemHandicap == null) {
        break missingId;
      }

      id = R.id.item_name;
      ViewChoiceItem itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_nick_name;
      ViewChoiceItem itemNickName = ViewBindings.findChildViewById(rootView, id);
      if (itemNickName == null) {
        break missingId;
      }

      // The phone row is fetched as ItemInfoView, the only row lookup here with a different target
      // type.
      id = R.id.item_phone;
      ItemInfoView itemPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemPhone == null) {
        break missingId;
      }

      id = R.id.item_play_years;
      ViewChoiceItem itemPlayYears = ViewBindings.findChildViewById(rootView, id);
      if (itemPlayYears == null) {
        break missingId;
      }

      id = R.id.iv_photo_arrow;
      ImageView ivPhotoArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoArrow == null) {
        break missingId;
      }

      id = R.id.iv_user_photo;
      ShapeableImageView ivUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPhoto == null) {
        break missingId;
      }

      id = R.id.rl_user_photo;
      RelativeLayout rlUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rlUserPhoto == null) {
        break missingId;
      }

      // All eleven views are non-null at this point; the cast requires the layout root to be a
      // ScrollView.
      return new ActivityAccountInfoBinding((ScrollView) rootView, itemBestScores, itemBirthday,
          itemGender, itemHandicap, itemName, itemNickName, itemPhone, itemPlayYears, ivPhotoArrow,
          ivUserPhoto, rlUserPhoto);
    }
    // getResourceName turns the stored int id into a package:type/name string, for example
    // com.sysatix:id/item_gender.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
