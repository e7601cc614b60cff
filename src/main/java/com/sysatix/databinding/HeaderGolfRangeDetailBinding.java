/*
 * Wraps the header_golf_range_detail layout, whose root is a LinearLayout, and exposes eleven
 * child views as final fields so callers avoid repeated lookups. Both inflate overloads end in
 * bind, which looks up every child by id in a fixed order. It then either builds the binding
 * through the private constructor or throws, naming the first id it could not find. The fields are
 * set once and never reassigned, so a binding stays tied to the one view tree it was created from.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.roundview.RoundTextView;
import com.youth.banner.Banner;

public final class HeaderGolfRangeDetailBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root only through getRoot, typed as LinearLayout because bind
   * casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CardView cvJoinClubTips;

  @NonNull
  public final ImageView ivMoreDate;

  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final RecyclerView rvPrice;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final RoundTextView tvMoreDate;

  @NonNull
  public final TextView tvSpaceName;

  /**
   * Called only from bind, which has already checked that every argument was found and is
   * non-null.
   */
  private HeaderGolfRangeDetailBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull CardView cvJoinClubTips, @NonNull ImageView ivMoreDate, @NonNull RecyclerView rvDate,
      @NonNull RecyclerView rvPrice, @NonNull TextView tvAddress,
      @NonNull TextView tvCustomerService, @NonNull TextView tvIndicator,
      @NonNull TextView tvIntroduction, @NonNull RoundTextView tvMoreDate,
      @NonNull TextView tvSpaceName) {
    this.rootView = rootView;
    this.banner = banner;
    this.cvJoinClubTips = cvJoinClubTips;
    this.ivMoreDate = ivMoreDate;
    this.rvDate = rvDate;
    this.rvPrice = rvPrice;
    this.tvAddress = tvAddress;
    this.tvCustomerService = tvCustomerService;
    this.tvIndicator = tvIndicator;
    this.tvIntroduction = tvIntroduction;
    this.tvMoreDate = tvMoreDate;
    this.tvSpaceName = tvSpaceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderGolfRangeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderGolfRangeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root, but attaches it by hand
    // below; a true attachToParent therefore needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.header_golf_range_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderGolfRangeDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup sets id before searching, so on a break id still holds the failing lookup; if
    // banner and cv_join_club_tips are found but iv_more_date is not, the exception names
    // iv_more_date and the remaining lookups are skipped.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cv_join_club_tips;
      CardView cvJoinClubTips = ViewBindings.findChildViewById(rootView, id);
      if (cvJoinClubTips == null) {
        break missingId;
      }

      id = R.id.iv_more_date;
      ImageView ivMoreDate = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreDate == null) {
        break missingId;
      }

      id = R.id.rv_date;
      RecyclerView rvDate = ViewBindings.findChildViewById(rootView, id);
      if (rvDate == null) {
        break missingId;
      }

      id = R.id.rv_price;
      RecyclerView rvPrice = ViewBindings.findChildViewById(rootView, id);
      if (rvPrice == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_customer_service;
      TextView tvCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_indicator;
      TextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      TextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_more_date;
      RoundTextView tvMoreDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreDate == null) {
        break missingId;
      }

      id = R.id.tv_space_name;
      TextView tvSpaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpaceName == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new HeaderGolfRangeDetailBinding((LinearLayout) rootView, banner, cvJoinClubTips,
          ivMoreDate, rvDate, rvPrice, tvAddress, tvCustomerService, tvIndicator, tvIntroduction,
          tvMoreDate, tvSpaceName);
    }
    // Turns the numeric id into its full resource name so the message identifies the absent view
    // by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
