/*
 * Gives typed access to the two image views, the indicator text and the ViewPager2 of the
 * dialog_trend_pic_preview layout. Callers get an instance either by inflating that layout or by
 * attaching to a view already inflated from it. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, so what comes back
 * is the concrete subclass registered for the layout. The constructor assigns each view field
 * once, and no field is reassigned after that.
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
import androidx.viewpager2.widget.ViewPager2;

import com.sysatix.R;

public abstract class DialogTrendPicPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final ViewPager2 vpPic;

  /**
   * Subclasses pass the views in this exact parameter order. Swapping ivBack and ivDelete, which
   * share a type, would still compile but would point each field at the other widget.
   */
  protected DialogTrendPicPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivDelete, TextView tvIndicator, ViewPager2 vpPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.tvIndicator = tvIndicator;
    this.vpPic = vpPic;
  }

  @NonNull
  public static DialogTrendPicPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one. When attachToRoot is
    // false, a non-null root still lends its layout parameters to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTrendPicPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTrendPicPreviewBinding>inflateInternal(inflater, R.layout.dialog_trend_pic_preview, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTrendPicPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTrendPicPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTrendPicPreviewBinding>inflateInternal(inflater, R.layout.dialog_trend_pic_preview, null, false, component);
  }

  public static DialogTrendPicPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTrendPicPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTrendPicPreviewBinding) bind(component, view, R.layout.dialog_trend_pic_preview);
  }
}
