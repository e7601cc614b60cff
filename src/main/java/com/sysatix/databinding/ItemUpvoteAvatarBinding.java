/*
 * Exposes the one ShapeableImageView of the item_upvote_avatar layout as a typed field. Static
 * factories either inflate the layout or wrap a view that already exists. The shorter overloads
 * supply DataBindingUtil's default component and forward to the longer ones, which hand
 * R.layout.item_upvote_avatar to inflateInternal or ViewDataBinding.bind.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.sysatix.R;

public abstract class ItemUpvoteAvatarBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivAvatar;

  /**
   * The view stored in ivAvatar comes from the subclass. In the Impl it is the layout's root view.
   */
  protected ItemUpvoteAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
  }

  @NonNull
  public static ItemUpvoteAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends up inflating with no parent and attachToRoot false, so the returned tree is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUpvoteAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is used only for layout parameters and the view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemUpvoteAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // DataBindingUtil inflates R.layout.item_upvote_avatar and returns the binding it creates for
    // that layout.
    return ViewDataBinding.<ItemUpvoteAvatarBinding>inflateInternal(inflater, R.layout.item_upvote_avatar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemUpvoteAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false here mean the caller owns attaching getRoot() to a parent.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static ItemUpvoteAvatarBinding bind(@NonNull View view) {
    // view must already be the root of an item_upvote_avatar layout. This call does not inflate
    // anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemUpvoteAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for view belongs to item_upvote_avatar.
    return (ItemUpvoteAvatarBinding)bind(component, view, R.layout.item_upvote_avatar);
  }
}
