/*
 * Exposes the Toolbar and the title TextView of the panic_list_toolbar layout as typed fields. A
 * binding comes from the static inflate overloads, which build the tree, or from bind, which wraps
 * an existing root. Shorter overloads supply DataBindingUtil's default component and call the
 * longer ones. Those pass R.layout.panic_list_toolbar to inflateInternal or ViewDataBinding.bind.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysatix.R;

public abstract class PanicListToolbarBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes the Toolbar and the TextView in this order. Both end up in final fields.
   */
  protected PanicListToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PanicListToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in an inflate with no parent and attachToRoot false, so the caller must attach
    // getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PanicListToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the toolbar tree is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PanicListToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // DataBindingUtil inflates R.layout.panic_list_toolbar and returns the binding made for that
    // layout.
    return ViewDataBinding.<PanicListToolbarBinding>inflateInternal(inflater, R.layout.panic_list_toolbar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PanicListToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout parameters from the XML root are not resolved against any
    // container.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static PanicListToolbarBinding bind(@NonNull View view) {
    // No inflation takes place: view must be the root of a panic_list_toolbar tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PanicListToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for view belongs to panic_list_toolbar.
    return (PanicListToolbarBinding)bind(component, view, R.layout.panic_list_toolbar);
  }
}
