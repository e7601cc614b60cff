/*
 * Binds the tab_item_message layout, exposing its category ImageView, item name TextView and a
 * RoundTextView for the message count. Instances come from the inflate overloads, which call
 * ViewDataBinding.inflateInternal with R.layout.tab_item_message, or from the bind overloads,
 * which call ViewDataBinding.bind on an existing tree of that layout. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). That means they pick up whatever
 * default component has been set through DataBindingUtil.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysatix.R;
import com.sysatix.widget.roundview.RoundTextView;

public abstract class TabItemMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final RoundTextView tvMessageCount;

  /**
   * Receives the three views already resolved from the layout and keeps them final.
   * _localFieldCount is passed to the base class, which uses it to track observable fields.
   */
  protected TabItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCategory, TextView tvItemName, RoundTextView tvMessageCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCategory = ivCategory;
    this.tvItemName = tvItemName;
    this.tvMessageCount = tvMessageCount;
  }

  /**
   * Setting attachToRoot to true adds the tab item to root. Setting it to false only borrows
   * root's layout params, matching LayoutInflater.inflate.
   */
  @NonNull
  public static TabItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TabItemMessageBinding>inflateInternal(inflater, R.layout.tab_item_message, root, attachToRoot, component);
  }

  @NonNull
  public static TabItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must attach the result.
   */
  @NonNull
  @Deprecated
  public static TabItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TabItemMessageBinding>inflateInternal(inflater, R.layout.tab_item_message, null, false, component);
  }

  public static TabItemMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast needs a view from tab_item_message.
   */
  @Deprecated
  public static TabItemMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (TabItemMessageBinding)bind(component, view, R.layout.tab_item_message);
  }
}
