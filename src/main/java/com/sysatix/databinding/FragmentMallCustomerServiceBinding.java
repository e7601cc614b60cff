/*
 * Exposes four views of the fragment_mall_customer_service layout: two RoundFrameLayout
 * containers, a LinearLayout and a complaint TextView. The class is abstract. Instances come only
 * from the static factories, which inflate the layout or bind an existing view through
 * ViewDataBinding using that layout id. The concrete subclass finds the views and passes them to
 * the protected constructor, which stores them in final fields. The deprecated overloads accept an
 * explicit component, and the others fill in the default one.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysatix.R;
import com.sysatix.widget.roundview.RoundFrameLayout;

public abstract class FragmentMallCustomerServiceBinding extends ViewDataBinding {
  @NonNull
  public final RoundFrameLayout flOnlineCustomerService;

  @NonNull
  public final RoundFrameLayout flServiceTel;

  @NonNull
  public final LinearLayout llSuggestTel;

  @NonNull
  public final TextView tvComplaintTel;

  /**
   * flOnlineCustomerService and flServiceTel share a type, so passing them in the wrong order
   * compiles yet swaps which container each field names. Callers must follow this order exactly.
   */
  protected FragmentMallCustomerServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundFrameLayout flOnlineCustomerService,
      RoundFrameLayout flServiceTel, LinearLayout llSuggestTel, TextView tvComplaintTel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flOnlineCustomerService = flOnlineCustomerService;
    this.flServiceTel = flServiceTel;
    this.llSuggestTel = llSuggestTel;
    this.tvComplaintTel = tvComplaintTel;
  }

  @NonNull
  public static FragmentMallCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMallCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The one place where the inflation and attachment choices are applied. The other inflate
    // overloads funnel into the same ViewDataBinding.inflateInternal call with fixed arguments.
    return ViewDataBinding.<FragmentMallCustomerServiceBinding>inflateInternal(inflater, R.layout.fragment_mall_customer_service, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMallCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMallCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMallCustomerServiceBinding>inflateInternal(inflater, R.layout.fragment_mall_customer_service, null, false, component);
  }

  public static FragmentMallCustomerServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMallCustomerServiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that ViewDataBinding returns for this layout, which must have been
    // inflated from fragment_mall_customer_service.
    return (FragmentMallCustomerServiceBinding) bind(component, view, R.layout.fragment_mall_customer_service);
  }
}
