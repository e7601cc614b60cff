/*
 * Gives typed access to the views of the team QR code layout: a LinearLayout root with three
 * ImageViews, an inner LinearLayout and four TextViews. inflate builds the tree and hands its root
 * to bind, while bind alone wraps a tree that already exists. bind finds each of the eight
 * required children in turn and either returns a binding with all of them set or throws a
 * NullPointerException naming the first missing id.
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

import com.sysatix.R;

/**
 * Keeps no state besides the view references, all fixed at construction.
 */
public final class ActivityTeamQrCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivQrTeamLogo;

  @NonNull
  public final ImageView ivTeamLogo;

  @NonNull
  public final LinearLayout llQrCode;

  @NonNull
  public final TextView tvKeepShareCode;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTeamAddress;

  @NonNull
  public final TextView tvTeamName;

  /**
   * Declared as ImageView, and the lookup assigns to ImageView, so the layout must give this id an
   * ImageView or subclass; TextView methods are not available on it.
   */
  @NonNull
  public final ImageView tvWeiCode;

  /**
   * Eight child views plus the root, passed in the same order bind finds them; the four TextView
   * arguments can be swapped without a compile error, so order matters here.
   */
  private ActivityTeamQrCodeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivQrTeamLogo, @NonNull ImageView ivTeamLogo,
      @NonNull LinearLayout llQrCode, @NonNull TextView tvKeepShareCode,
      @NonNull TextView tvShare, @NonNull TextView tvTeamAddress, @NonNull TextView tvTeamName,
      @NonNull ImageView tvWeiCode) {
    this.rootView = rootView;
    this.ivQrTeamLogo = ivQrTeamLogo;
    this.ivTeamLogo = ivTeamLogo;
    this.llQrCode = llQrCode;
    this.tvKeepShareCode = tvKeepShareCode;
    this.tvShare = tvShare;
    this.tvTeamAddress = tvTeamAddress;
    this.tvTeamName = tvTeamName;
    this.tvWeiCode = tvWeiCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching; the returned root must be placed by the caller.
   */
  @NonNull
  public static ActivityTeamQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent only for layout params, and addView then attaches the root if
   * asked, which needs a non-null parent.
   */
  @NonNull
  public static ActivityTeamQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_team_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first absent id in field order is the one reported; with both ll_qr_code and tv_share
   * missing the message names ll_qr_code. A wrong view type for any id gives ClassCastException
   * instead.
   */
  @NonNull
  public static ActivityTeamQrCodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_qr_team_logo;
      ImageView ivQrTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivQrTeamLogo == null) {
        break missingId;
      }

      id = R.id.iv_team_logo;
      ImageView ivTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamLogo == null) {
        break missingId;
      }

      id = R.id.ll_qr_code;
      LinearLayout llQrCode = ViewBindings.findChildViewById(rootView, id);
      if (llQrCode == null) {
        break missingId;
      }

      id = R.id.tv_keep_share_code;
      TextView tvKeepShareCode = ViewBindings.findChildViewById(rootView, id);
      if (tvKeepShareCode == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_team_address;
      TextView tvTeamAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamAddress == null) {
        break missingId;
      }

      id = R.id.tv_team_name;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.tv_wei_code;
      ImageView tvWeiCode = ViewBindings.findChildViewById(rootView, id);
      if (tvWeiCode == null) {
        break missingId;
      }

      return new ActivityTeamQrCodeBinding((LinearLayout) rootView, ivQrTeamLogo, ivTeamLogo,
          llQrCode, tvKeepShareCode, tvShare, tvTeamAddress, tvTeamName, tvWeiCode);
    }
    // Only reached after a break, with id set to the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
