/*
 * Typed holder for the activity_feedback layout, exposing its advice EditText and the binding of
 * its included toolbar. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_feedback. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). bind attaches to a view that was already inflated from
 * that layout.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysatix.R;

/**
 * Binding for the activity_feedback layout; each field is a view of that layout, read once when the
 * binding is built.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAdvice;

  /**
   * Binding object of the included toolbar layout; the toolbar's views are reached through this
   * field.
   */
  @NonNull
  public final CommonToolbarBinding includeToolbar;

  /**
   * _localFieldCount is handed unchanged to the superclass, which sizes its tracking of observed
   * fields by it.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAdvice, CommonToolbarBinding includeToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAdvice = etAdvice;
    this.includeToolbar = includeToolbar;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so callers need not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns an unattached root whose own layout params are not
    // resolved against any parent.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view has to come from activity_feedback for the cast
    // to hold.
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
