/*
 * Exposes the six views of the activity_trade_detail layout as final fields: five text views and
 * the llContent LinearLayout. It also offers static inflate and bind entry points that return a
 * binding for that layout. The forms without a component look up the default binding component and
 * forward to the deprecated overloads. Those overloads reach ViewDataBinding with
 * R.layout.activity_trade_detail. The fields are set once in the constructor, in the order the
 * concrete subclass passes them.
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

/**
 * Binding for the activity_trade_detail layout; each field is a view of that layout, read once when the
 * binding is built.
 */
public abstract class ActivityTradeDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemKind;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvItemPrice;

  @NonNull
  public final TextView tvItemRemain;

  @NonNull
  public final TextView tvItemWhen;

  @NonNull
  public final TextView tvItemWhere;

  /**
   * Parameters are matched to fields purely by position. Five of them are TextViews, so a
   * reordered call would still compile.
   */
  protected ActivityTradeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemKind, LinearLayout llContent, TextView tvItemPrice, TextView tvItemRemain,
      TextView tvItemWhen, TextView tvItemWhere) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemKind = itemKind;
    this.llContent = llContent;
    this.tvItemPrice = tvItemPrice;
    this.tvItemRemain = tvItemRemain;
    this.tvItemWhen = tvItemWhen;
    this.tvItemWhere = tvItemWhere;
  }

  @NonNull
  public static ActivityTradeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged; when attachToRoot is true, the inflated view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTradeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTradeDetailBinding>inflateInternal(inflater, R.layout.activity_trade_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTradeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent, so the result is a detached view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTradeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTradeDetailBinding>inflateInternal(inflater, R.layout.activity_trade_detail, null, false, component);
  }

  public static ActivityTradeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTradeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type; the cast holds only for a view inflated from
    // activity_trade_detail.
    return (ActivityTradeDetailBinding)bind(component, view, R.layout.activity_trade_detail);
  }
}
