/*
 * Gives typed access to the views of the club card layout, so callers reach them through fields
 * instead of their own lookups. Both inflate methods end in bind, and bind can also be called on a
 * tree that was inflated elsewhere. bind looks up twelve views by id in a fixed order, stops at
 * the first one it cannot find and reports that view by resource name. Once built, the object
 * holds only these references and the root, and it changes none of them.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.roundview.RoundConstraintLayout;
import com.sysatix.widget.roundview.RoundLinearLayout;
import com.sysatix.widget.roundview.RoundTextView;

public final class FragmentClubCardBinding implements ViewBinding {
  /**
   * Outermost view of the layout and the value of getRoot. bind casts the passed view to
   * LinearLayout, so a tree with a different root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundConstraintLayout crlClubPbg;

  @NonNull
  public final RoundLinearLayout rllClubExplanation;

  @NonNull
  public final RecyclerView rvClubDetails;

  @NonNull
  public final RecyclerView rvClubGiftDesc;

  @NonNull
  public final TextView serviceChargePrice;

  @NonNull
  public final TextView tvAnnualFeeExplanation;

  @NonNull
  public final TextView tvCardClubDesc;

  @NonNull
  public final TextView tvCardClubName;

  /**
   * Holds a WebView, not a TextView, so its content goes in through the WebView API rather than
   * setText.
   */
  @NonNull
  public final WebView tvClubExplanation;

  @NonNull
  public final RoundTextView tvClubState;

  @NonNull
  public final TextView tvGiftDescription;

  @NonNull
  public final TextView tvRightsAndInterests;

  /**
   * Private, so instances come only from bind, after each argument has been found non-null.
   */
  private FragmentClubCardBinding(@NonNull LinearLayout rootView,
      @NonNull RoundConstraintLayout crlClubPbg, @NonNull RoundLinearLayout rllClubExplanation,
      @NonNull RecyclerView rvClubDetails, @NonNull RecyclerView rvClubGiftDesc,
      @NonNull TextView serviceChargePrice, @NonNull TextView tvAnnualFeeExplanation,
      @NonNull TextView tvCardClubDesc, @NonNull TextView tvCardClubName,
      @NonNull WebView tvClubExplanation, @NonNull RoundTextView tvClubState,
      @NonNull TextView tvGiftDescription, @NonNull TextView tvRightsAndInterests) {
    this.rootView = rootView;
    this.crlClubPbg = crlClubPbg;
    this.rllClubExplanation = rllClubExplanation;
    this.rvClubDetails = rvClubDetails;
    this.rvClubGiftDesc = rvClubGiftDesc;
    this.serviceChargePrice = serviceChargePrice;
    this.tvAnnualFeeExplanation = tvAnnualFeeExplanation;
    this.tvCardClubDesc = tvCardClubDesc;
    this.tvCardClubName = tvCardClubName;
    this.tvClubExplanation = tvClubExplanation;
    this.tvClubState = tvClubState;
    this.tvGiftDescription = tvGiftDescription;
    this.tvRightsAndInterests = tvRightsAndInterests;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClubCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is attached nowhere and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClubCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only to build the root's layout params. false stops the
    // inflater from attaching, because attaching is done just below and only on request.
    View root = inflater.inflate(R.layout.fragment_club_card, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClubCardBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the id of the first missing view in id.
    int id;
    // Setting id before each search lets the failure path name exactly the view that was absent.
    // The checks run in field order and the first absence ends them. For example, if
    // rv_club_details and tv_club_state were both missing, the message names rv_club_details, the
    // third lookup, and tv_club_state is never searched.
    missingId: {
      id = R.id.crlClubPbg;
      RoundConstraintLayout crlClubPbg = ViewBindings.findChildViewById(rootView, id);
      if (crlClubPbg == null) {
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

      id = R.id.tv_rights_and_interests;
      TextView tvRightsAndInterests = ViewBindings.findChildViewById(rootView, id);
      if (tvRightsAndInterests == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view.
      return new FragmentClubCardBinding((LinearLayout) rootView, crlClubPbg, rllClubExplanation,
          rvClubDetails, rvClubGiftDesc, serviceChargePrice, tvAnnualFeeExplanation,
          tvCardClubDesc, tvCardClubName, tvClubExplanation, tvClubState, tvGiftDescription,
          tvRightsAndInterests);
    }
    // Converts the numeric id back into its full resource name so the message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException instead of as a binding with a null field,
    // so callers can rely on the NonNull fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
