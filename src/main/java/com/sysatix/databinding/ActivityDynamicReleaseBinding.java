/*
 * Binds the activity_dynamic_release layout to five typed references: an input field, the nested
 * binding of the included toolbar, an ItemInfoView, a RecyclerView and a RoundTextView. The
 * protected constructor stores each one once. The static inflate and bind methods are the way in;
 * the overloads without a component argument use DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads, which work with R.layout.activity_dynamic_release.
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
import androidx.recyclerview.widget.RecyclerView;

import com.sysatix.R;
import com.sysatix.widget.ItemInfoView;
import com.sysatix.widget.roundview.RoundTextView;

public abstract class ActivityDynamicReleaseBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  /**
   * A binding object, not a View; use getRoot() on it for the toolbar view itself.
   */
  @NonNull
  public final CommonToolbarBinding includeToolbar;

  @NonNull
  public final ItemInfoView itemLocation;

  @NonNull
  public final RecyclerView rvUploadPhoto;

  @NonNull
  public final RoundTextView tvReleaseDynamic;

  /**
   * The view arguments follow the alphabetical order of the fields and are stored unchanged, so a
   * subclass must pass them in exactly this order; _localFieldCount is 1 in
   * ActivityDynamicReleaseBindingImpl, for includeToolbar.
   */
  protected ActivityDynamicReleaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etInput, CommonToolbarBinding includeToolbar,
      ItemInfoView itemLocation, RecyclerView rvUploadPhoto, RoundTextView tvReleaseDynamic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.includeToolbar = includeToolbar;
    this.itemLocation = itemLocation;
    this.rvUploadPhoto = rvUploadPhoto;
    this.tvReleaseDynamic = tvReleaseDynamic;
  }

  @NonNull
  public static ActivityDynamicReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller must place getRoot() itself, for example with
    // setContentView.
    return ViewDataBinding.<ActivityDynamicReleaseBinding>inflateInternal(inflater, R.layout.activity_dynamic_release, null, false, component);
  }

  @NonNull
  public static ActivityDynamicReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated root is added to root; otherwise root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDynamicReleaseBinding>inflateInternal(inflater, R.layout.activity_dynamic_release, root, attachToRoot, component);
  }

  public static ActivityDynamicReleaseBinding bind(@NonNull View view) {
    // Binds to a view tree already inflated from activity_dynamic_release instead of creating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDynamicReleaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDynamicReleaseBinding)bind(component, view, R.layout.activity_dynamic_release);
  }
}
