/*
 * Exposes the nine buttons and text views of the activity_test layout as final fields, and gives
 * static ways to get a binding for that layout. Each inflate overload either fills in the default
 * binding component or passes on the one it was given. All of them end in
 * ViewDataBinding.inflateInternal with the activity_test layout id. bind does the same through
 * ViewDataBinding.bind for a view tree that is already inflated. The concrete subclass hands the
 * views to the protected constructor in a fixed argument order, so that order and the field list
 * must change together.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysatix.R;

/**
 * Binding for the activity_test layout; each field is a view of that layout, read once when the
 * binding is built.
 */
public abstract class ActivityTestBinding extends ViewDataBinding {
  @NonNull
  public final Button btCompress;

  @NonNull
  public final Button btCropVideo;

  @NonNull
  public final Button btCut;

  @NonNull
  public final Button btFileList;

  @NonNull
  public final Button btPickVideo;

  @NonNull
  public final Button btnBiometric;

  @NonNull
  public final TextView tvPlayCompressVideo;

  @NonNull
  public final TextView tvPlayCutVideo;

  @NonNull
  public final TextView tvPlayOriginVideo;

  /**
   * Arguments after _localFieldCount are assigned to fields by position alone. Swapping two views
   * of the same type would still compile and would silently bind the wrong widget.
   */
  protected ActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btCompress, Button btCropVideo, Button btCut, Button btFileList, Button btPickVideo,
      Button btnBiometric, TextView tvPlayCompressVideo, TextView tvPlayCutVideo,
      TextView tvPlayOriginVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCompress = btCompress;
    this.btCropVideo = btCropVideo;
    this.btCut = btCut;
    this.btFileList = btFileList;
    this.btPickVideo = btPickVideo;
    this.btnBiometric = btnBiometric;
    this.tvPlayCompressVideo = tvPlayCompressVideo;
    this.tvPlayCutVideo = tvPlayCutVideo;
    this.tvPlayOriginVideo = tvPlayOriginVideo;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so every inflation path
    // with a parent meets in one call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload that inflates without a parent, so no parent layout params are
    // applied and the view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the returned root view is detached; the caller must add it to a
    // hierarchy or pass it to setContentView.
    return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test, null, false, component);
  }

  public static ActivityTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of an activity_test layout, because the result is
    // the binding registered for that layout.
    return (ActivityTestBinding)bind(component, view, R.layout.activity_test);
  }
}
