/*
 * Wraps the information_detail_video_content layout and exposes its StandardVideoPlayer as
 * videoPlayer. The player is obtained by inflating the layout through
 * ViewDataBinding.inflateInternal or by attaching to an existing view through
 * ViewDataBinding.bind, both with R.layout.information_detail_video_content.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysatix.R;
import com.sysatix.widget.player.StandardVideoPlayer;

public abstract class InformationDetailVideoContentBinding extends ViewDataBinding {
  @NonNull
  public final StandardVideoPlayer videoPlayer;

  /**
   * Called by a subclass, since the class is abstract, once the player view has been located; it
   * stores that view as given.
   */
  protected InformationDetailVideoContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StandardVideoPlayer videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoPlayer = videoPlayer;
  }

  /**
   * Uses the default component. As with LayoutInflater, attachToRoot true adds the view to root,
   * and false only lets root supply layout parameters.
   */
  @NonNull
  public static InformationDetailVideoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InformationDetailVideoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InformationDetailVideoContentBinding>inflateInternal(inflater, R.layout.information_detail_video_content, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root comes back detached.
   */
  @NonNull
  public static InformationDetailVideoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InformationDetailVideoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InformationDetailVideoContentBinding>inflateInternal(inflater, R.layout.information_detail_video_content, null, false, component);
  }

  /**
   * For a view inflated from this layout elsewhere; uses the default component like the inflate
   * overloads.
   */
  public static InformationDetailVideoContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InformationDetailVideoContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (InformationDetailVideoContentBinding)bind(component, view, R.layout.information_detail_video_content);
  }
}
