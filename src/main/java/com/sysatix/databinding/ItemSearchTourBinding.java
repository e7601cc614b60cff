/*
 * Binds the item_search_tour layout, whose root is a LinearLayout, to nine typed child fields: two
 * images, two nested LinearLayouts and five TextViews. The inflate overloads create the tree and
 * call bind. Bind looks up the children one by one in field order and builds the binding only once
 * every lookup has succeeded. Callers then read the public fields rather than searching the tree
 * themselves, and use getRoot to get the view that is added to a list or container.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.sysatix.R;

public final class ItemSearchTourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconPintuan;

  @NonNull
  public final ShapeableImageView ivPic;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSearchIntro;

  @NonNull
  public final TextView tvSearchMemberDiscount;

  @NonNull
  public final TextView tvSearchTourDateTips;

  @NonNull
  public final TextView tvTitle;

  private ItemSearchTourBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconPintuan,
      @NonNull ShapeableImageView ivPic, @NonNull LinearLayout llData,
      @NonNull LinearLayout llNoData, @NonNull TextView tvPrice, @NonNull TextView tvSearchIntro,
      @NonNull TextView tvSearchMemberDiscount, @NonNull TextView tvSearchTourDateTips,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iconPintuan = iconPintuan;
    this.ivPic = ivPic;
    this.llData = llData;
    this.llNoData = llNoData;
    this.tvPrice = tvPrice;
    this.tvSearchIntro = tvSearchIntro;
    this.tvSearchMemberDiscount = tvSearchMemberDiscount;
    this.tvSearchTourDateTips = tvSearchTourDateTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchTourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the root is only measured against the parent's params; it is added
    // by hand below, so parent may be null only when the flag is false.
    View root = inflater.inflate(R.layout.item_search_tour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchTourBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself, and
      // returns null when nothing matches. That null result drives the break.
      id = R.id.icon_pintuan;
      ImageView iconPintuan = ViewBindings.findChildViewById(rootView, id);
      if (iconPintuan == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ShapeableImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_search_intro;
      TextView tvSearchIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchIntro == null) {
        break missingId;
      }

      // This id and the next are spelled in camelCase in the layout, unlike the others; the R.id
      // names must match the layout exactly or the build fails.
      id = R.id.tvSearchMemberDiscount;
      TextView tvSearchMemberDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchMemberDiscount == null) {
        break missingId;
      }

      id = R.id.tvSearchTourDateTips;
      TextView tvSearchTourDateTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTourDateTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every child has been found at this point, so the fields are all non-null; the cast
      // requires a LinearLayout root.
      return new ItemSearchTourBinding((LinearLayout) rootView, iconPintuan, ivPic, llData,
          llNoData, tvPrice, tvSearchIntro, tvSearchMemberDiscount, tvSearchTourDateTips, tvTitle);
    }
    // id still holds the lookup that failed. For example, if tv_price is absent, the four earlier
    // views were found, id equals R.id.tv_price, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
