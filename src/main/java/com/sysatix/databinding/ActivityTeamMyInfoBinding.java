/*
 * Gives typed access to the views of the team member profile form: a ScrollView root containing
 * ten EditTexts, a ShapeableImageView, a RelativeLayout, a RadioGroup with two RadioButtons, and
 * two TextViews. inflate reads the layout resource and passes the root to bind, and bind can also
 * be called on a tree inflated elsewhere. bind looks up all seventeen children in a fixed order
 * and stops at the first that is missing, throwing a NullPointerException that names it. Because
 * construction goes only through bind, every public field of a returned binding refers to a view
 * in that one tree.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sysatix.R;

/**
 * Holds references only; it reads no text from the fields and keeps no other state, so screen
 * logic reads and writes the views directly.
 */
public final class ActivityTeamMyInfoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText etCompany;

  @NonNull
  public final EditText etCompanyBrief;

  @NonNull
  public final EditText etCompanyEmail;

  @NonNull
  public final EditText etCompanyFax;

  @NonNull
  public final EditText etCompanySale;

  @NonNull
  public final EditText etCompanyTel;

  @NonNull
  public final EditText etHandicap;

  @NonNull
  public final EditText etJob;

  @NonNull
  public final EditText etTel;

  @NonNull
  public final EditText etUserName;

  /**
   * Typed as the Material components ShapeableImageView, so the layout must use that class or a
   * subclass for this id.
   */
  @NonNull
  public final ShapeableImageView ivUserHeader;

  /**
   * Declared as RelativeLayout; the lookup assigns to that type, so changing the view's class in
   * the layout breaks bind with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout llUserHeader;

  @NonNull
  public final RadioButton rdMan;

  @NonNull
  public final RadioButton rdWoman;

  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvUserHeader;

  /**
   * Arguments are positional and ten of them are EditText, so swapping two of them still compiles
   * but ties a field to the wrong input box; the order here must match the call at the end of
   * bind.
   */
  private ActivityTeamMyInfoBinding(@NonNull ScrollView rootView, @NonNull EditText etCompany,
      @NonNull EditText etCompanyBrief, @NonNull EditText etCompanyEmail,
      @NonNull EditText etCompanyFax, @NonNull EditText etCompanySale,
      @NonNull EditText etCompanyTel, @NonNull EditText etHandicap, @NonNull EditText etJob,
      @NonNull EditText etTel, @NonNull EditText etUserName,
      @NonNull ShapeableImageView ivUserHeader, @NonNull RelativeLayout llUserHeader,
      @NonNull RadioButton rdMan, @NonNull RadioButton rdWoman, @NonNull RadioGroup rgSex,
      @NonNull TextView tvSex, @NonNull TextView tvUserHeader) {
    this.rootView = rootView;
    this.etCompany = etCompany;
    this.etCompanyBrief = etCompanyBrief;
    this.etCompanyEmail = etCompanyEmail;
    this.etCompanyFax = etCompanyFax;
    this.etCompanySale = etCompanySale;
    this.etCompanyTel = etCompanyTel;
    this.etHandicap = etHandicap;
    this.etJob = etJob;
    this.etTel = etTel;
    this.etUserName = etUserName;
    this.ivUserHeader = ivUserHeader;
    this.llUserHeader = llUserHeader;
    this.rdMan = rdMan;
    this.rdWoman = rdWoman;
    this.rgSex = rgSex;
    this.tvSex = tvSex;
    this.tvUserHeader = tvUserHeader;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Returns a detached tree; the caller is responsible for setting getRoot() as content.
   */
  @NonNull
  public static ActivityTeamMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used by the inflater for layout params only; when attachToParent is true the
   * root is added by addView, which needs parent to be non-null.
   */
  @NonNull
  public static ActivityTeamMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_team_my_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order of the fields, so with both et_job and rg_sex absent the message
   * names et_job. The cast to ScrollView throws ClassCastException if the layout root has another
   * type.
   */
  @NonNull
  public static ActivityTeamMyInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_company;
      EditText etCompany = ViewBindings.findChildViewById(rootView, id);
      if (etCompany == null) {
        break missingId;
      }

      id = R.id.et_company_brief;
      EditText etCompanyBrief = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyBrief == null) {
        break missingId;
      }

      id = R.id.et_company_email;
      EditText etCompanyEmail = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyEmail == null) {
        break missingId;
      }

      id = R.id.et_company_fax;
      EditText etCompanyFax = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyFax == null) {
        break missingId;
      }

      id = R.id.et_company_sale;
      EditText etCompanySale = ViewBindings.findChildViewById(rootView, id);
      if (etCompanySale == null) {
        break missingId;
      }

      id = R.id.et_company_tel;
      EditText etCompanyTel = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyTel == null) {
        break missingId;
      }

      id = R.id.et_handicap;
      EditText etHandicap = ViewBindings.findChildViewById(rootView, id);
      if (etHandicap == null) {
        break missingId;
      }

      id = R.id.et_job;
      EditText etJob = ViewBindings.findChildViewById(rootView, id);
      if (etJob == null) {
        break missingId;
      }

      id = R.id.et_tel;
      EditText etTel = ViewBindings.findChildViewById(rootView, id);
      if (etTel == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      // findChildViewById returns a generic type, so the cast happens at this assignment and fails
      // here if the view is not a ShapeableImageView.
      id = R.id.iv_user_header;
      ShapeableImageView ivUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHeader == null) {
        break missingId;
      }

      id = R.id.ll_user_header;
      RelativeLayout llUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (llUserHeader == null) {
        break missingId;
      }

      id = R.id.rd_man;
      RadioButton rdMan = ViewBindings.findChildViewById(rootView, id);
      if (rdMan == null) {
        break missingId;
      }

      id = R.id.rd_woman;
      RadioButton rdWoman = ViewBindings.findChildViewById(rootView, id);
      if (rdWoman == null) {
        break missingId;
      }

      id = R.id.rg_sex;
      RadioGroup rgSex = ViewBindings.findChildViewById(rootView, id);
      if (rgSex == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_user_header;
      TextView tvUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvUserHeader == null) {
        break missingId;
      }

      // Reached only once all seventeen lookups are non-null.
      return new ActivityTeamMyInfoBinding((ScrollView) rootView, etCompany, etCompanyBrief,
          etCompanyEmail, etCompanyFax, etCompanySale, etCompanyTel, etHandicap, etJob, etTel,
          etUserName, ivUserHeader, llUserHeader, rdMan, rdWoman, rgSex, tvSex, tvUserHeader);
    }
    // id still holds the last id tried, which is the one that was missing; getResourceName makes
    // it readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
