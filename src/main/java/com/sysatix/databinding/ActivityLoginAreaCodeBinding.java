/*
 * Holds typed references to the views of the activity_login_area_code layout and offers static
 * factories that create or attach them. The views are a RecyclerView, four TextViews, an ImageView
 * and plain divider Views. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id, and the shorter overloads fill in DataBindingUtil's default component before
 * delegating. bind wraps an already inflated view the same way. The class is abstract:
 * ActivityLoginAreaCodeBindingImpl resolves the views and passes them to the protected
 * constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.sysatix.R;

public abstract class ActivityLoginAreaCodeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView areaCodeListView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View paddingLine;

  @NonNull
  public final TextView tvAreaCn;

  @NonNull
  public final TextView tvAreaHk;

  @NonNull
  public final TextView tvAreaMacao;

  @NonNull
  public final TextView tvAreaTaiwan;

  @NonNull
  public final View vLineCn;

  @NonNull
  public final View vLineHk;

  @NonNull
  public final View vLineMacao;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and
   * ActivityLoginAreaCodeBindingImpl passes 0. Each view argument is stored as given, so the
   * caller decides which view fills which field.
   */
  protected ActivityLoginAreaCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView areaCodeListView, ImageView ivBack, View paddingLine, TextView tvAreaCn,
      TextView tvAreaHk, TextView tvAreaMacao, TextView tvAreaTaiwan, View vLineCn, View vLineHk,
      View vLineMacao) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaCodeListView = areaCodeListView;
    this.ivBack = ivBack;
    this.paddingLine = paddingLine;
    this.tvAreaCn = tvAreaCn;
    this.tvAreaHk = tvAreaHk;
    this.tvAreaMacao = tvAreaMacao;
    this.tvAreaTaiwan = tvAreaTaiwan;
    this.vLineCn = vLineCn;
    this.vLineHk = vLineHk;
    this.vLineMacao = vLineMacao;
  }

  @NonNull
  public static ActivityLoginAreaCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginAreaCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result of inflateInternal is cast to this type; attachment to root follows the
    // attachToRoot flag passed in.
    return (ActivityLoginAreaCodeBinding)ViewDataBinding.<ActivityLoginAreaCodeBinding>inflateInternal(inflater, R.layout.activity_login_area_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginAreaCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginAreaCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned binding's root is detached and gets no layout
    // params from a parent.
    return (ActivityLoginAreaCodeBinding)ViewDataBinding.<ActivityLoginAreaCodeBinding>inflateInternal(inflater, R.layout.activity_login_area_code, null, false, component);
  }

  public static ActivityLoginAreaCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginAreaCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the inherited static bind with this layout's id, and the result is cast to this
    // type.
    return (ActivityLoginAreaCodeBinding)bind(component, view, R.layout.activity_login_area_code);
  }
}
