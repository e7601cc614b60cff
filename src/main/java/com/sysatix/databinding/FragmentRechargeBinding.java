/*
 * Declares typed references to the fourteen id-bearing views of the fragment_recharge layout, plus
 * the static entry points that produce a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_recharge. Every bind overload ends in
 * ViewDataBinding.bind with the same layout id. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent(). The concrete subclass hands the views to the protected
 * constructor, which only stores them.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysatix.R;

/**
 * Binding for the fragment_recharge layout; each field is a view of that layout, read once when the
 * binding is built.
 */
public abstract class FragmentRechargeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommonRecharge;

  @NonNull
  public final Button btnMallRecharge;

  @NonNull
  public final EditText etRechargeCount;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final LinearLayout llMallTradeDetail;

  @NonNull
  public final LinearLayout llTradeDetail;

  @NonNull
  public final LinearLayout lvBack;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioGroup rgGroup;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvCommonBalance;

  @NonNull
  public final TextView tvMallBalance;

  /**
   * The view parameters are positional and must follow the order in which
   * FragmentRechargeBindingImpl passes bindings[1] to bindings[14]. Because rb1, rb2 and rb3 share
   * a type, swapping two of them would still compile but bind the wrong button.
   */
  protected FragmentRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommonRecharge, Button btnMallRecharge, EditText etRechargeCount, ImageView ivAd,
      LinearLayout llMallTradeDetail, LinearLayout llTradeDetail, LinearLayout lvBack,
      RadioButton rb1, RadioButton rb2, RadioButton rb3, RadioGroup rgGroup, ScrollView svContent,
      TextView tvCommonBalance, TextView tvMallBalance) {
    // _localFieldCount goes to ViewDataBinding as the number of observable fields to track; the
    // subclass passes 0, so none are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommonRecharge = btnCommonRecharge;
    this.btnMallRecharge = btnMallRecharge;
    this.etRechargeCount = etRechargeCount;
    this.ivAd = ivAd;
    this.llMallTradeDetail = llMallTradeDetail;
    this.llTradeDetail = llTradeDetail;
    this.lvBack = lvBack;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rgGroup = rgGroup;
    this.svContent = svContent;
    this.tvCommonBalance = tvCommonBalance;
    this.tvMallBalance = tvMallBalance;
  }

  @NonNull
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component from DataBindingUtil;
    // when attachToRoot is true the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRechargeBinding>inflateInternal(inflater, R.layout.fragment_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the overload it reaches inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and
    // LayoutInflater does not apply its layout_ attributes.
    return ViewDataBinding.<FragmentRechargeBinding>inflateInternal(inflater, R.layout.fragment_recharge, null, false, component);
  }

  public static FragmentRechargeBinding bind(@NonNull View view) {
    // view must be the root of a hierarchy inflated from fragment_recharge.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding that ViewDataBinding.bind returns for
    // R.layout.fragment_recharge is a subclass of this type.
    return (FragmentRechargeBinding)bind(component, view, R.layout.fragment_recharge);
  }
}
