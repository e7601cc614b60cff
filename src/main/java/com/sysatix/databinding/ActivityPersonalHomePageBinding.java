/*
 * Exposes the twelve views of activity_personal_home_page as public final fields: two ImageViews,
 * two LinearLayouts and eight TextViews. It also offers static ways to obtain the binding, either
 * by inflating that layout or by binding a view already inflated from it. The inflate overloads
 * end in ViewDataBinding.inflateInternal with R.layout.activity_personal_home_page, and the bind
 * overloads end in ViewDataBinding.bind. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent().
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysatix.R;

/**
 * Binding for the activity_personal_home_page layout; each field is a view of that layout, read once when the
 * binding is built.
 */
public abstract class ActivityPersonalHomePageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvFansAmount;

  @NonNull
  public final TextView tvFollowAmount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTrendLabel;

  @NonNull
  public final TextView tvUpvoteAmount;

  /**
   * Only copies the views the subclass has already found and cast. The argument order is fixed, so
   * it must match the order in which the subclass passes bindings[1] through bindings[12].
   */
  protected ActivityPersonalHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, ImageView ivBack, LinearLayout llFans, LinearLayout llFollow,
      TextView tvAttention, TextView tvEdit, TextView tvFansAmount, TextView tvFollowAmount,
      TextView tvName, TextView tvShare, TextView tvTrendLabel, TextView tvUpvoteAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.llFans = llFans;
    this.llFollow = llFollow;
    this.tvAttention = tvAttention;
    this.tvEdit = tvEdit;
    this.tvFansAmount = tvFansAmount;
    this.tvFollowAmount = tvFollowAmount;
    this.tvName = tvName;
    this.tvShare = tvShare;
    this.tvTrendLabel = tvTrendLabel;
    this.tvUpvoteAmount = tvUpvoteAmount;
  }

  @NonNull
  public static ActivityPersonalHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. With attachToRoot false, a non-null root only supplies
    // layout parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated tree to root, but the returned binding still
    // refers to the layout's own views.
    return ViewDataBinding.<ActivityPersonalHomePageBinding>inflateInternal(inflater, R.layout.activity_personal_home_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with null parent and attachToRoot false, so the result has no parent and the caller
    // must place it.
    return ViewDataBinding.<ActivityPersonalHomePageBinding>inflateInternal(inflater, R.layout.activity_personal_home_page, null, false, component);
  }

  public static ActivityPersonalHomePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalHomePageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result, so the view has to be the root of an inflated
    // activity_personal_home_page layout.
    return (ActivityPersonalHomePageBinding)bind(component, view, R.layout.activity_personal_home_page);
  }
}
