/*
 * Wraps the pop_single_choice_list layout, exposing its RecyclerView as a field and offering
 * static factories to create the binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.pop_single_choice_list, and each bind overload
 * ends in ViewDataBinding.bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysatix.R;

public abstract class PopSingleChoiceListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The base class receives _localFieldCount as the number of observable fields it must track. The
   * views arrive already looked up, so the constructor only stores them.
   */
  protected PopSingleChoiceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * With attachToRoot true, the new tree is added to root. With false, root only supplies layout
   * params, as with LayoutInflater.inflate.
   */
  @NonNull
  public static PopSingleChoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopSingleChoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopSingleChoiceListBinding>inflateInternal(inflater, R.layout.pop_single_choice_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no container layout params until the caller adds
   * it somewhere.
   */
  @NonNull
  public static PopSingleChoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopSingleChoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopSingleChoiceListBinding>inflateInternal(inflater, R.layout.pop_single_choice_list, null, false, component);
  }

  /**
   * The view must come from pop_single_choice_list, since the result is cast to this type.
   */
  public static PopSingleChoiceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopSingleChoiceListBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopSingleChoiceListBinding)bind(component, view, R.layout.pop_single_choice_list);
  }
}
