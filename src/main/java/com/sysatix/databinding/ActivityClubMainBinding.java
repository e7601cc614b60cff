/*
 * Holds typed references to the twenty-five view fields of the club main layout: card image and
 * texts, renew and share controls, tab strip and tab content, two recycler lists, a web view, and
 * several price and description texts. inflate produces the layout and passes it to bind, and bind
 * may also be called on a root inflated elsewhere. bind resolves twenty-four children by id in a
 * fixed order and takes the root itself as llRoot. The first null lookup stops the sequence, and
 * its resource name is reported in a NullPointerException, so a partly filled binding is never
 * returned.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.sysatix.R;
import com.sysatix.widget.roundview.RoundLinearLayout;
import com.sysatix.widget.roundview.RoundTextView;

public final class ActivityClubMainBinding implements ViewBinding {
  /**
   * The ConstraintLayout that bind received; getRoot hands it back with that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivCardImg;

  @NonNull
  public final ImageView ivClubShare;

  @NonNull
  public final ImageView ivRenewBack;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llRenew;

  /**
   * Same object as rootView, taken by a cast in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final LinearLayout llRootContent;

  @NonNull
  public final LinearLayout llTabBg1;

  @NonNull
  public final LinearLayout llTabContent;

  @NonNull
  public final ConstraintLayout rlTitle;

  @NonNull
  public final RoundLinearLayout rllClubExplanation;

  /**
   * This list and rvClubGiftDesc are only located here; the binding sets no adapter or layout
   * manager on either.
   */
  @NonNull
  public final RecyclerView rvClubDetails;

  @NonNull
  public final RecyclerView rvClubGiftDesc;

  @NonNull
  public final TextView serviceChargePrice;

  @NonNull
  public final TabLayout tabClub;

  @NonNull
  public final TextView tabClubText1;

  @NonNull
  public final TextView tvAnnualFeeExplanation;

  @NonNull
  public final TextView tvCardClubDesc;

  @NonNull
  public final TextView tvCardClubName;

  /**
   * This field holds a WebView, so code that fills it must use WebView methods; TextView calls
   * such as setText do not exist on it.
   */
  @NonNull
  public final WebView tvClubExplanation;

  /**
   * The lookup throws ClassCastException if the layout places a view of a different class under
   * this id.
   */
  @NonNull
  public final RoundTextView tvClubState;

  @NonNull
  public final TextView tvGiftDescription;

  @NonNull
  public final TextView tvRenew;

  @NonNull
  public final TextView tvRightsAndInterests;

  @NonNull
  public final TextView tvServerPrice;

  /**
   * Twenty-six parameters in the same order as the fields; bind passes the root twice, once as
   * rootView and once as llRoot.
   */
  private ActivityClubMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivCardImg, @NonNull ImageView ivClubShare,
      @NonNull ImageView ivRenewBack, @NonNull LinearLayout llAgreement,
      @NonNull LinearLayout llRenew, @NonNull ConstraintLayout llRoot,
      @NonNull LinearLayout llRootContent, @NonNull LinearLayout llTabBg1,
      @NonNull LinearLayout llTabContent, @NonNull ConstraintLayout rlTitle,
      @NonNull RoundLinearLayout rllClubExplanation, @NonNull RecyclerView rvClubDetails,
      @NonNull RecyclerView rvClubGiftDesc, @NonNull TextView serviceChargePrice,
      @NonNull TabLayout tabClub, @NonNull TextView tabClubText1,
      @NonNull TextView tvAnnualFeeExplanation, @NonNull TextView tvCardClubDesc,
      @NonNull TextView tvCardClubName, @NonNull WebView tvClubExplanation,
      @NonNull RoundTextView tvClubState, @NonNull TextView tvGiftDescription,
      @NonNull TextView tvRenew, @NonNull TextView tvRightsAndInterests,
      @NonNull TextView tvServerPrice) {
    this.rootView = rootView;
    this.ivCardImg = ivCardImg;
    this.ivClubShare = ivClubShare;
    this.ivRenewBack = ivRenewBack;
    this.llAgreement = llAgreement;
    this.llRenew = llRenew;
    this.llRoot = llRoot;
    this.llRootContent = llRootContent;
    this.llTabBg1 = llTabBg1;
    this.llTabContent = llTabContent;
    this.rlTitle = rlTitle;
    this.rllClubExplanation = rllClubExplanation;
    this.rvClubDetails = rvClubDetails;
    this.rvClubGiftDesc = rvClubGiftDesc;
    this.serviceChargePrice = serviceChargePrice;
    this.tabClub = tabClub;
    this.tabClubText1 = tabClubText1;
    this.tvAnnualFeeExplanation = tvAnnualFeeExplanation;
    this.tvCardClubDesc = tvCardClubDesc;
    this.tvCardClubName = tvCardClubName;
    this.tvClubExplanation = tvClubExplanation;
    this.tvClubState = tvClubState;
    this.tvGiftDescription = tvGiftDescription;
    this.tvRenew = tvRenew;
    this.tvRightsAndInterests = tvRightsAndInterests;
    this.tvServerPrice = tvServerPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClubMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClubMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call: the parent only supplies layout params, and
    // attaching is left to addView below so it happens once.
    View root = inflater.inflate(R.layout.activity_club_main, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then needs a non-null parent to add the root
      // to.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClubMainBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error message.
    int id;
    // Each id is assigned before its lookup, so after a break id names the failed view: if
    // tab_club and tv_renew are both absent, the break comes at tab_club, the fourteenth lookup,
    // and the rest never run.
    missingId: {
      id = R.id.iv_card_img;
      ShapeableImageView ivCardImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCardImg == null) {
        break missingId;
      }

      id = R.id.iv_club_share;
      ImageView ivClubShare = ViewBindings.findChildViewById(rootView, id);
      if (ivClubShare == null) {
        break missingId;
      }

      id = R.id.iv_renew_back;
      ImageView ivRenewBack = ViewBindings.findChildViewById(rootView, id);
      if (ivRenewBack == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.ll_renew;
      LinearLayout llRenew = ViewBindings.findChildViewById(rootView, id);
      if (llRenew == null) {
        break missingId;
      }

      // Not looked up by id, so this step cannot fail the missing-view check; the cast needs a
      // ConstraintLayout root.
      ConstraintLayout llRoot = (ConstraintLayout) rootView;

      // These ids are spelled exactly as in the layout, in camelCase beside the snake_case ones;
      // renaming an id in the layout changes the generated R.id constant these lines use.
      id = R.id.llRootContent;
      LinearLayout llRootContent = ViewBindings.findChildViewById(rootView, id);
      if (llRootContent == null) {
        break missingId;
      }

      id = R.id.ll_tab_bg1;
      LinearLayout llTabBg1 = ViewBindings.findChildViewById(rootView, id);
      if (llTabBg1 == null) {
        break missingId;
      }

      id = R.id.ll_tab_content;
      LinearLayout llTabContent = ViewBindings.findChildViewById(rootView, id);
      if (llTabContent == null) {
        break missingId;
      }

      id = R.id.rl_title;
      // Declared as ConstraintLayout, so the view with this id must be a ConstraintLayout or a
      // subclass, or the assignment throws ClassCastException.
      ConstraintLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rll_club_explanation;
      RoundLinearLayout rllClubExplanation = ViewBindings.findChildViewById(rootView, id);
      if (rllClubExplanation == null) {
        break missingId;
      }

      id = R.id.rv_club_details;
      RecyclerView rvClubDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvClubDetails == null) {
        break missingId;
      }

      id = R.id.rv_club_gift_desc;
      RecyclerView rvClubGiftDesc = ViewBindings.findChildViewById(rootView, id);
      if (rvClubGiftDesc == null) {
        break missingId;
      }

      id = R.id.service_charge_price;
      TextView serviceChargePrice = ViewBindings.findChildViewById(rootView, id);
      if (serviceChargePrice == null) {
        break missingId;
      }

      id = R.id.tab_club;
      // Only the Material TabLayout widget is fetched here; this binding adds no tabs and no
      // listeners.
      TabLayout tabClub = ViewBindings.findChildViewById(rootView, id);
      if (tabClub == null) {
        break missingId;
      }

      id = R.id.tab_club_text1;
      TextView tabClubText1 = ViewBindings.findChildViewById(rootView, id);
      if (tabClubText1 == null) {
        break missingId;
      }

      id = R.id.tv_annual_fee_explanation;
      TextView tvAnnualFeeExplanation = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnualFeeExplanation == null) {
        break missingId;
      }

      id = R.id.tvCardClubDesc;
      TextView tvCardClubDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCardClubDesc == null) {
        break missingId;
      }

      id = R.id.tvCardClubName;
      TextView tvCardClubName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardClubName == null) {
        break missingId;
      }

      id = R.id.tv_club_explanation;
      WebView tvClubExplanation = ViewBindings.findChildViewById(rootView, id);
      if (tvClubExplanation == null) {
        break missingId;
      }

      id = R.id.tv_club_state;
      RoundTextView tvClubState = ViewBindings.findChildViewById(rootView, id);
      if (tvClubState == null) {
        break missingId;
      }

      id = R.id.tv_gift_description;
      TextView tvGiftDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftDescription == null) {
        break missingId;
      }

      id = R.id.tv_renew;
      TextView tvRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvRenew == null) {
        break missingId;
      }

      id = R.id.tv_rights_and_interests;
      TextView tvRightsAndInterests = ViewBindings.findChildViewById(rootView, id);
      if (tvRightsAndInterests == null) {
        break missingId;
      }

      id = R.id.tvServerPrice;
      TextView tvServerPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvServerPrice == null) {
        break missingId;
      }

      // The root is cast again here, and because the earlier cast for llRoot already succeeded on
      // the same object, this cast cannot fail.
      return new ActivityClubMainBinding((ConstraintLayout) rootView, ivCardImg, ivClubShare,
          ivRenewBack, llAgreement, llRenew, llRoot, llRootContent, llTabBg1, llTabContent, rlTitle,
          rllClubExplanation, rvClubDetails, rvClubGiftDesc, serviceChargePrice, tabClub,
          tabClubText1, tvAnnualFeeExplanation, tvCardClubDesc, tvCardClubName, tvClubExplanation,
          tvClubState, tvGiftDescription, tvRenew, tvRightsAndInterests, tvServerPrice);
    }
    // getResourceName gives the full resource name for id, so the message shows the view's id as
    // written in resources rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
