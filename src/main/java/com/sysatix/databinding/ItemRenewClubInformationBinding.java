/*
 * Inflates the item_renew_club_information layout and binds its LinearLayout root to a
 * ShapeableImageView and two TextViews. Both inflate paths end in bind, which resolves the three
 * children in order. bind returns a binding with every field non-null, or throws a
 * NullPointerException naming the first absent ID.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sysatix.R;

public final class ItemRenewClubInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivRenewInformation;

  @NonNull
  public final TextView tvInformationSubTitle;

  @NonNull
  public final TextView tvInformationTitle;

  private ItemRenewClubInformationBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivRenewInformation, @NonNull TextView tvInformationSubTitle,
      @NonNull TextView tvInformationTitle) {
    this.rootView = rootView;
    this.ivRenewInformation = ivRenewInformation;
    this.tvInformationSubTitle = tvInformationSubTitle;
    this.tvInformationTitle = tvInformationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRenewClubInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so no container shapes the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRenewClubInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only; the optional addView below does the attaching and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_renew_club_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRenewClubInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_renew_information;
      // The generic lookup casts on assignment, so a view with this ID of a class other than
      // ShapeableImageView throws ClassCastException instead of taking the missing-ID path.
      ShapeableImageView ivRenewInformation = ViewBindings.findChildViewById(rootView, id);
      if (ivRenewInformation == null) {
        break missingId;
      }

      id = R.id.tv_information_sub_title;
      TextView tvInformationSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInformationSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_information_title;
      TextView tvInformationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInformationTitle == null) {
        break missingId;
      }

      return new ItemRenewClubInformationBinding((LinearLayout) rootView, ivRenewInformation,
          tvInformationSubTitle, tvInformationTitle);
    }
    // E.g. if the image and subtitle exist but tv_information_title does not, id ends at that ID
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
