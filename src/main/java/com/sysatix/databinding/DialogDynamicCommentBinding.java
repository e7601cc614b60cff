/*
 * Gives typed access to the five views of the dialog_dynamic_comment layout: a close icon, a
 * RecyclerView, a rounded text view and two count labels. Instances are made by inflating that
 * layout or by binding an existing view. Each factory without a component argument supplies
 * DataBindingUtil's default component and forwards to a deprecated overload that passes
 * R.layout.dialog_dynamic_comment to ViewDataBinding. Nothing in this class fills the views, sets
 * text or attaches a list adapter.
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
import com.sysatix.widget.roundview.RoundTextView;

public abstract class DialogDynamicCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RoundTextView tvComment;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvLikeCount;

  /**
   * Argument order must match the order in which a subclass passes its located views, since each
   * parameter lands in the field of the same name.
   */
  protected DialogDynamicCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RecyclerView rvComment, RoundTextView tvComment, TextView tvCommentCount,
      TextView tvLikeCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvComment = rvComment;
    this.tvComment = tvComment;
    this.tvCommentCount = tvCommentCount;
    this.tvLikeCount = tvLikeCount;
  }

  @NonNull
  public static DialogDynamicCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogDynamicCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot true gives the same result as false, because LayoutInflater
    // only attaches when a parent exists.
    return ViewDataBinding.<DialogDynamicCommentBinding>inflateInternal(inflater, R.layout.dialog_dynamic_comment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDynamicCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogDynamicCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDynamicCommentBinding>inflateInternal(inflater, R.layout.dialog_dynamic_comment, null, false, component);
  }

  public static DialogDynamicCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogDynamicCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The fixed layout id tells the binder which layout's views to expect, so the view must have
    // been inflated from dialog_dynamic_comment.
    return (DialogDynamicCommentBinding)bind(component, view, R.layout.dialog_dynamic_comment);
  }
}
