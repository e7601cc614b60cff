/*
 * Gives typed access to a recharge dialog's back icon, amount input and its rounded row,
 * payment-method list and payment text button. Static factories inflate dialog_recharge or bind a
 * view already inflated from it. The overloads without a component fill in DataBindingUtil's
 * default one, and the ones without a parent inflate detached.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysatix.R;
import com.sysatix.widget.ClearEditText;
import com.sysatix.widget.roundview.RoundLinearLayout;
import com.sysatix.widget.roundview.RoundTextView;

public abstract class DialogRechargeBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText etRechargeAmount;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundLinearLayout llRechargeAmount;

  @NonNull
  public final RecyclerView rvPaymethod;

  @NonNull
  public final RoundTextView tvChoosePayment;

  /**
   * Each of the five views is stored once in a final field. A subclass must pass them in exactly
   * this parameter order, because types alone would not catch two same-typed views swapped.
   */
  protected DialogRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText etRechargeAmount, ImageView ivBack, RoundLinearLayout llRechargeAmount,
      RecyclerView rvPaymethod, RoundTextView tvChoosePayment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRechargeAmount = etRechargeAmount;
    this.ivBack = ivBack;
    this.llRechargeAmount = llRechargeAmount;
    this.rvPaymethod = rvPaymethod;
    this.tvChoosePayment = tvChoosePayment;
  }

  @NonNull
  public static DialogRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. A null root or false attachToRoot leaves the inflated view
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_recharge and returns its binding typed as DialogRechargeBinding.
    return ViewDataBinding.<DialogRechargeBinding>inflateInternal(inflater, R.layout.dialog_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the caller must add the returned root view to a parent
    // itself.
    return ViewDataBinding.<DialogRechargeBinding>inflateInternal(inflater, R.layout.dialog_recharge, null, false, component);
  }

  public static DialogRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from dialog_recharge and casts the base-class result to this
    // type.
    return (DialogRechargeBinding)bind(component, view, R.layout.dialog_recharge);
  }
}
