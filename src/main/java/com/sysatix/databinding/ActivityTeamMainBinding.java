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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sysatix.R;

/**
 * Typed view references for activity_team_main, plus factory methods to inflate or bind that
 * layout.
 */
public abstract class ActivityTeamMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout idDragView;

  /**
   * The included common_toolbar is exposed as its own binding, the same type used by other
   * screens.
   */
  @NonNull
  public final CommonToolbarBinding includeToolbar;

  @NonNull
  public final TabLayout tlTeam;

  @NonNull
  public final TextView tvPersonalEvent;

  @NonNull
  public final TextView tvPersonalInfo;

  @NonNull
  public final ViewPager vpTeam;

  /**
   * Argument order follows the field names; the Impl casts each one from its slot in this order.
   */
  protected ActivityTeamMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout idDragView, CommonToolbarBinding includeToolbar, TabLayout tlTeam,
      TextView tvPersonalEvent, TextView tvPersonalInfo, ViewPager vpTeam) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idDragView = idDragView;
    this.includeToolbar = includeToolbar;
    this.tlTeam = tlTeam;
    this.tvPersonalEvent = tvPersonalEvent;
    this.tvPersonalInfo = tvPersonalInfo;
    this.vpTeam = vpTeam;
  }

  /**
   * With attachToRoot false, root supplies only the layout params and the view is not added to it.
   */
  @NonNull
  public static ActivityTeamMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to Data Binding Library when this
   * class is used in an application that does not have Data Binding enabled.
   */
  @Deprecated
  @NonNull
  public static ActivityTeamMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which Impl class is built; renaming the layout file breaks this
    // lookup.
    return ViewDataBinding.<ActivityTeamMainBinding>inflateInternal(inflater, R.layout.activity_team_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeamMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to Data Binding Library when this
   * class is used in an application that does not have Data Binding enabled.
   */
  @Deprecated
  @NonNull
  public static ActivityTeamMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTeamMainBinding>inflateInternal(inflater, R.layout.activity_team_main, null, false, component);
  }

  /**
   * The view has to be the root of an activity_team_main layout.
   */
  public static ActivityTeamMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to Data Binding Library when this
   * class is used in an application that does not have Data Binding enabled.
   */
  @Deprecated
  public static ActivityTeamMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTeamMainBinding)bind(component, view, R.layout.activity_team_main);
  }
}
