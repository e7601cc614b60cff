/*
 * Declares the data-binding holder for item_home_hot_membership, with four child views exposed as
 * final fields. The data-binding runtime chooses and fills the concrete subclass. Every inflate
 * and bind overload funnels into ViewDataBinding with this layout's id and a binding component.
 * The non-deprecated overloads pass DataBindingUtil's default component. Unlike the plain
 * view-binding classes beside it, this class does no child lookup or missing-view check itself;
 * that work belongs to the runtime.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.sysatix.R;

public abstract class ItemHomeHotMembershipBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivLogo;

  @NonNull
  public final TextView rmbSymbol;

  @NonNull
  public final TextView tvMemberPrice;

  @NonNull
  public final TextView tvMemberTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable local fields it
   * tracks. Subclasses pass in views that the runtime has already found.
   */
  protected ItemHomeHotMembershipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivLogo, TextView rmbSymbol, TextView tvMemberPrice,
      TextView tvMemberTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.rmbSymbol = rmbSymbol;
    this.tvMemberPrice = tvMemberPrice;
    this.tvMemberTitle = tvMemberTitle;
  }

  @NonNull
  public static ItemHomeHotMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} */
  @NonNull
  @Deprecated
  public static ItemHomeHotMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for it. attachToRoot
    // is forwarded as given, rather than being handled with a separate addView.
    return ViewDataBinding.<ItemHomeHotMembershipBinding>inflateInternal(inflater, R.layout.item_home_hot_membership, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeHotMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} */
  @NonNull
  @Deprecated
  public static ItemHomeHotMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root has no layout params until a container assigns them.
    return ViewDataBinding.<ItemHomeHotMembershipBinding>inflateInternal(inflater, R.layout.item_home_hot_membership, null, false, component);
  }

  @NonNull
  public static ItemHomeHotMembershipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} */
  @Deprecated
  public static ItemHomeHotMembershipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited static bind looks up the binding registered for this layout id; the cast
    // assumes that binding is a subclass of this type.
    return (ItemHomeHotMembershipBinding)bind(component, view, R.layout.item_home_hot_membership);
  }
}
