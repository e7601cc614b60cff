/*
 * Wraps the fragment_all_team layout and exposes its fragment container, its two clickable
 * LinearLayout rows and the city label as final, non-null fields. The static factories either
 * inflate the layout or bind to an existing view. All of them route through ViewDataBinding with
 * this one layout id, and pass the default component unless the deprecated overloads are used to
 * supply a different one.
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
import androidx.fragment.app.FragmentContainerView;

import com.sysatix.R;

public abstract class FragmentAllTeamBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView allTeamContainerView;

  @NonNull
  public final LinearLayout llChoiceCity;

  @NonNull
  public final LinearLayout llSearchTeam;

  @NonNull
  public final TextView tvCity;

  /**
   * The parameter order must match the order the subclass supplies the views in. llChoiceCity and
   * llSearchTeam are both LinearLayouts, so swapping them would compile but mislabel the rows.
   */
  protected FragmentAllTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView allTeamContainerView, LinearLayout llChoiceCity,
      LinearLayout llSearchTeam, TextView tvCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allTeamContainerView = allTeamContainerView;
    this.llChoiceCity = llChoiceCity;
    this.llSearchTeam = llSearchTeam;
    this.tvCity = tvCity;
  }

  @NonNull
  public static FragmentAllTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAllTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAllTeamBinding>inflateInternal(inflater, R.layout.fragment_all_team, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated view is not attached anywhere and gets no layout
    // parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAllTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAllTeamBinding>inflateInternal(inflater, R.layout.fragment_all_team, null, false, component);
  }

  public static FragmentAllTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllTeamBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout maps to this binding class. A view inflated from
    // another layout makes the cast fail.
    return (FragmentAllTeamBinding) bind(component, view, R.layout.fragment_all_team);
  }
}
