/*
 * Exposes the LinearLayout, RecyclerView and RoundTextView of the widget_comment layout as final,
 * non-null fields. Static inflate overloads create the view tree through
 * ViewDataBinding.inflateInternal. Static bind overloads wrap a tree inflated elsewhere, both
 * keyed by the widget_comment layout id. Overloads without a component argument take
 * DataBindingUtil's default component.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysatix.R;
import com.sysatix.widget.roundview.RoundTextView;

public abstract class WidgetCommentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RoundTextView tvMoreComment;

  /**
   * Passes the first three arguments to ViewDataBinding and stores the views in parameter order:
   * llComment, rvComment, then tvMoreComment.
   */
  protected WidgetCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llComment, RecyclerView rvComment, RoundTextView tvMoreComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llComment = llComment;
    this.rvComment = rvComment;
    this.tvMoreComment = tvMoreComment;
  }

  @NonNull
  public static WidgetCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which may be null if none has been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the layout is added to root. With false, root
    // only supplies layout params and the tree comes back detached.
    return ViewDataBinding.<WidgetCommentBinding>inflateInternal(inflater, R.layout.widget_comment, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated tree has no parent, so the caller must add getRoot() to a container before it
    // is shown.
    return ViewDataBinding.<WidgetCommentBinding>inflateInternal(inflater, R.layout.widget_comment, null, false, component);
  }

  public static WidgetCommentBinding bind(@NonNull View view) {
    // The view must be the root of a tree already inflated from widget_comment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding ViewDataBinding.bind creates; the cast narrows its
    // return type to this class.
    return (WidgetCommentBinding)bind(component, view, R.layout.widget_comment);
  }
}
