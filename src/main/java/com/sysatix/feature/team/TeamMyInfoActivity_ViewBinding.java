/*
 * Connects the views of the profile layout to the fields of TeamMyInfoActivity and releases them
 * again. Construction looks up each view by its id in the given root and assigns it to the
 * matching field. unbind then drops the activity reference and nulls those same fields. The
 * activity's listeners and refresh code use these fields, so they rely on the binding having run
 * first.
 */
package com.sysatix.feature.team;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.imageview.ShapeableImageView;
import com.sysatix.R;

public class TeamMyInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value afterwards marks the binding as released.
   */
  private TeamMyInfoActivity target;

  public TeamMyInfoActivity_ViewBinding(TeamMyInfoActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public TeamMyInfoActivity_ViewBinding(TeamMyInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has a
    // different type, so a layout that drops or retypes one of these ids fails at bind time.
    target.tvUserHeader = Utils.findRequiredViewAsType(source, R.id.tv_user_header, "field 'tvUserHeader'", TextView.class);
    target.ivUserHeader = Utils.findRequiredViewAsType(source, R.id.iv_user_header, "field 'ivUserHeader'", ShapeableImageView.class);
    target.llUserHeader = Utils.findRequiredViewAsType(source, R.id.ll_user_header, "field 'llUserHeader'", RelativeLayout.class);
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", EditText.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.rdMan = Utils.findRequiredViewAsType(source, R.id.rd_man, "field 'rdMan'", RadioButton.class);
    target.rdWoman = Utils.findRequiredViewAsType(source, R.id.rd_woman, "field 'rdWoman'", RadioButton.class);
    target.rgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rgSex'", RadioGroup.class);
    target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
    target.etJob = Utils.findRequiredViewAsType(source, R.id.et_job, "field 'etJob'", EditText.class);
    target.etCompany = Utils.findRequiredViewAsType(source, R.id.et_company, "field 'etCompany'", EditText.class);
    target.etCompanyBrief = Utils.findRequiredViewAsType(source, R.id.et_company_brief, "field 'etCompanyBrief'", EditText.class);
    target.etCompanySale = Utils.findRequiredViewAsType(source, R.id.et_company_sale, "field 'etCompanySale'", EditText.class);
    target.etCompanyTel = Utils.findRequiredViewAsType(source, R.id.et_company_tel, "field 'etCompanyTel'", EditText.class);
    target.etCompanyEmail = Utils.findRequiredViewAsType(source, R.id.et_company_email, "field 'etCompanyEmail'", EditText.class);
    target.etCompanyFax = Utils.findRequiredViewAsType(source, R.id.et_company_fax, "field 'etCompanyFax'", EditText.class);
    target.mEtHandicap = Utils.findRequiredViewAsType(source, R.id.et_handicap, "field 'mEtHandicap'", EditText.class);
  }

  @Override
  public void unbind() {
    TeamMyInfoActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserHeader = null;
    target.ivUserHeader = null;
    target.llUserHeader = null;
    target.etUserName = null;
    target.tvSex = null;
    target.rdMan = null;
    target.rdWoman = null;
    target.rgSex = null;
    target.etTel = null;
    target.etJob = null;
    target.etCompany = null;
    target.etCompanyBrief = null;
    target.etCompanySale = null;
    target.etCompanyTel = null;
    target.etCompanyEmail = null;
    target.etCompanyFax = null;
    target.mEtHandicap = null;
  }
}
