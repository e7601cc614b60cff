/*
 * Gives typed access to 33 child views of the activity_invoice_apply layout, plus its LinearLayout
 * root. inflate builds the view tree, optionally adds it to a parent and hands the root to bind.
 * bind resolves each view by id in a fixed order and stops at the first one that is absent; it
 * then either constructs an instance or throws NullPointerException naming that id. Because the
 * constructor is private and only bind calls it, every field of a returned instance refers to a
 * view found in that tree, and none can be reassigned afterwards.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sysatix.R;
import com.sysatix.widget.ItemInfoView;
import com.sysatix.widget.roundview.RoundConstraintLayout;
import com.sysatix.widget.roundview.RoundTextView;

/**
 * Holds references only: it sets no listeners, text or adapters, so callers must configure the
 * views after binding.
 */
public final class ActivityInvoiceApplyBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a LinearLayout rather than a
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field types must match the class of the view the layout declares under the same id.
   * findChildViewById is generic, so a mismatch surfaces as ClassCastException at the assignment
   * in bind, not as the missing-view error.
   */
  @NonNull
  public final RoundConstraintLayout clInvoiceContent;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etBank;

  @NonNull
  public final EditText etBankCard;

  @NonNull
  public final EditText etCompanyAddress;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final EditText etCompanyTel;

  @NonNull
  public final EditText etContactName;

  @NonNull
  public final EditText etContactTel;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPersonName;

  @NonNull
  public final EditText etTin;

  @NonNull
  public final ItemInfoView itemCounty;

  @NonNull
  public final ItemInfoView itemInvoiceAmount;

  @NonNull
  public final ItemInfoView itemOrderNo;

  @NonNull
  public final ItemInfoView itemType;

  @NonNull
  public final ImageView ivChooseCompanyHeader;

  @NonNull
  public final ImageView ivChoosePersonalHeader;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ShapeableImageView ivLogo;

  @NonNull
  public final LinearLayout llCompanyInfo;

  @NonNull
  public final LinearLayout llPersonTitle;

  /**
   * rbCompany, rbPerson and rgTitleType are each looked up independently from the root, so each
   * must carry its own id even where the buttons sit inside the group.
   */
  @NonNull
  public final RadioButton rbCompany;

  @NonNull
  public final RadioButton rbPerson;

  @NonNull
  public final RadioGroup rgTitleType;

  /**
   * Only the RecyclerView itself is bound; its adapter and layout manager are not set anywhere in
   * this class.
   */
  @NonNull
  public final RecyclerView rvInvoiceNotice;

  @NonNull
  public final TextView tvAddrDetailStar;

  @NonNull
  public final RoundTextView tvApply;

  @NonNull
  public final TextView tvEmailStar;

  @NonNull
  public final TextView tvErrorTin;

  @NonNull
  public final TextView tvInvoiceContent;

  @NonNull
  public final TextView tvNameStar;

  @NonNull
  public final TextView tvRegionStar;

  /**
   * Argument order must mirror the call at the end of bind exactly. Many parameters share a type,
   * so a swapped pair, for example two EditText arguments, would still compile but point fields at
   * the wrong views.
   */
  private ActivityInvoiceApplyBinding(@NonNull LinearLayout rootView,
      @NonNull RoundConstraintLayout clInvoiceContent, @NonNull EditText etAddress,
      @NonNull EditText etBank, @NonNull EditText etBankCard, @NonNull EditText etCompanyAddress,
      @NonNull EditText etCompanyName, @NonNull EditText etCompanyTel,
      @NonNull EditText etContactName, @NonNull EditText etContactTel, @NonNull EditText etEmail,
      @NonNull EditText etPersonName, @NonNull EditText etTin, @NonNull ItemInfoView itemCounty,
      @NonNull ItemInfoView itemInvoiceAmount, @NonNull ItemInfoView itemOrderNo,
      @NonNull ItemInfoView itemType, @NonNull ImageView ivChooseCompanyHeader,
      @NonNull ImageView ivChoosePersonalHeader, @NonNull ImageView ivDelete,
      @NonNull ShapeableImageView ivLogo, @NonNull LinearLayout llCompanyInfo,
      @NonNull LinearLayout llPersonTitle, @NonNull RadioButton rbCompany,
      @NonNull RadioButton rbPerson, @NonNull RadioGroup rgTitleType,
      @NonNull RecyclerView rvInvoiceNotice, @NonNull TextView tvAddrDetailStar,
      @NonNull RoundTextView tvApply, @NonNull TextView tvEmailStar,
      @NonNull TextView tvErrorTin, @NonNull TextView tvInvoiceContent,
      @NonNull TextView tvNameStar, @NonNull TextView tvRegionStar) {
    // Plain reference assignments: the views stay in the inflated tree, and this object only keeps
    // them reachable.
    this.rootView = rootView;
    this.clInvoiceContent = clInvoiceContent;
    this.etAddress = etAddress;
    this.etBank = etBank;
    this.etBankCard = etBankCard;
    this.etCompanyAddress = etCompanyAddress;
    this.etCompanyName = etCompanyName;
    this.etCompanyTel = etCompanyTel;
    this.etContactName = etContactName;
    this.etContactTel = etContactTel;
    this.etEmail = etEmail;
    this.etPersonName = etPersonName;
    this.etTin = etTin;
    this.itemCounty = itemCounty;
    this.itemInvoiceAmount = itemInvoiceAmount;
    this.itemOrderNo = itemOrderNo;
    this.itemType = itemType;
    this.ivChooseCompanyHeader = ivChooseCompanyHeader;
    this.ivChoosePersonalHeader = ivChoosePersonalHeader;
    this.ivDelete = ivDelete;
    this.ivLogo = ivLogo;
    this.llCompanyInfo = llCompanyInfo;
    this.llPersonTitle = llPersonTitle;
    this.rbCompany = rbCompany;
    this.rbPerson = rbPerson;
    this.rgTitleType = rgTitleType;
    this.rvInvoiceNotice = rvInvoiceNotice;
    this.tvAddrDetailStar = tvAddrDetailStar;
    this.tvApply = tvApply;
    this.tvEmailStar = tvEmailStar;
    this.tvErrorTin = tvErrorTin;
    this.tvInvoiceContent = tvInvoiceContent;
    this.tvNameStar = tvNameStar;
    this.tvRegionStar = tvRegionStar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // without adding the view. The add happens on the next line when requested, and it needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_invoice_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already added to the
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view, but rootView must be the root of this layout: ids are searched only beneath
   * it, and the final cast requires a LinearLayout.
   */
  @NonNull
  public static ActivityInvoiceApplyBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // Order matters only for the error. If, say, cl_invoice_content is found but et_address is
      // not, id holds R.id.et_address when the block is left, the message names et_address, and
      // none of the remaining views is searched.
      id = R.id.cl_invoice_content;
      RoundConstraintLayout clInvoiceContent = ViewBindings.findChildViewById(rootView, id);
      if (clInvoiceContent == null) {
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

      id = R.id.et_company_address;
      EditText etCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyAddress == null) {
        break missingId;
      }

      id = R.id.et_company_name;
      EditText etCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.et_company_tel;
      EditText etCompanyTel = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyTel == null) {
        break missingId;
      }

      id = R.id.et_contact_name;
      EditText etContactName = ViewBindings.findChildViewById(rootView, id);
      if (etContactName == null) {
        break missingId;
      }

      id = R.id.et_contact_tel;
      EditText etContactTel = ViewBindings.findChildViewById(rootView, id);
      if (etContactTel == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_person_name;
      EditText etPersonName = ViewBindings.findChildViewById(rootView, id);
      if (etPersonName == null) {
        break missingId;
      }

      // Each step reassigns id before its lookup, so the value used for the message is always the
      // id of the view that just came back null.
      id = R.id.et_tin;
      EditText etTin = ViewBindings.findChildViewById(rootView, id);
      if (etTin == null) {
        break missingId;
      }

      id = R.id.item_county;
      ItemInfoView itemCounty = ViewBindings.findChildViewById(rootView, id);
      if (itemCounty == null) {
        break missingId;
      }

      id = R.id.item_invoice_amount;
      ItemInfoView itemInvoiceAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemInvoiceAmount == null) {
        break missingId;
      }

      id = R.id.item_order_no;
      ItemInfoView itemOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderNo == null) {
        break missingId;
      }

      id = R.id.item_type;
      ItemInfoView itemType = ViewBindings.findChildViewById(rootView, id);
      if (itemType == null) {
        break missingId;
      }

      id = R.id.iv_choose_company_header;
      ImageView ivChooseCompanyHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseCompanyHeader == null) {
        break missingId;
      }

      id = R.id.iv_choose_personal_header;
      ImageView ivChoosePersonalHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivChoosePersonalHeader == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // Looked up as ShapeableImageView, a subclass of ImageView, so the layout must declare that
      // class or a subclass of it here, not a plain ImageView.
      id = R.id.iv_logo;
      ShapeableImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_company_info;
      LinearLayout llCompanyInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyInfo == null) {
        break missingId;
      }

      id = R.id.ll_person_title;
      LinearLayout llPersonTitle = ViewBindings.findChildViewById(rootView, id);
      if (llPersonTitle == null) {
        break missingId;
      }

      id = R.id.rb_company;
      RadioButton rbCompany = ViewBindings.findChildViewById(rootView, id);
      if (rbCompany == null) {
        break missingId;
      }

      id = R.id.rb_person;
      RadioButton rbPerson = ViewBindings.findChildViewById(rootView, id);
      if (rbPerson == null) {
        break missingId;
      }

      id = R.id.rg_title_type;
      RadioGroup rgTitleType = ViewBindings.findChildViewById(rootView, id);
      if (rgTitleType == null) {
        break missingId;
      }

      id = R.id.rv_invoice_notice;
      RecyclerView rvInvoiceNotice = ViewBindings.findChildViewById(rootView, id);
      if (rvInvoiceNotice == null) {
        break missingId;
      }

      id = R.id.tv_addr_detail_star;
      TextView tvAddrDetailStar = ViewBindings.findChildViewById(rootView, id);
      if (tvAddrDetailStar == null) {
        break missingId;
      }

      // tv_apply must be a RoundTextView in the layout; a plain TextView under that id would fail
      // the cast rather than the null check.
      id = R.id.tv_apply;
      RoundTextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_email_star;
      TextView tvEmailStar = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailStar == null) {
        break missingId;
      }

      id = R.id.tv_error_tin;
      TextView tvErrorTin = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTin == null) {
        break missingId;
      }

      id = R.id.tv_invoice_content;
      TextView tvInvoiceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceContent == null) {
        break missingId;
      }

      id = R.id.tv_name_star;
      TextView tvNameStar = ViewBindings.findChildViewById(rootView, id);
      if (tvNameStar == null) {
        break missingId;
      }

      // Last lookup; passing this check means all 33 views were found, so the constructor below
      // receives no null argument.
      id = R.id.tv_region_star;
      TextView tvRegionStar = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionStar == null) {
        break missingId;
      }

      // The root is cast only here, so a layout whose root is not a LinearLayout fails with
      // ClassCastException after every child was found.
      return new ActivityInvoiceApplyBinding((LinearLayout) rootView, clInvoiceContent, etAddress,
          etBank, etBankCard, etCompanyAddress, etCompanyName, etCompanyTel, etContactName,
          etContactTel, etEmail, etPersonName, etTin, itemCounty, itemInvoiceAmount, itemOrderNo,
          itemType, ivChooseCompanyHeader, ivChoosePersonalHeader, ivDelete, ivLogo,
          llCompanyInfo, llPersonTitle, rbCompany, rbPerson, rgTitleType, rvInvoiceNotice,
          tvAddrDetailStar, tvApply, tvEmailStar, tvErrorTin, tvInvoiceContent, tvNameStar,
          tvRegionStar);
    }
    // Reached only by a break, so id is always set. getResourceName gives the resource name,
    // making the message point at the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
