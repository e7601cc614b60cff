/*
 * Exposes the parts of activity_social_contact as public final fields: a FrameLayout container, a
 * TabLayout and a CommonToolbarBinding. Because includeToolbar holds another binding object rather
 * than a view, the toolbar's own views are reached through it. Static factories inflate the layout
 * or bind an existing tree of it. The inflate overloads end in ViewDataBinding.inflateInternal
 * with R.layout.activity_social_contact, and the bind overloads end in ViewDataBinding.bind,
 * substituting the default component when none is passed.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.sysatix.R;

/**
 * Binding for the activity_social_contact layout; each field is a view of that layout, read once when the
 * binding is built.
 */
public abstract class ActivitySocialContactBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  /**
   * Holds a nested binding instead of a view, so code reaches the toolbar's views through this
   * object's own fields.
   */
  @NonNull
  public final CommonToolbarBinding includeToolbar;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Stores what the subclass supplies, including an already built CommonToolbarBinding. The
   * parameter order must match the order in which the subclass passes its values.
   */
  protected ActivitySocialContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, CommonToolbarBinding includeToolbar, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.includeToolbar = includeToolbar;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ActivitySocialContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. If attachToRoot is false, a non-null root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySocialContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySocialContactBinding>inflateInternal(inflater, R.layout.activity_social_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySocialContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySocialContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must place the returned root.
    return ViewDataBinding.<ActivitySocialContactBinding>inflateInternal(inflater, R.layout.activity_social_contact, null, false, component);
  }

  public static ActivitySocialContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySocialContactBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result, so the view must be the root of an inflated
    // activity_social_contact layout.
    return (ActivitySocialContactBinding)bind(component, view, R.layout.activity_social_contact);
  }
}
