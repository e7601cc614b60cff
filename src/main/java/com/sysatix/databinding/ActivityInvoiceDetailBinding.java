/*
 * Gives typed access to the views of the activity_invoice_detail layout. inflate builds the view
 * tree from that layout and hands its root to bind. bind looks up twenty-eight views by id beneath
 * that root and passes them, with the root, to the private constructor. Each reference is stored
 * in a final field, so a binding keeps pointing at the views found when it was made. bind also
 * accepts a tree inflated elsewhere, as long as the tree holds every required id and its root is a
 * ConstraintLayout; otherwise it throws instead of returning a partly filled binding.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sysatix.R;
import com.sysatix.widget.ItemInfoView;
import com.sysatix.widget.roundview.RoundButton;
import com.sysatix.widget.roundview.RoundTextView;

public final class ActivityInvoiceDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and exposed only through getRoot, which can
   * return it as a ConstraintLayout because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is non-null once construction finishes, because bind throws before
   * reaching the constructor if any lookup returns null.
   */
  @NonNull
  public final CardView cvExpressInfo;

  @NonNull
  public final ItemInfoView itemAddress;

  @NonNull
  public final ItemInfoView itemBankCard;

  @NonNull
  public final ItemInfoView itemBankName;

  @NonNull
  public final ItemInfoView itemCompanyAddress;

  @NonNull
  public final ItemInfoView itemCompanyName;

  @NonNull
  public final ItemInfoView itemCompanyTel;

  @NonNull
  public final ItemInfoView itemContactName;

  @NonNull
  public final ItemInfoView itemContactTel;

  @NonNull
  public final ItemInfoView itemCounty;

  @NonNull
  public final ItemInfoView itemCreateAt;

  @NonNull
  public final ItemInfoView itemEmail;

  @NonNull
  public final ItemInfoView itemExpressName;

  @NonNull
  public final ItemInfoView itemInvoicePrice;

  @NonNull
  public final ItemInfoView itemInvoiceType;

  @NonNull
  public final ItemInfoView itemManageAt;

  @NonNull
  public final ItemInfoView itemOrderNo;

  @NonNull
  public final ItemInfoView itemPersonName;

  @NonNull
  public final ItemInfoView itemTin;

  @NonNull
  public final ItemInfoView itemTitleType;

  @NonNull
  public final ItemInfoView itemWaybillNo;

  @NonNull
  public final ShapeableImageView ivLogo;

  @NonNull
  public final LinearLayout llCompanyInfo;

  @NonNull
  public final RoundButton rbtnCancelApply;

  @NonNull
  public final RecyclerView rvInvoiceNotice;

  @NonNull
  public final RoundTextView tvCopyWaybillNo;

  @NonNull
  public final TextView tvInvoiceContent;

  @NonNull
  public final TextView tvInvoiceState;

  /**
   * Private, so instances come only from bind, either directly or through inflate, and bind has
   * already checked every argument for null.
   */
  private ActivityInvoiceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvExpressInfo, @NonNull ItemInfoView itemAddress,
      @NonNull ItemInfoView itemBankCard, @NonNull ItemInfoView itemBankName,
      @NonNull ItemInfoView itemCompanyAddress, @NonNull ItemInfoView itemCompanyName,
      @NonNull ItemInfoView itemCompanyTel, @NonNull ItemInfoView itemContactName,
      @NonNull ItemInfoView itemContactTel, @NonNull ItemInfoView itemCounty,
      @NonNull ItemInfoView itemCreateAt, @NonNull ItemInfoView itemEmail,
      @NonNull ItemInfoView itemExpressName, @NonNull ItemInfoView itemInvoicePrice,
      @NonNull ItemInfoView itemInvoiceType, @NonNull ItemInfoView itemManageAt,
      @NonNull ItemInfoView itemOrderNo, @NonNull ItemInfoView itemPersonName,
      @NonNull ItemInfoView itemTin, @NonNull ItemInfoView itemTitleType,
      @NonNull ItemInfoView itemWaybillNo, @NonNull ShapeableImageView ivLogo,
      @NonNull LinearLayout llCompanyInfo, @NonNull RoundButton rbtnCancelApply,
      @NonNull RecyclerView rvInvoiceNotice, @NonNull RoundTextView tvCopyWaybillNo,
      @NonNull TextView tvInvoiceContent, @NonNull TextView tvInvoiceState) {
    // Fields are assigned in parameter order. Adding a view means adding a field, a parameter, an
    // assignment and a lookup in bind, all in matching order.
    this.rootView = rootView;
    this.cvExpressInfo = cvExpressInfo;
    this.itemAddress = itemAddress;
    this.itemBankCard = itemBankCard;
    this.itemBankName = itemBankName;
    this.itemCompanyAddress = itemCompanyAddress;
    this.itemCompanyName = itemCompanyName;
    this.itemCompanyTel = itemCompanyTel;
    this.itemContactName = itemContactName;
    this.itemContactTel = itemContactTel;
    this.itemCounty = itemCounty;
    this.itemCreateAt = itemCreateAt;
    this.itemEmail = itemEmail;
    this.itemExpressName = itemExpressName;
    this.itemInvoicePrice = itemInvoicePrice;
    this.itemInvoiceType = itemInvoiceType;
    this.itemManageAt = itemManageAt;
    this.itemOrderNo = itemOrderNo;
    this.itemPersonName = itemPersonName;
    this.itemTin = itemTin;
    this.itemTitleType = itemTitleType;
    this.itemWaybillNo = itemWaybillNo;
    this.ivLogo = ivLogo;
    this.llCompanyInfo = llCompanyInfo;
    this.rbtnCancelApply = rbtnCancelApply;
    this.rvInvoiceNotice = rvInvoiceNotice;
    this.tvCopyWaybillNo = tvCopyWaybillNo;
    this.tvInvoiceContent = tvInvoiceContent;
    this.tvInvoiceState = tvInvoiceState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object that bind received, so adding it to a window or parent shows
    // exactly the views held in the fields.
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. LayoutInflater uses the parent only to
    // build matching layout params, and it returns the inflated view itself rather than the
    // parent, which is what bind needs. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_invoice_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding that lookup's resource
    // id. The break skips the constructor call and lands on the exception code after the block.
    // The success path returns from inside the block and never reaches that code.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so only one missing view is
      // reported. For example, if both item_email and iv_logo were absent, id would hold
      // R.id.item_email at the break and the message would name that view.
      id = R.id.cv_express_info;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. Its generic result is cast on assignment, so a view with this id but another class
      // fails with ClassCastException rather than null.
      CardView cvExpressInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvExpressInfo == null) {
        break missingId;
      }

      id = R.id.item_address;
      ItemInfoView itemAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemAddress == null) {
        break missingId;
      }

      id = R.id.item_bank_card;
      ItemInfoView itemBankCard = ViewBindings.findChildViewById(rootView, id);
      if (itemBankCard == null) {
        break missingId;
      }

      id = R.id.item_bank_name;
      ItemInfoView itemBankName = ViewBindings.findChildViewById(rootView, id);
      if (itemBankName == null) {
        break missingId;
      }

      id = R.id.item_company_address;
      ItemInfoView itemCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemCompanyAddress == null) {
        break missingId;
      }

      id = R.id.item_company_name;
      ItemInfoView itemCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (itemCompanyName == null) {
        break missingId;
      }

      id = R.id.item_company_tel;
      ItemInfoView itemCompanyTel = ViewBindings.findChildViewById(rootView, id);
      if (itemCompanyTel == null) {
        break missingId;
      }

      id = R.id.item_contact_name;
      ItemInfoView itemContactName = ViewBindings.findChildViewById(rootView, id);
      if (itemContactName == null) {
        break missingId;
      }

      id = R.id.item_contact_tel;
      ItemInfoView itemContactTel = ViewBindings.findChildViewById(rootView, id);
      if (itemContactTel == null) {
        break missingId;
      }

      id = R.id.item_county;
      ItemInfoView itemCounty = ViewBindings.findChildViewById(rootView, id);
      if (itemCounty == null) {
        break missingId;
      }

      id = R.id.item_create_at;
      ItemInfoView itemCreateAt = ViewBindings.findChildViewById(rootView, id);
      if (itemCreateAt == null) {
        break missingId;
      }

      id = R.id.item_email;
      ItemInfoView itemEmail = ViewBindings.findChildViewById(rootView, id);
      if (itemEmail == null) {
        break missingId;
      }

      id = R.id.item_express_name;
      ItemInfoView itemExpressName = ViewBindings.findChildViewById(rootView, id);
      if (itemExpressName == null) {
        break missingId;
      }

      id = R.id.item_invoice_price;
      ItemInfoView itemInvoicePrice = ViewBindings.findChildViewById(rootView, id);
      if (itemInvoicePrice == null) {
        break missingId;
      }

      id = R.id.item_invoice_type;
      ItemInfoView itemInvoiceType = ViewBindings.findChildViewById(rootView, id);
      if (itemInvoiceType == null) {
        break missingId;
      }

      id = R.id.item_manage_at;
      ItemInfoView itemManageAt = ViewBindings.findChildViewById(rootView, id);
      if (itemManageAt == null) {
        break missingId;
      }

      id = R.id.item_order_no;
      ItemInfoView itemOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderNo == null) {
        break missingId;
      }

      id = R.id.item_person_name;
      ItemInfoView itemPersonName = ViewBindings.findChildViewById(rootView, id);
      if (itemPersonName == null) {
        break missingId;
      }

      id = R.id.item_tin;
      ItemInfoView itemTin = ViewBindings.findChildViewById(rootView, id);
      if (itemTin == null) {
        break missingId;
      }

      id = R.id.item_title_type;
      ItemInfoView itemTitleType = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleType == null) {
        break missingId;
      }

      id = R.id.item_waybill_no;
      ItemInfoView itemWaybillNo = ViewBindings.findChildViewById(rootView, id);
      if (itemWaybillNo == null) {
        break missingId;
      }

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

      id = R.id.rbtn_cancel_apply;
      RoundButton rbtnCancelApply = ViewBindings.findChildViewById(rootView, id);
      if (rbtnCancelApply == null) {
        break missingId;
      }

      id = R.id.rv_invoice_notice;
      RecyclerView rvInvoiceNotice = ViewBindings.findChildViewById(rootView, id);
      if (rvInvoiceNotice == null) {
        break missingId;
      }

      id = R.id.tv_copy_waybill_no;
      RoundTextView tvCopyWaybillNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyWaybillNo == null) {
        break missingId;
      }

      id = R.id.tv_invoice_content;
      TextView tvInvoiceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceContent == null) {
        break missingId;
      }

      id = R.id.tv_invoice_state;
      TextView tvInvoiceState = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceState == null) {
        break missingId;
      }

      // Every lookup succeeded. The cast requires the layout's root to be a ConstraintLayout, so
      // any other root throws ClassCastException here even when every child id is present.
      return new ActivityInvoiceDetailBinding((ConstraintLayout) rootView, cvExpressInfo, itemAddress,
          itemBankCard, itemBankName, itemCompanyAddress, itemCompanyName, itemCompanyTel,
          itemContactName, itemContactTel, itemCounty, itemCreateAt, itemEmail, itemExpressName,
          itemInvoicePrice, itemInvoiceType, itemManageAt, itemOrderNo, itemPersonName, itemTin,
          itemTitleType, itemWaybillNo, ivLogo, llCompanyInfo, rbtnCancelApply, rvInvoiceNotice,
          tvCopyWaybillNo, tvInvoiceContent, tvInvoiceState);
    }
    // Converts the numeric id into its full resource name, ending in a form such as
    // id/tv_invoice_state, so the exception text names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so that a layout lacking a required id fails at bind time,
    // instead of leaving a null field for later code to hit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
