/*
 * Binds the member-score item layout, a LinearLayout root, to typed references. These are an
 * avatar image, a tee container, a plain View and text views for name, handicap, gross, net and
 * tee. Both inflate overloads inflate the layout and pass its root to bind. bind resolves all
 * eight children in field order and throws on the first one missing.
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

public final class ItemMemberScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llTee;

  @NonNull
  public final TextView tvGross;

  @NonNull
  public final TextView tvHandicap;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNet;

  @NonNull
  public final TextView tvTee;

  /**
   * Typed as plain View, so bind accepts whatever view class sits under v_tee; callers get only
   * View methods without casting.
   */
  @NonNull
  public final View vTee;

  private ItemMemberScoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull LinearLayout llTee, @NonNull TextView tvGross, @NonNull TextView tvHandicap,
      @NonNull TextView tvName, @NonNull TextView tvNet, @NonNull TextView tvTee,
      @NonNull View vTee) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llTee = llTee;
    this.tvGross = tvGross;
    this.tvHandicap = tvHandicap;
    this.tvName = tvName;
    this.tvNet = tvNet;
    this.tvTee = tvTee;
    this.vTee = vTee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false applies its layout params without attaching.
    // Attachment happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_member_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberScoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching. For example, with iv_avatar, ll_tee and tv_gross found
    // but tv_handicap missing, the break leaves id at R.id.tv_handicap, and tv_name through v_tee
    // are never looked up.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_tee;
      LinearLayout llTee = ViewBindings.findChildViewById(rootView, id);
      if (llTee == null) {
        break missingId;
      }

      id = R.id.tv_gross;
      TextView tvGross = ViewBindings.findChildViewById(rootView, id);
      if (tvGross == null) {
        break missingId;
      }

      id = R.id.tv_handicap;
      TextView tvHandicap = ViewBindings.findChildViewById(rootView, id);
      if (tvHandicap == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_net;
      TextView tvNet = ViewBindings.findChildViewById(rootView, id);
      if (tvNet == null) {
        break missingId;
      }

      id = R.id.tv_tee;
      TextView tvTee = ViewBindings.findChildViewById(rootView, id);
      if (tvTee == null) {
        break missingId;
      }

      id = R.id.v_tee;
      View vTee = ViewBindings.findChildViewById(rootView, id);
      if (vTee == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException after all
      // eight lookups succeed.
      return new ItemMemberScoreBinding((LinearLayout) rootView, ivAvatar, llTee, tvGross,
          tvHandicap, tvName, tvNet, tvTee, vTee);
    }
    // The thrown message joins the fixed prefix with the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
