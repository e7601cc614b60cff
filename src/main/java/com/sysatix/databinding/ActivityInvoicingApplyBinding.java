/*
 * Holds typed references to the views inflated from R.layout.activity_invoicing_apply, so callers
 * can reach each widget without their own findViewById calls. A caller gets an instance in one of
 * two ways: from one of the two inflate methods, which inflate that layout and hand the new view
 * to bind, or by calling bind on a view tree that is already inflated. bind looks up each required
 * child by ID in a fixed order and calls the private constructor only after every lookup has
 * succeeded. After construction the references never change, and getRoot and llRoot both return
 * the view that was passed to bind.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.roundview.RoundTextView;

/**
 * Implements ViewBinding, whose only requirement is getRoot. The class keeps no state besides its
 * final view references, and no method can replace them after construction.
 */
public final class ActivityInvoicingApplyBinding implements ViewBinding {
  /**
   * The outermost view of the bound tree, the same object as llRoot; it is private, so getRoot is
   * its only accessor.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field from here on is final and non-null once an instance exists. It points at the
   * child view that bind found under the matching ID, for example ctlInvoiceContent under
   * R.id.ctl_invoice_content. The declared type must match the class the layout gives that view,
   * or bind fails with a cast error.
   */
  @NonNull
  public final ConstraintLayout ctlInvoiceContent;

  @NonNull
  public final ConstraintLayout ctlPersonalInvoiceContent;

  @NonNull
  public final ConstraintLayout ctlPersonalInvoicingAmount;

  @NonNull
  public final ConstraintLayout ctlShowMore;

  /**
   * The EditText fields hold the live widgets, not copies of their text, so calling getText on
   * them returns whatever the user has typed at that moment.
   */
  @NonNull
  public final EditText etInvoicingBank;

  @NonNull
  public final EditText etInvoicingBankCard;

  @NonNull
  public final EditText etInvoicingCompanyAddress;

  @NonNull
  public final EditText etInvoicingCompanyName;

  @NonNull
  public final EditText etInvoicingCompanyTel;

  @NonNull
  public final EditText etInvoicingContactName;

  @NonNull
  public final EditText etInvoicingContactTel;

  @NonNull
  public final EditText etInvoicingEmail;

  @NonNull
  public final EditText etInvoicingPersonName;

  @NonNull
  public final EditText etInvoicingPersonalContactName;

  @NonNull
  public final EditText etInvoicingPersonalContactTel;

  @NonNull
  public final EditText etInvoicingPersonalEmail;

  @NonNull
  public final EditText etInvoicingTin;

  @NonNull
  public final TextView itemInvoicingAmount;

  @NonNull
  public final TextView itemPersonalInvoiceAmount;

  /**
   * ImageView fields; bind stores them without setting images or listeners, so this class gives
   * them no behaviour of its own.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChooseInvoicingHeader;

  @NonNull
  public final ImageView ivChoosePersonHeader;

  @NonNull
  public final ImageView ivCompanyNameTips;

  @NonNull
  public final ImageView ivInvoiceDelete;

  @NonNull
  public final ImageView ivNameTips;

  /**
   * LinearLayout fields; bind checks only that each ID exists and is a LinearLayout, not what it
   * contains, so a container can be present yet empty.
   */
  @NonNull
  public final LinearLayout llBankAccount;

  @NonNull
  public final LinearLayout llChooseCompanyHeader;

  @NonNull
  public final LinearLayout llChoosePersonHeader;

  @NonNull
  public final LinearLayout llInvoiceCompanyTitle;

  @NonNull
  public final LinearLayout llInvoiceErrorTips;

  @NonNull
  public final LinearLayout llInvoicePersonTitle;

  @NonNull
  public final LinearLayout llInvoiceTin;

  @NonNull
  public final LinearLayout llInvoicingContactEmail;

  @NonNull
  public final LinearLayout llInvoicingContactName;

  @NonNull
  public final LinearLayout llInvoicingContactTel;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llMoreInfo;

  @NonNull
  public final LinearLayout llPersonalContactName;

  @NonNull
  public final LinearLayout llPersonalContactTel;

  @NonNull
  public final LinearLayout llPersonalEmail;

  /**
   * Not looked up as a child: bind casts the root view itself into this field, so llRoot and
   * getRoot() return the same FrameLayout.
   */
  @NonNull
  public final FrameLayout llRoot;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final LinearLayout llTaxpayer;

  @NonNull
  public final LinearLayout llregisterAddress;

  @NonNull
  public final LinearLayout llregisterBank;

  @NonNull
  public final LinearLayout llregisterPhone;

  /**
   * Four RadioButton fields that bind looks up one by one. Nothing here ties a button to either
   * RadioGroup field, so which group holds which button depends on the layout alone.
   */
  @NonNull
  public final RadioButton rbInvoicingCompany;

  @NonNull
  public final RadioButton rbInvoicingPerson;

  @NonNull
  public final RadioButton rbOrdinaryInvoice;

  @NonNull
  public final RadioButton rbSpecialInvoice;

  /**
   * Found like any other child; no adapter or layout manager is set here, and a RecyclerView shows
   * no items until both are supplied.
   */
  @NonNull
  public final RecyclerView recyclerViewInvoiceNotice;

  /**
   * The two RadioGroup field names differ only in Invoice versus Invoicing. Each has its own ID,
   * R.id.rg_invoice_title_type and R.id.rg_invoicing_title_type, so mixing them up compiles but
   * targets the other group.
   */
  @NonNull
  public final RadioGroup rgInvoiceTitleType;

  @NonNull
  public final RadioGroup rgInvoicingTitleType;

  @NonNull
  public final ConstraintLayout rlTitle;

  @NonNull
  public final TextView tvErrorTin;

  @NonNull
  public final TextView tvInvoiceContentType;

  @NonNull
  public final TextView tvInvoicingAmount;

  /**
   * RoundTextView comes from com.sysatix.widget.roundview. The lookup for tv_invoicing_apply casts
   * to it, so the view with that ID must be that class or a subclass of it.
   */
  @NonNull
  public final RoundTextView tvInvoicingApply;

  @NonNull
  public final TextView tvOrdinaryInvoice;

  @NonNull
  public final TextView tvPersonalInvoiceContentType;

  @NonNull
  public final TextView tvPersonalInvoicingAmount;

  @NonNull
  public final RoundTextView tvShowMore;

  /**
   * Private, so bind is the single way to build an instance, and every argument has already been
   * checked for null there. It only copies each argument into the field of the same name.
   */
  private ActivityInvoicingApplyBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout ctlInvoiceContent, @NonNull ConstraintLayout ctlPersonalInvoiceContent,
      @NonNull ConstraintLayout ctlPersonalInvoicingAmount, @NonNull ConstraintLayout ctlShowMore,
      @NonNull EditText etInvoicingBank, @NonNull EditText etInvoicingBankCard,
      @NonNull EditText etInvoicingCompanyAddress, @NonNull EditText etInvoicingCompanyName,
      @NonNull EditText etInvoicingCompanyTel, @NonNull EditText etInvoicingContactName,
      @NonNull EditText etInvoicingContactTel, @NonNull EditText etInvoicingEmail,
      @NonNull EditText etInvoicingPersonName, @NonNull EditText etInvoicingPersonalContactName,
      @NonNull EditText etInvoicingPersonalContactTel, @NonNull EditText etInvoicingPersonalEmail,
      @NonNull EditText etInvoicingTin, @NonNull TextView itemInvoicingAmount,
      @NonNull TextView itemPersonalInvoiceAmount, @NonNull ImageView ivBack,
      @NonNull ImageView ivChooseInvoicingHeader, @NonNull ImageView ivChoosePersonHeader,
      @NonNull ImageView ivCompanyNameTips, @NonNull ImageView ivInvoiceDelete,
      @NonNull ImageView ivNameTips, @NonNull LinearLayout llBankAccount,
      @NonNull LinearLayout llChooseCompanyHeader, @NonNull LinearLayout llChoosePersonHeader,
      @NonNull LinearLayout llInvoiceCompanyTitle, @NonNull LinearLayout llInvoiceErrorTips,
      @NonNull LinearLayout llInvoicePersonTitle, @NonNull LinearLayout llInvoiceTin,
      @NonNull LinearLayout llInvoicingContactEmail, @NonNull LinearLayout llInvoicingContactName,
      @NonNull LinearLayout llInvoicingContactTel, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llMoreInfo, @NonNull LinearLayout llPersonalContactName,
      @NonNull LinearLayout llPersonalContactTel, @NonNull LinearLayout llPersonalEmail,
      @NonNull FrameLayout llRoot, @NonNull LinearLayout llService, @NonNull LinearLayout llTaxpayer,
      @NonNull LinearLayout llregisterAddress, @NonNull LinearLayout llregisterBank,
      @NonNull LinearLayout llregisterPhone, @NonNull RadioButton rbInvoicingCompany,
      @NonNull RadioButton rbInvoicingPerson, @NonNull RadioButton rbOrdinaryInvoice,
      @NonNull RadioButton rbSpecialInvoice, @NonNull RecyclerView recyclerViewInvoiceNotice,
      @NonNull RadioGroup rgInvoiceTitleType, @NonNull RadioGroup rgInvoicingTitleType,
      @NonNull ConstraintLayout rlTitle, @NonNull TextView tvErrorTin,
      @NonNull TextView tvInvoiceContentType, @NonNull TextView tvInvoicingAmount,
      @NonNull RoundTextView tvInvoicingApply, @NonNull TextView tvOrdinaryInvoice,
      @NonNull TextView tvPersonalInvoiceContentType, @NonNull TextView tvPersonalInvoicingAmount,
      @NonNull RoundTextView tvShowMore) {
    // bind passes the same object here and as llRoot, which keeps getRoot and llRoot pointing at
    // one view.
    this.rootView = rootView;
    this.ctlInvoiceContent = ctlInvoiceContent;
    this.ctlPersonalInvoiceContent = ctlPersonalInvoiceContent;
    this.ctlPersonalInvoicingAmount = ctlPersonalInvoicingAmount;
    this.ctlShowMore = ctlShowMore;
    this.etInvoicingBank = etInvoicingBank;
    this.etInvoicingBankCard = etInvoicingBankCard;
    this.etInvoicingCompanyAddress = etInvoicingCompanyAddress;
    this.etInvoicingCompanyName = etInvoicingCompanyName;
    this.etInvoicingCompanyTel = etInvoicingCompanyTel;
    this.etInvoicingContactName = etInvoicingContactName;
    this.etInvoicingContactTel = etInvoicingContactTel;
    this.etInvoicingEmail = etInvoicingEmail;
    this.etInvoicingPersonName = etInvoicingPersonName;
    this.etInvoicingPersonalContactName = etInvoicingPersonalContactName;
    this.etInvoicingPersonalContactTel = etInvoicingPersonalContactTel;
    this.etInvoicingPersonalEmail = etInvoicingPersonalEmail;
    this.etInvoicingTin = etInvoicingTin;
    this.itemInvoicingAmount = itemInvoicingAmount;
    this.itemPersonalInvoiceAmount = itemPersonalInvoiceAmount;
    this.ivBack = ivBack;
    this.ivChooseInvoicingHeader = ivChooseInvoicingHeader;
    this.ivChoosePersonHeader = ivChoosePersonHeader;
    this.ivCompanyNameTips = ivCompanyNameTips;
    this.ivInvoiceDelete = ivInvoiceDelete;
    this.ivNameTips = ivNameTips;
    this.llBankAccount = llBankAccount;
    this.llChooseCompanyHeader = llChooseCompanyHeader;
    this.llChoosePersonHeader = llChoosePersonHeader;
    this.llInvoiceCompanyTitle = llInvoiceCompanyTitle;
    this.llInvoiceErrorTips = llInvoiceErrorTips;
    this.llInvoicePersonTitle = llInvoicePersonTitle;
    this.llInvoiceTin = llInvoiceTin;
    this.llInvoicingContactEmail = llInvoicingContactEmail;
    this.llInvoicingContactName = llInvoicingContactName;
    this.llInvoicingContactTel = llInvoicingContactTel;
    this.llMain = llMain;
    this.llMoreInfo = llMoreInfo;
    this.llPersonalContactName = llPersonalContactName;
    this.llPersonalContactTel = llPersonalContactTel;
    this.llPersonalEmail = llPersonalEmail;
    this.llRoot = llRoot;
    this.llService = llService;
    this.llTaxpayer = llTaxpayer;
    this.llregisterAddress = llregisterAddress;
    this.llregisterBank = llregisterBank;
    this.llregisterPhone = llregisterPhone;
    this.rbInvoicingCompany = rbInvoicingCompany;
    this.rbInvoicingPerson = rbInvoicingPerson;
    this.rbOrdinaryInvoice = rbOrdinaryInvoice;
    this.rbSpecialInvoice = rbSpecialInvoice;
    this.recyclerViewInvoiceNotice = recyclerViewInvoiceNotice;
    this.rgInvoiceTitleType = rgInvoiceTitleType;
    this.rgInvoicingTitleType = rgInvoicingTitleType;
    this.rlTitle = rlTitle;
    this.tvErrorTin = tvErrorTin;
    this.tvInvoiceContentType = tvInvoiceContentType;
    this.tvInvoicingAmount = tvInvoicingAmount;
    this.tvInvoicingApply = tvInvoicingApply;
    this.tvOrdinaryInvoice = tvOrdinaryInvoice;
    this.tvPersonalInvoiceContentType = tvPersonalInvoiceContentType;
    this.tvPersonalInvoicingAmount = tvPersonalInvoicingAmount;
    this.tvShowMore = tvShowMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the view is inflated detached, so the layout parameters on the
   * layout's root element are not applied until the caller adds the view somewhere.
   */
  @NonNull
  public static ActivityInvoicingApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly. With a null parent and false, this method behaves exactly like the one-argument
   * overload.
   */
  @NonNull
  public static ActivityInvoicingApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return parent instead of
    // the new view, and bind would then search the wrong tree. parent is still used to build
    // layout parameters for the new root.
    View root = inflater.inflate(R.layout.activity_invoicing_apply, parent, false);
    // Attaching happens after inflation and before bind runs, so if bind throws, the new view
    // stays in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, not parent, so its lookups search only the new tree.
    return bind(root);
  }

  @NonNull
  public static ActivityInvoicingApplyBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its ID.
    int id;
    // Every null check breaks out of this labelled block, skipping the constructor call and
    // landing on the error code after it. The block ends in a return, so the code after it runs
    // only through a break.
    missingId: {
      // This first lookup also catches a root without children. ViewBindings.findChildViewById
      // searches the descendants of rootView, not rootView itself, so a root that is not a
      // ViewGroup fails this check.
      id = R.id.ctl_invoice_content;
      ConstraintLayout ctlInvoiceContent = ViewBindings.findChildViewById(rootView, id);
      if (ctlInvoiceContent == null) {
        break missingId;
      }

      id = R.id.ctl_personal_invoice_content;
      ConstraintLayout ctlPersonalInvoiceContent = ViewBindings.findChildViewById(rootView, id);
      if (ctlPersonalInvoiceContent == null) {
        break missingId;
      }

      id = R.id.ctl_personal_invoicing_amount;
      ConstraintLayout ctlPersonalInvoicingAmount = ViewBindings.findChildViewById(rootView, id);
      if (ctlPersonalInvoicingAmount == null) {
        break missingId;
      }

      // Example: suppose the layout has ctl_invoice_content, ctl_personal_invoice_content and
      // ctl_personal_invoicing_amount but not ctl_show_more. Three lookups succeed, id is left at
      // R.id.ctl_show_more, the break fires, and the exception names ctl_show_more. None of the
      // later IDs are checked.
      id = R.id.ctl_show_more;
      ConstraintLayout ctlShowMore = ViewBindings.findChildViewById(rootView, id);
      if (ctlShowMore == null) {
        break missingId;
      }

      // Several EditText lookups follow in a row. If two views are missing, only the earlier one
      // in this order is reported, so after the first missing view is added, the next run may
      // report another.
      id = R.id.et_invoicing_bank;
      EditText etInvoicingBank = ViewBindings.findChildViewById(rootView, id);
      if (etInvoicingBank == null) {
        break missingId;
      }

      id = R.id.et_invoicing_bank_card;
      EditText etInvoicingBankCard = ViewBindings.findChildViewById(rootView, id);
      if (etInvoicingBankCard == null) {
        break missingId;
      }

      id = R.id.et_invoicing_company_address;
      EditText etInvoicingCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (etInvoicingCompanyAddress == null) {
        break missingId;
      }

      id = R.id.et_invoicing_company_name;
      EditText etInvoicingCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etInvoicingCompanyName == null) {
        break missingId;
      }

      id = R.id.et_invoicing_company_tel;
      EditText etInvoicingCompanyTel = ViewBindings.findChildViewById(rootView, id);
      if (etInvoicingCompanyTel == null) {
        break missingId;
      }

      id = R.id.et_invoicing_contact_name;
      EditText etInvoicingContactName = ViewBindings.findChildViewById(rootView, id);
      if (etInvoicingContactName == null) {
        break missingId;
      }

      id = R.id.et_invoicing_contact_tel;
      EditText etInvoicingContactTel = ViewBindings.findChildViewById(rootView, id);
      if (etInvoicingContactTel == null) {
        break missingId;
      }

      id = R.id.et_invoicing_email;
      EditText etInvoicingEmail = ViewBindings.findChildViewById(rootView, id);
      if (etInvoicingEmail == null) {
        break missingId;
      }

      id = R.id.et_invoicing_person_name;
      EditText etInvoicingPersonName = ViewBindings.findChildViewById(rootView, id);
      if (etInvoicingPersonName == null) {
        break missingId;
      }

      id = R.id.et_invoicing_personal_contact_name;
      EditText etInvoicingPersonalContactName = ViewBindings.findChildViewById(rootView, id);
      if (etInvoicingPersonalContactName == null) {
        break missingId;
      }

      id = R.id.et_invoicing_personal_contact_tel;
      EditText etInvoicingPersonalContactTel = ViewBindings.findChildViewById(rootView, id);
      if (etInvoicingPersonalContactTel == null) {
        break missingId;
      }

      id = R.id.et_invoicing_personal_email;
      EditText etInvoicingPersonalEmail = ViewBindings.findChildViewById(rootView, id);
      if (etInvoicingPersonalEmail == null) {
        break missingId;
      }

      id = R.id.et_invoicing_tin;
      EditText etInvoicingTin = ViewBindings.findChildViewById(rootView, id);
      if (etInvoicingTin == null) {
        break missingId;
      }

      id = R.id.item_invoicing_amount;
      TextView itemInvoicingAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemInvoicingAmount == null) {
        break missingId;
      }

      id = R.id.item_personal_invoice_amount;
      TextView itemPersonalInvoiceAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemPersonalInvoiceAmount == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_choose_invoicing_header;
      ImageView ivChooseInvoicingHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseInvoicingHeader == null) {
        break missingId;
      }

      id = R.id.iv_choose_person_header;
      ImageView ivChoosePersonHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivChoosePersonHeader == null) {
        break missingId;
      }

      id = R.id.iv_company_name_tips;
      ImageView ivCompanyNameTips = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyNameTips == null) {
        break missingId;
      }

      id = R.id.iv_invoice_delete;
      ImageView ivInvoiceDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoiceDelete == null) {
        break missingId;
      }

      id = R.id.iv_name_tips;
      ImageView ivNameTips = ViewBindings.findChildViewById(rootView, id);
      if (ivNameTips == null) {
        break missingId;
      }

      // This ID is camelCase, like llregisterAddress, llregisterBank and llregisterPhone, while
      // most IDs here use underscores. The lookup uses the integer ID, so only the name in R.id
      // matters.
      id = R.id.llBankAccount;
      LinearLayout llBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (llBankAccount == null) {
        break missingId;
      }

      id = R.id.ll_choose_company_header;
      LinearLayout llChooseCompanyHeader = ViewBindings.findChildViewById(rootView, id);
      if (llChooseCompanyHeader == null) {
        break missingId;
      }

      id = R.id.ll_choose_person_header;
      LinearLayout llChoosePersonHeader = ViewBindings.findChildViewById(rootView, id);
      if (llChoosePersonHeader == null) {
        break missingId;
      }

      id = R.id.ll_invoice_company_title;
      LinearLayout llInvoiceCompanyTitle = ViewBindings.findChildViewById(rootView, id);
      if (llInvoiceCompanyTitle == null) {
        break missingId;
      }

      id = R.id.ll_invoice_error_tips;
      LinearLayout llInvoiceErrorTips = ViewBindings.findChildViewById(rootView, id);
      if (llInvoiceErrorTips == null) {
        break missingId;
      }

      id = R.id.ll_invoice_person_title;
      LinearLayout llInvoicePersonTitle = ViewBindings.findChildViewById(rootView, id);
      if (llInvoicePersonTitle == null) {
        break missingId;
      }

      id = R.id.ll_invoice_tin;
      LinearLayout llInvoiceTin = ViewBindings.findChildViewById(rootView, id);
      if (llInvoiceTin == null) {
        break missingId;
      }

      id = R.id.ll_invoicing_contact_email;
      LinearLayout llInvoicingContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (llInvoicingContactEmail == null) {
        break missingId;
      }

      id = R.id.ll_invoicing_contact_name;
      LinearLayout llInvoicingContactName = ViewBindings.findChildViewById(rootView, id);
      if (llInvoicingContactName == null) {
        break missingId;
      }

      id = R.id.ll_invoicing_contact_tel;
      LinearLayout llInvoicingContactTel = ViewBindings.findChildViewById(rootView, id);
      if (llInvoicingContactTel == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_more_info;
      LinearLayout llMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMoreInfo == null) {
        break missingId;
      }

      id = R.id.ll_personal_contact_name;
      LinearLayout llPersonalContactName = ViewBindings.findChildViewById(rootView, id);
      if (llPersonalContactName == null) {
        break missingId;
      }

      id = R.id.ll_personal_contact_tel;
      LinearLayout llPersonalContactTel = ViewBindings.findChildViewById(rootView, id);
      if (llPersonalContactTel == null) {
        break missingId;
      }

      id = R.id.ll_personal_email;
      LinearLayout llPersonalEmail = ViewBindings.findChildViewById(rootView, id);
      if (llPersonalEmail == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself becomes llRoot. The cast sits midway through
      // the checks, so a root that is not a FrameLayout throws ClassCastException here only after
      // every earlier ID was found. If an earlier view is missing, the missing-ID error comes
      // first.
      FrameLayout llRoot = (FrameLayout) rootView;

      id = R.id.ll_service;
      LinearLayout llService = ViewBindings.findChildViewById(rootView, id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.ll_taxpayer;
      LinearLayout llTaxpayer = ViewBindings.findChildViewById(rootView, id);
      if (llTaxpayer == null) {
        break missingId;
      }

      id = R.id.llregisterAddress;
      LinearLayout llregisterAddress = ViewBindings.findChildViewById(rootView, id);
      if (llregisterAddress == null) {
        break missingId;
      }

      id = R.id.llregisterBank;
      LinearLayout llregisterBank = ViewBindings.findChildViewById(rootView, id);
      if (llregisterBank == null) {
        break missingId;
      }

      id = R.id.llregisterPhone;
      LinearLayout llregisterPhone = ViewBindings.findChildViewById(rootView, id);
      if (llregisterPhone == null) {
        break missingId;
      }

      id = R.id.rb_invoicing_company;
      RadioButton rbInvoicingCompany = ViewBindings.findChildViewById(rootView, id);
      if (rbInvoicingCompany == null) {
        break missingId;
      }

      id = R.id.rb_invoicing_person;
      RadioButton rbInvoicingPerson = ViewBindings.findChildViewById(rootView, id);
      if (rbInvoicingPerson == null) {
        break missingId;
      }

      id = R.id.rb_ordinary_invoice;
      RadioButton rbOrdinaryInvoice = ViewBindings.findChildViewById(rootView, id);
      if (rbOrdinaryInvoice == null) {
        break missingId;
      }

      id = R.id.rb_special_invoice;
      RadioButton rbSpecialInvoice = ViewBindings.findChildViewById(rootView, id);
      if (rbSpecialInvoice == null) {
        break missingId;
      }

      id = R.id.recycler_view_invoice_notice;
      RecyclerView recyclerViewInvoiceNotice = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewInvoiceNotice == null) {
        break missingId;
      }

      id = R.id.rg_invoice_title_type;
      RadioGroup rgInvoiceTitleType = ViewBindings.findChildViewById(rootView, id);
      if (rgInvoiceTitleType == null) {
        break missingId;
      }

      id = R.id.rg_invoicing_title_type;
      RadioGroup rgInvoicingTitleType = ViewBindings.findChildViewById(rootView, id);
      if (rgInvoicingTitleType == null) {
        break missingId;
      }

      id = R.id.rl_title;
      ConstraintLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_error_tin;
      TextView tvErrorTin = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTin == null) {
        break missingId;
      }

      id = R.id.tv_invoice_content_type;
      TextView tvInvoiceContentType = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceContentType == null) {
        break missingId;
      }

      id = R.id.tv_invoicing_amount;
      TextView tvInvoicingAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoicingAmount == null) {
        break missingId;
      }

      // findChildViewById is generic, so the cast to RoundTextView happens at this assignment. A
      // view with this ID but of another class throws ClassCastException instead of producing the
      // missing-view error.
      id = R.id.tv_invoicing_apply;
      RoundTextView tvInvoicingApply = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoicingApply == null) {
        break missingId;
      }

      id = R.id.tv_ordinary_invoice;
      TextView tvOrdinaryInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdinaryInvoice == null) {
        break missingId;
      }

      id = R.id.tv_personal_invoice_content_type;
      TextView tvPersonalInvoiceContentType = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalInvoiceContentType == null) {
        break missingId;
      }

      id = R.id.tv_personal_invoicing_amount;
      TextView tvPersonalInvoicingAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalInvoicingAmount == null) {
        break missingId;
      }

      // Last check; reaching the next statement means every lookup succeeded, so each constructor
      // argument is non-null.
      id = R.id.tv_show_more;
      RoundTextView tvShowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMore == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many of them share a type, so
      // swapping two EditText arguments, for instance, compiles yet puts a widget in the wrong
      // field.
      return new ActivityInvoicingApplyBinding((FrameLayout) rootView, ctlInvoiceContent,
          ctlPersonalInvoiceContent, ctlPersonalInvoicingAmount, ctlShowMore, etInvoicingBank,
          etInvoicingBankCard, etInvoicingCompanyAddress, etInvoicingCompanyName,
          etInvoicingCompanyTel, etInvoicingContactName, etInvoicingContactTel, etInvoicingEmail,
          etInvoicingPersonName, etInvoicingPersonalContactName, etInvoicingPersonalContactTel,
          etInvoicingPersonalEmail, etInvoicingTin, itemInvoicingAmount, itemPersonalInvoiceAmount,
          ivBack, ivChooseInvoicingHeader, ivChoosePersonHeader, ivCompanyNameTips,
          ivInvoiceDelete, ivNameTips, llBankAccount, llChooseCompanyHeader, llChoosePersonHeader,
          llInvoiceCompanyTitle, llInvoiceErrorTips, llInvoicePersonTitle, llInvoiceTin,
          llInvoicingContactEmail, llInvoicingContactName, llInvoicingContactTel, llMain,
          llMoreInfo, llPersonalContactName, llPersonalContactTel, llPersonalEmail, llRoot,
          llService, llTaxpayer, llregisterAddress, llregisterBank, llregisterPhone,
          rbInvoicingCompany, rbInvoicingPerson, rbOrdinaryInvoice, rbSpecialInvoice,
          recyclerViewInvoiceNotice, rgInvoiceTitleType, rgInvoicingTitleType, rlTitle, tvErrorTin,
          tvInvoiceContentType, tvInvoicingAmount, tvInvoicingApply, tvOrdinaryInvoice,
          tvPersonalInvoiceContentType, tvPersonalInvoicingAmount, tvShowMore);
    }
    // Reached only through a break, so id still holds the failed lookup's ID. getResourceName
    // returns the full name in package:type/entry form and throws Resources.NotFoundException if
    // these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended, for example ending in
    // id/ctl_show_more. inflate does not catch it, so it reaches whoever called inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
