/*
 * Holds typed references to the five views of the view_select_group_kind layout and gives static
 * ways to obtain them. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout resource. The shorter overloads first fill in the default component from DataBindingUtil.
 * The bind overloads wrap a view tree that was inflated elsewhere. The views arrive already looked
 * up through the protected constructor, which only stores them, so each field is final and set
 * once.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysatix.R;
import com.sysatix.widget.CommonPlayerContainer;
import com.sysatix.widget.ViewChoiceItem;

public abstract class ViewSelectGroupKindBinding extends ViewDataBinding {
  @NonNull
  public final CommonPlayerContainer groupList;

  @NonNull
  public final ViewChoiceItem itemChoiceFriend;

  @NonNull
  public final ViewChoiceItem itemGroupKind;

  @NonNull
  public final LinearLayout llGroupWithFriend;

  @NonNull
  public final TextView tvGroupRandom;

  /**
   * The first three arguments go to ViewDataBinding unchanged, and the view arguments are matched
   * by position only. A subclass filling them from array slots must keep this parameter order, not
   * the order of its slots.
   */
  protected ViewSelectGroupKindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonPlayerContainer groupList, ViewChoiceItem itemChoiceFriend,
      ViewChoiceItem itemGroupKind, LinearLayout llGroupWithFriend, TextView tvGroupRandom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupList = groupList;
    this.itemChoiceFriend = itemChoiceFriend;
    this.itemGroupKind = itemGroupKind;
    this.llGroupWithFriend = llGroupWithFriend;
    this.tvGroupRandom = tvGroupRandom;
  }

  @NonNull
  public static ViewSelectGroupKindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none has been installed, and the four-argument form
    // accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSelectGroupKindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root; otherwise it
    // comes back detached.
    return ViewDataBinding.<ViewSelectGroupKindBinding>inflateInternal(inflater, R.layout.view_select_group_kind, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSelectGroupKindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSelectGroupKindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the tree detached and without parent layout params, so the
    // caller must add getRoot() to a container itself.
    return ViewDataBinding.<ViewSelectGroupKindBinding>inflateInternal(inflater, R.layout.view_select_group_kind, null, false, component);
  }

  public static ViewSelectGroupKindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSelectGroupKindBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build for the view; the cast only
    // narrows its return type.
    return (ViewSelectGroupKindBinding)bind(component, view, R.layout.view_select_group_kind);
  }
}
