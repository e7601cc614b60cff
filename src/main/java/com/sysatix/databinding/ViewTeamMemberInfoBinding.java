/*
 * Gives typed access to the twelve views of the view_team_member_info layout, ten TextViews and
 * two ImageViews. Instances come only from the static inflate and bind methods, which delegate to
 * ViewDataBinding. ViewDataBinding chooses the concrete binding from the layout resource id. The
 * overloads without a component argument pass DataBindingUtil's default component, while the
 * others take one from the caller. The protected constructor just stores the views it receives in
 * final fields marked non-null.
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

import com.sysatix.R;

public abstract class ViewTeamMemberInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView etCompanyEmail;

  @NonNull
  public final TextView etCompanyFax;

  @NonNull
  public final TextView etCompanySale;

  @NonNull
  public final TextView etCompanyTel;

  @NonNull
  public final TextView etJob;

  @NonNull
  public final ImageView ivBlurry;

  @NonNull
  public final ImageView ivUserHeader;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCompanyBrief;

  @NonNull
  public final TextView tvJoinDate;

  @NonNull
  public final TextView tvJoinIn;

  @NonNull
  public final TextView tvTeamName;

  /**
   * The twelve views arrive in alphabetical order of field name, and several share the TextView
   * type. A subclass that swapped, say, etJob and tvCompany would still compile but would bind the
   * wrong views.
   */
  protected ViewTeamMemberInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView etCompanyEmail, TextView etCompanyFax, TextView etCompanySale, TextView etCompanyTel,
      TextView etJob, ImageView ivBlurry, ImageView ivUserHeader, TextView tvCompany,
      TextView tvCompanyBrief, TextView tvJoinDate, TextView tvJoinIn, TextView tvTeamName) {
    // The local field count is handed to ViewDataBinding as given; this class itself tracks no
    // observables.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCompanyEmail = etCompanyEmail;
    this.etCompanyFax = etCompanyFax;
    this.etCompanySale = etCompanySale;
    this.etCompanyTel = etCompanyTel;
    this.etJob = etJob;
    this.ivBlurry = ivBlurry;
    this.ivUserHeader = ivUserHeader;
    this.tvCompany = tvCompany;
    this.tvCompanyBrief = tvCompanyBrief;
    this.tvJoinDate = tvJoinDate;
    this.tvJoinIn = tvJoinIn;
    this.tvTeamName = tvTeamName;
  }

  @NonNull
  public static ViewTeamMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so this behaves like the four-argument form whenever no
    // custom component is installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTeamMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_team_member_info under root when attachToRoot is true, or only takes layout
    // params from root when false, then wraps the new tree.
    return ViewDataBinding.<ViewTeamMemberInfoBinding>inflateInternal(inflater, R.layout.view_team_member_info, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTeamMemberInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTeamMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the tree is detached and parent layout params are ignored, so
    // the caller attaches getRoot() later.
    return ViewDataBinding.<ViewTeamMemberInfoBinding>inflateInternal(inflater, R.layout.view_team_member_info, null, false, component);
  }

  public static ViewTeamMemberInfoBinding bind(@NonNull View view) {
    // The view must already be the root of an inflated view_team_member_info tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTeamMemberInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the lookup builds; the cast narrows the returned
    // ViewDataBinding to this type.
    return (ViewTeamMemberInfoBinding)bind(component, view, R.layout.view_team_member_info);
  }
}
