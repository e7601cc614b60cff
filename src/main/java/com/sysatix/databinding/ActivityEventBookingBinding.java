/*
 * Holds typed references to the views of the activity_event_booking layout and provides static
 * factories that inflate that layout or bind an existing view tree to it. A concrete subclass
 * finds the views and passes them to the protected constructor in a fixed order. The constructor
 * stores them in final fields. Each factory without a component argument fills in
 * DataBindingUtil's default component and forwards to the variant that takes one. That variant
 * calls the ViewDataBinding helper with this layout's id.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysatix.R;
import com.sysatix.widget.ClearEditText;
import com.sysatix.widget.CommonVoucherView;
import com.sysatix.widget.EventPlayerGroup;
import com.sysatix.widget.ItemInfoView;
import com.sysatix.widget.TMDividerView;
import com.sysatix.widget.ViewChoiceItem;

public abstract class ActivityEventBookingBinding extends ViewDataBinding {
  @NonNull
  public final TMDividerView dividerPlayer;

  @NonNull
  public final ClearEditText etPhoneNum;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EventPlayerGroup guestNameGroup;

  @NonNull
  public final ItemInfoView itemEventDate;

  @NonNull
  public final ItemInfoView itemGuestPrice;

  @NonNull
  public final ItemInfoView itemMemberPrice;

  @NonNull
  public final RelativeLayout rlAddPlayer;

  @NonNull
  public final LinearLayout rlContact;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final TextView tvOrderAttention;

  @NonNull
  public final TextView tvPriceNotice;

  @NonNull
  public final TextView tvSpaceTitle;

  @NonNull
  public final ViewChoiceItem vcTime;

  @NonNull
  public final CommonVoucherView voucherView;

  /**
   * Parameters are positional: the subclass picks each view by array slot, so two parameters of
   * one type can be swapped with no compile error. The three ItemInfoView ones, for example, take
   * slots 5, 7 and 6, so the order here and in the subclass call must stay in step.
   */
  protected ActivityEventBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TMDividerView dividerPlayer, ClearEditText etPhoneNum, EditText etRemark,
      EventPlayerGroup guestNameGroup, ItemInfoView itemEventDate, ItemInfoView itemGuestPrice,
      ItemInfoView itemMemberPrice, RelativeLayout rlAddPlayer, LinearLayout rlContact,
      NestedScrollView scrollview, TextView tvOrderAttention, TextView tvPriceNotice,
      TextView tvSpaceTitle, ViewChoiceItem vcTime, CommonVoucherView voucherView) {
    // _localFieldCount tells the base class how many observable fields this binding can track; the
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerPlayer = dividerPlayer;
    this.etPhoneNum = etPhoneNum;
    this.etRemark = etRemark;
    this.guestNameGroup = guestNameGroup;
    this.itemEventDate = itemEventDate;
    this.itemGuestPrice = itemGuestPrice;
    this.itemMemberPrice = itemMemberPrice;
    this.rlAddPlayer = rlAddPlayer;
    this.rlContact = rlContact;
    this.scrollview = scrollview;
    this.tvOrderAttention = tvOrderAttention;
    this.tvPriceNotice = tvPriceNotice;
    this.tvSpaceTitle = tvSpaceTitle;
    this.vcTime = vcTime;
    this.voucherView = voucherView;
  }

  @NonNull
  public static ActivityEventBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is filled in; attachToRoot still decides whether the inflated tree is
    // added to root or only uses root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEventBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets the helper inflate the right resource and return the matching
    // binding, cast to this type.
    return ViewDataBinding.<ActivityEventBookingBinding>inflateInternal(inflater, R.layout.activity_event_booking, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEventBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument variant, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEventBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add getRoot() to a view hierarchy
    // itself.
    return ViewDataBinding.<ActivityEventBookingBinding>inflateInternal(inflater, R.layout.activity_event_booking, null, false, component);
  }

  public static ActivityEventBookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEventBookingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id on the given view, and the result is
    // cast to this type, so the view is expected to be the root of an activity_event_booking
    // layout.
    return (ActivityEventBookingBinding)bind(component, view, R.layout.activity_event_booking);
  }
}
