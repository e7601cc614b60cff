/*
 * Gives typed access to the activity_message_category layout: a ConstraintLayout, three
 * ImageViews, a TabLayout, a RoundTextView and a ViewPager2, all set once through the protected
 * constructor. Each overload that takes no component forwards to its counterpart with
 * DataBindingUtil.getDefaultComponent(). The component-taking overloads call inflateInternal or
 * the base bind with R.layout.activity_message_category.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sysatix.R;
import com.sysatix.widget.roundview.RoundTextView;

public abstract class ActivityMessageCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clNotificationTips;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClearAllMessage;

  @NonNull
  public final ImageView ivCloseNotificationTips;

  /**
   * Holds the Material TabLayout from the layout. Connecting it to viewPager is left to calling
   * code, because nothing shown here links the two.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RoundTextView tvOpenNotification;

  /**
   * A ViewPager2 from the AndroidX viewpager2 library, not the older ViewPager, so callers must
   * give it a RecyclerView.Adapter.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters follow field order. For example, the subclass passes bindings[3] as
   * clNotificationTips and bindings[1] as ivBack. The subclass passes 0 as _localFieldCount.
   */
  protected ActivityMessageCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clNotificationTips, ImageView ivBack,
      ImageView ivClearAllMessage, ImageView ivCloseNotificationTips, TabLayout tabLayout,
      RoundTextView tvOpenNotification, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNotificationTips = clNotificationTips;
    this.ivBack = ivBack;
    this.ivClearAllMessage = ivClearAllMessage;
    this.ivCloseNotificationTips = ivCloseNotificationTips;
    this.tabLayout = tabLayout;
    this.tvOpenNotification = tvOpenNotification;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMessageCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root, which may be null, only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageCategoryBinding>inflateInternal(inflater, R.layout.activity_message_category, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to inflation with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageCategoryBinding>inflateInternal(inflater, R.layout.activity_message_category, null, false, component);
  }

  /**
   * The view must come from activity_message_category, because the lookup uses that layout id and
   * the result is cast to this type.
   */
  public static ActivityMessageCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMessageCategoryBinding)bind(component, view, R.layout.activity_message_category);
  }
}
