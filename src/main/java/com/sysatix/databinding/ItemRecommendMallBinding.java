/*
 * Binds the item_recommend_mall layout, a CardView root with a ShapeableImageView and three
 * TextViews, to typed fields. inflate creates the tree and passes its root to bind. bind resolves
 * iv_pic, tv_origin_price, tv_price and tv_title in that order. It then constructs the binding, or
 * throws a NullPointerException naming the first child it could not find.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sysatix.R;

public final class ItemRecommendMallBinding implements ViewBinding {
  /**
   * Private CardView root; getRoot returns it with that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShapeableImageView ivPic;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind with four non-null children.
   */
  private ItemRecommendMallBinding(@NonNull CardView rootView, @NonNull ShapeableImageView ivPic,
      @NonNull TextView tvOriginPrice, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes yield no LayoutParams until it is
    // attached elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false makes inflate return the new root for bind. The parent only influences
    // LayoutParams, and addView handles attaching when requested.
    View root = inflater.inflate(R.layout.item_recommend_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendMallBinding bind(@NonNull View rootView) {
    // Breaks out to missingId with the id of the first required view that is absent.
    int id;
    missingId: {
      id = R.id.iv_pic;
      // A child with this id must be a ShapeableImageView, or the cast inferred from the local's
      // type throws.
      ShapeableImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      // Worked case: iv_pic and tv_origin_price are found but tv_price is absent. The break leaves
      // id at tv_price, and the message ends with that name, not tv_title.
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // Final lookup; a missing tv_title is reported only after the three earlier children were
      // found.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the root to be a CardView; another root class throws ClassCastException here.
      return new ItemRecommendMallBinding((CardView) rootView, ivPic, tvOriginPrice, tvPrice,
          tvTitle);
    }
    // Reached only by a break; the resource name of the last assigned id identifies the absent
    // child in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
