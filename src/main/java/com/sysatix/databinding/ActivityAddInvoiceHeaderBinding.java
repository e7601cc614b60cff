/*
 * Holds typed references to the views of the invoice header layout, so callers read them as fields
 * instead of looking each one up by id. An instance comes from one of the two inflate methods,
 * which build the view tree and pass it to bind, or from calling bind directly on a tree that
 * already exists. bind resolves every id in a fixed order and then either builds the instance or
 * throws an exception naming the first id it could not find. Once built, the instance never
 * changes, and getRoot hands back the same tree that bind received.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;

public final class ActivityAddInvoiceHeaderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, the single accessor the ViewBinding interface
   * requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and is set once by the constructor from a lookup that bind has
   * already checked, so no field is null in a built instance.
   */
  @NonNull
  public final Button btnSave;

  @NonNull
  public final CheckBox cbSetDefault;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etBank;

  @NonNull
  public final EditText etBankCard;

  @NonNull
  public final EditText etCompanyHeader;

  @NonNull
  public final EditText etPersonalHeader;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etTaxpayerId;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llErrorTips;

  @NonNull
  public final LinearLayout llInvoiceTin;

  @NonNull
  public final LinearLayout llMid;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RadioButton rbCompany;

  @NonNull
  public final RadioButton rbPersonal;

  @NonNull
  public final RelativeLayout rlCompanyHeader;

  @NonNull
  public final RelativeLayout rlPersonalHeader;

  @NonNull
  public final RelativeLayout rlTaxpayerId;

  @NonNull
  public final TextView tvErrorTin;

  @NonNull
  public final TextView tvHeaderType;

  @NonNull
  public final TextView tvPersonalTitle;

  @NonNull
  public final TextView tvTaxpayerId;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only caller, and every argument has passed its null check before it
   * arrives here.
   */
  private ActivityAddInvoiceHeaderBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSave,
      @NonNull CheckBox cbSetDefault, @NonNull EditText etAddress, @NonNull EditText etBank,
      @NonNull EditText etBankCard, @NonNull EditText etCompanyHeader,
      @NonNull EditText etPersonalHeader, @NonNull EditText etPhone, @NonNull EditText etTaxpayerId,
      @NonNull ImageView ivDelete, @NonNull LinearLayout llErrorTips,
      @NonNull LinearLayout llInvoiceTin, @NonNull LinearLayout llMid, @NonNull LinearLayout llTop,
      @NonNull RadioButton rbCompany, @NonNull RadioButton rbPersonal,
      @NonNull RelativeLayout rlCompanyHeader, @NonNull RelativeLayout rlPersonalHeader,
      @NonNull RelativeLayout rlTaxpayerId, @NonNull TextView tvErrorTin,
      @NonNull TextView tvHeaderType, @NonNull TextView tvPersonalTitle,
      @NonNull TextView tvTaxpayerId, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cbSetDefault = cbSetDefault;
    this.etAddress = etAddress;
    this.etBank = etBank;
    this.etBankCard = etBankCard;
    this.etCompanyHeader = etCompanyHeader;
    this.etPersonalHeader = etPersonalHeader;
    this.etPhone = etPhone;
    this.etTaxpayerId = etTaxpayerId;
    this.ivDelete = ivDelete;
    this.llErrorTips = llErrorTips;
    this.llInvoiceTin = llInvoiceTin;
    this.llMid = llMid;
    this.llTop = llTop;
    this.rbCompany = rbCompany;
    this.rbPersonal = rbPersonal;
    this.rlCompanyHeader = rlCompanyHeader;
    this.rlPersonalHeader = rlPersonalHeader;
    this.rlTaxpayerId = rlTaxpayerId;
    this.tvErrorTin = tvErrorTin;
    this.tvHeaderType = tvHeaderType;
    this.tvPersonalTitle = tvPersonalTitle;
    this.tvTaxpayerId = tvTaxpayerId;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the exact view given to bind, typed as RelativeLayout because bind casts it to that
   * type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddInvoiceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the inflated root gets no layout parameters
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddInvoiceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false here and attaching happens by hand below; passing
    // parent still lets the inflater build layout parameters suited to that container.
    View root = inflater.inflate(R.layout.activity_add_invoice_header, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it and a null
    // parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If the layout lacks any of the ids bind expects, this call throws instead of returning.
    return bind(root);
  }

  @NonNull
  public static ActivityAddInvoiceHeaderBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // Every failed lookup breaks out to the error path after the block, so reaching the return
    // inside means all views were found.
    missingId: {
      // Lookups run in this fixed order. When several ids are absent, only the first in order is
      // reported; with both btn_save and tv_title missing, the message names btn_save.
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cb_set_default;
      CheckBox cbSetDefault = ViewBindings.findChildViewById(rootView, id);
      if (cbSetDefault == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_bank;
      EditText etBank = ViewBindings.findChildViewById(rootView, id);
      if (etBank == null) {
        break missingId;
      }

      id = R.id.et_bank_card;
      EditText etBankCard = ViewBindings.findChildViewById(rootView, id);
      if (etBankCard == null) {
        break missingId;
      }

      id = R.id.et_company_header;
      EditText etCompanyHeader = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyHeader == null) {
        break missingId;
      }

      id = R.id.et_personal_header;
      EditText etPersonalHeader = ViewBindings.findChildViewById(rootView, id);
      if (etPersonalHeader == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_taxpayer_id;
      EditText etTaxpayerId = ViewBindings.findChildViewById(rootView, id);
      if (etTaxpayerId == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_error_tips;
      LinearLayout llErrorTips = ViewBindings.findChildViewById(rootView, id);
      if (llErrorTips == null) {
        break missingId;
      }

      id = R.id.ll_invoice_tin;
      LinearLayout llInvoiceTin = ViewBindings.findChildViewById(rootView, id);
      if (llInvoiceTin == null) {
        break missingId;
      }

      id = R.id.ll_mid;
      LinearLayout llMid = ViewBindings.findChildViewById(rootView, id);
      if (llMid == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rb_company;
      RadioButton rbCompany = ViewBindings.findChildViewById(rootView, id);
      if (rbCompany == null) {
        break missingId;
      }

      id = R.id.rb_personal;
      RadioButton rbPersonal = ViewBindings.findChildViewById(rootView, id);
      if (rbPersonal == null) {
        break missingId;
      }

      id = R.id.rl_company_header;
      RelativeLayout rlCompanyHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlCompanyHeader == null) {
        break missingId;
      }

      id = R.id.rl_personal_header;
      RelativeLayout rlPersonalHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlPersonalHeader == null) {
        break missingId;
      }

      id = R.id.rl_taxpayer_id;
      RelativeLayout rlTaxpayerId = ViewBindings.findChildViewById(rootView, id);
      if (rlTaxpayerId == null) {
        break missingId;
      }

      id = R.id.tv_error_tin;
      TextView tvErrorTin = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTin == null) {
        break missingId;
      }

      id = R.id.tv_header_type;
      TextView tvHeaderType = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderType == null) {
        break missingId;
      }

      id = R.id.tv_personal_title;
      TextView tvPersonalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalTitle == null) {
        break missingId;
      }

      id = R.id.tv_taxpayer_id;
      TextView tvTaxpayerId = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxpayerId == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException when the view passed to bind is not a RelativeLayout, even if
      // every id lookup succeeded.
      return new ActivityAddInvoiceHeaderBinding((RelativeLayout) rootView, btnSave, cbSetDefault,
          etAddress, etBank, etBankCard, etCompanyHeader, etPersonalHeader, etPhone, etTaxpayerId,
          ivDelete, llErrorTips, llInvoiceTin, llMid, llTop, rbCompany, rbPersonal,
          rlCompanyHeader, rlPersonalHeader, rlTaxpayerId, tvErrorTin, tvHeaderType,
          tvPersonalTitle, tvTaxpayerId, tvTitle);
    }
    // Converts the numeric id left over from the failed lookup into its full resource name, which
    // ends in id/et_phone when et_phone was the view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as an unchecked NullPointerException, so it needs no throws clause and ends the
    // calling code unless that code catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
