/*
 * Binds the dialog_share layout, exposing nineteen child views as typed final fields. Among them
 * are a poster card and image, a staff-info block, price texts, several share and save texts, and
 * a cancel button. Both inflate overloads end in bind, which looks the children up one by one,
 * casts the root to LinearLayout and passes everything to the private constructor. The first child
 * that cannot be found stops bind with a NullPointerException naming its resource, so a partly
 * filled binding is never returned.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.roundview.RoundLinearLayout;

public final class DialogShareBinding implements ViewBinding {
  /**
   * The top of the inflated tree, reachable only through getRoot. Every public field below is a
   * view found within it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  /**
   * A nested container found by id below the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout clStaffInfo;

  @NonNull
  public final CardView cvPoster;

  @NonNull
  public final ImageView ivMiniappCode;

  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final ImageView ivSaleAvatar;

  @NonNull
  public final LinearLayout llCreatePosterTips;

  @NonNull
  public final RoundLinearLayout rllShare;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceDesc;

  @NonNull
  public final TextView tvSavePoster;

  @NonNull
  public final TextView tvShareMinapp;

  @NonNull
  public final TextView tvSharePoster;

  @NonNull
  public final TextView tvShareToSession;

  @NonNull
  public final TextView tvStaffDesc;

  @NonNull
  public final TextView tvStaffName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeixinCircle;

  /**
   * The constructor is private, so an instance comes only from bind, which passes a found view for
   * each of the nineteen parameters.
   */
  private DialogShareBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull ConstraintLayout clStaffInfo, @NonNull CardView cvPoster,
      @NonNull ImageView ivMiniappCode, @NonNull ImageView ivPoster,
      @NonNull ImageView ivSaleAvatar, @NonNull LinearLayout llCreatePosterTips,
      @NonNull RoundLinearLayout rllShare, @NonNull TextView tvDesc, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceDesc, @NonNull TextView tvSavePoster,
      @NonNull TextView tvShareMinapp, @NonNull TextView tvSharePoster,
      @NonNull TextView tvShareToSession, @NonNull TextView tvStaffDesc,
      @NonNull TextView tvStaffName, @NonNull TextView tvTitle, @NonNull TextView tvWeixinCircle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.clStaffInfo = clStaffInfo;
    this.cvPoster = cvPoster;
    this.ivMiniappCode = ivMiniappCode;
    this.ivPoster = ivPoster;
    this.ivSaleAvatar = ivSaleAvatar;
    this.llCreatePosterTips = llCreatePosterTips;
    this.rllShare = rllShare;
    this.tvDesc = tvDesc;
    this.tvPrice = tvPrice;
    this.tvPriceDesc = tvPriceDesc;
    this.tvSavePoster = tvSavePoster;
    this.tvShareMinapp = tvShareMinapp;
    this.tvSharePoster = tvSharePoster;
    this.tvShareToSession = tvShareToSession;
    this.tvStaffDesc = tvStaffDesc;
    this.tvStaffName = tvStaffName;
    this.tvTitle = tvTitle;
    this.tvWeixinCircle = tvWeixinCircle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes have no parent to turn them into
    // layout params and are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation plus the manual addView splits the two roles: the parent shapes layout
    // params and addView attaches. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The nineteen lookups run in field order, from btn_cancel to tv_weixin_circle, and each
    // searches below the root. This order decides which id is reported when several are absent.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.cl_staff_info;
      ConstraintLayout clStaffInfo = ViewBindings.findChildViewById(rootView, id);
      if (clStaffInfo == null) {
        break missingId;
      }

      id = R.id.cv_poster;
      // A view with id cv_poster that is not a CardView throws ClassCastException at this
      // assignment instead of taking the missing-view path. The same holds for each typed lookup
      // here.
      CardView cvPoster = ViewBindings.findChildViewById(rootView, id);
      if (cvPoster == null) {
        break missingId;
      }

      id = R.id.iv_miniapp_code;
      ImageView ivMiniappCode = ViewBindings.findChildViewById(rootView, id);
      if (ivMiniappCode == null) {
        break missingId;
      }

      id = R.id.iv_poster;
      ImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.iv_sale_avatar;
      ImageView ivSaleAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivSaleAvatar == null) {
        break missingId;
      }

      id = R.id.ll_create_poster_tips;
      LinearLayout llCreatePosterTips = ViewBindings.findChildViewById(rootView, id);
      if (llCreatePosterTips == null) {
        break missingId;
      }

      id = R.id.rll_share;
      // RoundLinearLayout comes from the app's roundview package, so a plain LinearLayout under
      // rll_share would not pass this assignment.
      RoundLinearLayout rllShare = ViewBindings.findChildViewById(rootView, id);
      if (rllShare == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_desc;
      TextView tvPriceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDesc == null) {
        break missingId;
      }

      id = R.id.tv_save_poster;
      TextView tvSavePoster = ViewBindings.findChildViewById(rootView, id);
      if (tvSavePoster == null) {
        break missingId;
      }

      id = R.id.tv_share_minapp;
      TextView tvShareMinapp = ViewBindings.findChildViewById(rootView, id);
      if (tvShareMinapp == null) {
        break missingId;
      }

      id = R.id.tv_share_poster;
      TextView tvSharePoster = ViewBindings.findChildViewById(rootView, id);
      if (tvSharePoster == null) {
        break missingId;
      }

      id = R.id.tv_share_to_session;
      TextView tvShareToSession = ViewBindings.findChildViewById(rootView, id);
      if (tvShareToSession == null) {
        break missingId;
      }

      id = R.id.tv_staff_desc;
      TextView tvStaffDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStaffDesc == null) {
        break missingId;
      }

      id = R.id.tv_staff_name;
      TextView tvStaffName = ViewBindings.findChildViewById(rootView, id);
      if (tvStaffName == null) {
        break missingId;
      }

      // tv_title is also looked up by the safety-certification binding. Here the search is limited
      // to this root, so the shared id does not clash.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_weixin_circle;
      TextView tvWeixinCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeixinCircle == null) {
        break missingId;
      }

      // This is reached only when all nineteen lookups succeed. The LinearLayout cast comes last,
      // so a wrong root type is reported only after the children are verified.
      return new DialogShareBinding((LinearLayout) rootView, btnCancel, clStaffInfo, cvPoster,
          ivMiniappCode, ivPoster, ivSaleAvatar, llCreatePosterTips, rllShare, tvDesc, tvPrice,
          tvPriceDesc, tvSavePoster, tvShareMinapp, tvSharePoster, tvShareToSession, tvStaffDesc,
          tvStaffName, tvTitle, tvWeixinCircle);
    }
    // Example: with tv_price and tv_save_poster both absent, id last became R.id.tv_price, so the
    // message names tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
