/*
 * Gives typed access to 27 views of the header_space_detail layout. That access is created by
 * inflating the layout or by attaching to a view already inflated from it. The inflate overloads
 * end in ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, each with
 * R.layout.header_space_detail. HeaderSpaceDetailBindingImpl then finds the views and hands them
 * to the protected constructor. The fields are final and set once, so they are ready as soon as a
 * factory returns.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.sysatix.R;
import com.sysatix.widget.JoinClubTipsWidget;
import com.sysatix.widget.roundview.RoundFrameLayout;
import com.sysatix.widget.roundview.RoundLinearLayout;
import com.sysatix.widget.roundview.RoundTextView;

public abstract class HeaderSpaceDetailBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvDateWeather;

  @NonNull
  public final FrameLayout flTrendContainer;

  @NonNull
  public final ImageView ivBookState;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final ImageView ivWeather;

  /**
   * llBookState and rllBookState are both RoundLinearLayout but are distinct views, filled from
   * bindings slots 15 and 18 in HeaderSpaceDetailBindingImpl.
   */
  @NonNull
  public final RoundLinearLayout llBookState;

  @NonNull
  public final LinearLayout llIntroContainer;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llPriceList;

  @NonNull
  public final LinearLayout llRelatedContainer;

  @NonNull
  public final LinearLayout llWeather;

  @NonNull
  public final RecyclerView lvList;

  @NonNull
  public final RecyclerView lvRelated;

  @NonNull
  public final RoundLinearLayout rllBookState;

  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final TabLayout tlPriceIntroSwitch;

  @NonNull
  public final TextView tvBookState;

  @NonNull
  public final TextView tvBookStateTips;

  @NonNull
  public final TextView tvEmptyText;

  @NonNull
  public final RoundTextView tvMoreDate;

  @NonNull
  public final TextView tvSpaceWarn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final JoinClubTipsWidget vJoinClub;

  @NonNull
  public final RoundFrameLayout vNoSpacePrice;

  @NonNull
  public final FrameLayout vShowWay;

  /**
   * Typed as a plain View, so a caller needs a cast to use anything beyond View methods.
   */
  @NonNull
  public final View vShowWayDivider;

  /**
   * Stores the views in parameter order; _localFieldCount goes to ViewDataBinding, and the
   * subclass passes 0. Many parameters share a type: six TextView, five LinearLayout, three
   * ImageView, three RecyclerView, two FrameLayout and two RoundLinearLayout. Swapped arguments
   * therefore still compile but bind fields to the wrong views.
   */
  protected HeaderSpaceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvDateWeather, FrameLayout flTrendContainer, ImageView ivBookState, ImageView ivNotice,
      ImageView ivWeather, RoundLinearLayout llBookState, LinearLayout llIntroContainer,
      LinearLayout llPrice, LinearLayout llPriceList, LinearLayout llRelatedContainer,
      LinearLayout llWeather, RecyclerView lvList, RecyclerView lvRelated,
      RoundLinearLayout rllBookState, RecyclerView rvDate, TabLayout tlPriceIntroSwitch,
      TextView tvBookState, TextView tvBookStateTips, TextView tvEmptyText,
      RoundTextView tvMoreDate, TextView tvSpaceWarn, TextView tvTitle, TextView tvWeather,
      JoinClubTipsWidget vJoinClub, RoundFrameLayout vNoSpacePrice, FrameLayout vShowWay,
      View vShowWayDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvDateWeather = cvDateWeather;
    this.flTrendContainer = flTrendContainer;
    this.ivBookState = ivBookState;
    this.ivNotice = ivNotice;
    this.ivWeather = ivWeather;
    this.llBookState = llBookState;
    this.llIntroContainer = llIntroContainer;
    this.llPrice = llPrice;
    this.llPriceList = llPriceList;
    this.llRelatedContainer = llRelatedContainer;
    this.llWeather = llWeather;
    this.lvList = lvList;
    this.lvRelated = lvRelated;
    this.rllBookState = rllBookState;
    this.rvDate = rvDate;
    this.tlPriceIntroSwitch = tlPriceIntroSwitch;
    this.tvBookState = tvBookState;
    this.tvBookStateTips = tvBookStateTips;
    this.tvEmptyText = tvEmptyText;
    this.tvMoreDate = tvMoreDate;
    this.tvSpaceWarn = tvSpaceWarn;
    this.tvTitle = tvTitle;
    this.tvWeather = tvWeather;
    this.vJoinClub = vJoinClub;
    this.vNoSpacePrice = vNoSpacePrice;
    this.vShowWay = vShowWay;
    this.vShowWayDivider = vShowWayDivider;
  }

  /**
   * Uses the default component. As with LayoutInflater, attachToRoot true adds the views to root,
   * and false only lets root supply layout parameters.
   */
  @NonNull
  public static HeaderSpaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit, possibly null component; the non-deprecated overloads pass
   * DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static HeaderSpaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderSpaceDetailBinding>inflateInternal(inflater, R.layout.header_space_detail, root, attachToRoot, component);
  }

  /**
   * Passes a null root and attachToRoot false, which yields a detached root view without parent
   * layout parameters.
   */
  @NonNull
  public static HeaderSpaceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderSpaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderSpaceDetailBinding>inflateInternal(inflater, R.layout.header_space_detail, null, false, component);
  }

  /**
   * Binds to a view inflated from header_space_detail by other means, using the default component.
   */
  public static HeaderSpaceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderSpaceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderSpaceDetailBinding)bind(component, view, R.layout.header_space_detail);
  }
}
