/*
 * Exposes the nine views of activity_setting as public final fields: eight ItemInfoView widgets
 * and one TextView, tvLoginOut. Static factories either inflate that layout or bind an already
 * inflated tree of it. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.activity_setting, and the bind overloads end in ViewDataBinding.bind. The
 * parameterless-component forms fill in DataBindingUtil.getDefaultComponent().
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysatix.R;
import com.sysatix.widget.ItemInfoView;

/**
 * Binding for the activity_setting layout; each field is a view of that layout, read once when the
 * binding is built.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ItemInfoView itemClearCache;

  @NonNull
  public final ItemInfoView itemFeedBack;

  @NonNull
  public final ItemInfoView itemLoginOut;

  @NonNull
  public final ItemInfoView itemPasswordManager;

  @NonNull
  public final ItemInfoView itemPersonalize;

  @NonNull
  public final ItemInfoView itemPrivacyPolicy;

  @NonNull
  public final ItemInfoView itemServiceAgreement;

  @NonNull
  public final ItemInfoView itemVersion;

  @NonNull
  public final TextView tvLoginOut;

  /**
   * Only assigns views that the subclass has already found and cast. There are eight ItemInfoView
   * parameters followed by one TextView, and their order must match the subclass's bindings[1]
   * through bindings[9].
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemInfoView itemClearCache, ItemInfoView itemFeedBack, ItemInfoView itemLoginOut,
      ItemInfoView itemPasswordManager, ItemInfoView itemPersonalize, ItemInfoView itemPrivacyPolicy,
      ItemInfoView itemServiceAgreement, ItemInfoView itemVersion, TextView tvLoginOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemClearCache = itemClearCache;
    this.itemFeedBack = itemFeedBack;
    this.itemLoginOut = itemLoginOut;
    this.itemPasswordManager = itemPasswordManager;
    this.itemPersonalize = itemPersonalize;
    this.itemPrivacyPolicy = itemPrivacyPolicy;
    this.itemServiceAgreement = itemServiceAgreement;
    this.itemVersion = itemVersion;
    this.tvLoginOut = tvLoginOut;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. With attachToRoot false, a non-null root only shapes the
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root, yet the binding's fields still point at
    // this layout's own views.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must insert the result into a
    // hierarchy.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result, so the view must be the root of an inflated activity_setting
    // layout.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
