/*
 * Ties the dialog_book_time layout to typed Java code and exposes its time-list RecyclerView, date
 * TextView and close ImageView as final fields. The static inflate and bind overloads lead to
 * ViewDataBinding with R.layout.dialog_book_time. The shorter overloads fill in DataBindingUtil's
 * default component. The caller stays responsible for giving lvTimeList an adapter and layout
 * manager.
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

public abstract class DialogBookTimeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView lvTimeList;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final ImageView vClose;

  /**
   * The views arrive already located by a subclass and are stored once. All three fields are
   * final.
   */
  protected DialogBookTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView lvTimeList, TextView tvDate, ImageView vClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvTimeList = lvTimeList;
    this.tvDate = tvDate;
    this.vClose = vClose;
  }

  @NonNull
  public static DialogBookTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root, the list dialog takes its layout parameters from that parent. It is
    // added to the parent only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBookTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBookTimeBinding>inflateInternal(inflater, R.layout.dialog_book_time, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBookTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBookTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must place the returned root view in a dialog or
    // container.
    return ViewDataBinding.<DialogBookTimeBinding>inflateInternal(inflater, R.layout.dialog_book_time, null, false, component);
  }

  public static DialogBookTimeBinding bind(@NonNull View view) {
    // Uses the default component. The view must be the root of a dialog_book_time layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBookTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to DialogBookTimeBinding fails if the view came from another layout.
    return (DialogBookTimeBinding)bind(component, view, R.layout.dialog_book_time);
  }
}
