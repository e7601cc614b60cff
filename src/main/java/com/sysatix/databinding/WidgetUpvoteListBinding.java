/*
 * Gives typed access to the two views of widget_upvote_list, a RecyclerView and a RoundTextView.
 * Both are available through six static factories. The inflate overloads create the tree via
 * ViewDataBinding.inflateInternal, and the bind overloads wrap views that are already inflated.
 * Each passes R.layout.widget_upvote_list. Overloads without a component fill it in from
 * DataBindingUtil.getDefaultComponent().
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysatix.R;
import com.sysatix.widget.roundview.RoundTextView;

public abstract class WidgetUpvoteListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvUpvote;

  @NonNull
  public final RoundTextView tvMore;

  /**
   * The concrete subclass supplies both views after resolving them. Each is stored once, and
   * _localFieldCount is handed to the base class.
   */
  protected WidgetUpvoteListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvUpvote, RoundTextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvUpvote = rvUpvote;
    this.tvMore = tvMore;
  }

  @NonNull
  public static WidgetUpvoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the new root is not added to root, which only lends it layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetUpvoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetUpvoteListBinding>inflateInternal(inflater, R.layout.widget_upvote_list, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetUpvoteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetUpvoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the caller must attach the returned root itself.
    return ViewDataBinding.<WidgetUpvoteListBinding>inflateInternal(inflater, R.layout.widget_upvote_list, null, false, component);
  }

  public static WidgetUpvoteListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetUpvoteListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated tree. The layout id tells the mapper which concrete binding to
    // build.
    return (WidgetUpvoteListBinding)bind(component, view, R.layout.widget_upvote_list);
  }
}
