/*
 * Wraps the fragment_mine layout and exposes its header, account, social and menu views as final,
 * non-null fields. These include seven ItemInfoView rows, three RoundTextViews and a
 * SmartRefreshLayout. Instances come from the static inflate and bind factories. Each one passes
 * the fragment_mine layout id to ViewDataBinding, which builds the concrete subclass. That
 * subclass locates the views and hands all thirty-nine of them, in a fixed order, to the protected
 * constructor. The fields are written once there and read freely afterwards.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sysatix.R;
import com.sysatix.widget.ItemInfoView;
import com.sysatix.widget.roundview.RoundTextView;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clNotice;

  @NonNull
  public final CardView cvMemberCentre;

  /**
   * One of seven ItemInfoView fields, from itemBindWechat through itemTeamManager. Because they
   * share a type, their positions in the constructor call decide which row each field refers to.
   */
  @NonNull
  public final ItemInfoView itemBindWechat;

  @NonNull
  public final ItemInfoView itemInvoiceHeader;

  @NonNull
  public final ItemInfoView itemRefund;

  @NonNull
  public final ItemInfoView itemService;

  @NonNull
  public final ItemInfoView itemShare;

  @NonNull
  public final ItemInfoView itemSwitchApi;

  @NonNull
  public final ItemInfoView itemTeamManager;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivMember;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llAccountBalance;

  @NonNull
  public final LinearLayout llAccountMall;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llMallBalance;

  @NonNull
  public final LinearLayout llSocialInfo;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final LinearLayout llVoucher;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvAccountBalance;

  @NonNull
  public final TextView tvAccountMall;

  @NonNull
  public final TextView tvAddressManager;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvComplaint;

  @NonNull
  public final TextView tvFansAmount;

  @NonNull
  public final TextView tvFollowAmount;

  @NonNull
  public final TextView tvFootprint;

  @NonNull
  public final TextView tvGuest;

  @NonNull
  public final TextView tvMallBalance;

  /**
   * tvMemberAction, tvMessageCount and tvUserInfo are declared as RoundTextView. A view of a
   * different class under one of their ids would break the cast in the subclass.
   */
  @NonNull
  public final RoundTextView tvMemberAction;

  @NonNull
  public final TextView tvMemberDesc;

  @NonNull
  public final RoundTextView tvMessageCount;

  @NonNull
  public final RoundTextView tvUserInfo;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVoucherCount;

  /**
   * The SmartRefreshLayout wrapping the page content. It is the only view here that comes from
   * that third-party library.
   */
  @NonNull
  public final SmartRefreshLayout viewRefresh;

  /**
   * Parameters follow alphabetical order of the field names, from clNotice to viewRefresh. A
   * caller must keep that order exactly, since many neighbours share a type; for example, the
   * thirteen plain TextView parameters could be reordered without a compile error.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clNotice, CardView cvMemberCentre, ItemInfoView itemBindWechat,
      ItemInfoView itemInvoiceHeader, ItemInfoView itemRefund, ItemInfoView itemService,
      ItemInfoView itemShare, ItemInfoView itemSwitchApi, ItemInfoView itemTeamManager,
      ImageView ivAvatar, ImageView ivMember, ImageView ivNotice, ImageView ivSetting,
      LinearLayout llAccountBalance, LinearLayout llAccountMall, LinearLayout llFans,
      LinearLayout llFollow, LinearLayout llMallBalance, LinearLayout llSocialInfo,
      LinearLayout llUserInfo, LinearLayout llVoucher, RelativeLayout rlHeader,
      TextView tvAccountBalance, TextView tvAccountMall, TextView tvAddressManager,
      TextView tvCollect, TextView tvComplaint, TextView tvFansAmount, TextView tvFollowAmount,
      TextView tvFootprint, TextView tvGuest, TextView tvMallBalance, RoundTextView tvMemberAction,
      TextView tvMemberDesc, RoundTextView tvMessageCount, RoundTextView tvUserInfo,
      TextView tvUserName, TextView tvVoucherCount, SmartRefreshLayout viewRefresh) {
    // The superclass must be set up before the fields are filled. Any code it runs cannot yet see
    // these views.
    super(_bindingComponent, _root, _localFieldCount);
    this.clNotice = clNotice;
    this.cvMemberCentre = cvMemberCentre;
    this.itemBindWechat = itemBindWechat;
    this.itemInvoiceHeader = itemInvoiceHeader;
    this.itemRefund = itemRefund;
    this.itemService = itemService;
    this.itemShare = itemShare;
    this.itemSwitchApi = itemSwitchApi;
    this.itemTeamManager = itemTeamManager;
    this.ivAvatar = ivAvatar;
    this.ivMember = ivMember;
    this.ivNotice = ivNotice;
    this.ivSetting = ivSetting;
    this.llAccountBalance = llAccountBalance;
    this.llAccountMall = llAccountMall;
    this.llFans = llFans;
    this.llFollow = llFollow;
    this.llMallBalance = llMallBalance;
    this.llSocialInfo = llSocialInfo;
    this.llUserInfo = llUserInfo;
    this.llVoucher = llVoucher;
    this.rlHeader = rlHeader;
    this.tvAccountBalance = tvAccountBalance;
    this.tvAccountMall = tvAccountMall;
    this.tvAddressManager = tvAddressManager;
    this.tvCollect = tvCollect;
    this.tvComplaint = tvComplaint;
    this.tvFansAmount = tvFansAmount;
    this.tvFollowAmount = tvFollowAmount;
    this.tvFootprint = tvFootprint;
    this.tvGuest = tvGuest;
    this.tvMallBalance = tvMallBalance;
    this.tvMemberAction = tvMemberAction;
    this.tvMemberDesc = tvMemberDesc;
    this.tvMessageCount = tvMessageCount;
    this.tvUserInfo = tvUserInfo;
    this.tvUserName = tvUserName;
    this.tvVoucherCount = tvVoucherCount;
    this.viewRefresh = viewRefresh;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's choice of parent and attachment. A
    // null root with attachToRoot false yields a detached view with no container layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent, so the caller must attach the returned root before it
    // appears on screen.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_mine. The lookup goes through
    // ViewDataBinding.bind with that layout id.
    return (FragmentMineBinding) bind(component, view, R.layout.fragment_mine);
  }
}
