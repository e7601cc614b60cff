/*
 * Binds the dialog_booking_tips layout, rooted at a NestedScrollView, to twelve child views: five
 * LinearLayouts and seven TextViews. inflate builds the tree and passes its root to bind. bind
 * looks each child up by ID in a fixed order and builds the binding only when all twelve are
 * present. The fields are final, so a binding holds the same views for its whole life.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;

public final class DialogBookingTipsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose NestedScrollView return type narrows the View
   * declared by ViewBinding.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The LinearLayout and TextView fields share name stems, such as lltipsHoleType and
   * tipsHoleType, but bind finds each one independently by its own ID.
   */
  @NonNull
  public final LinearLayout lltipsHoleType;

  @NonNull
  public final LinearLayout lltipsLimitation;

  @NonNull
  public final LinearLayout lltipsTeeTime;

  @NonNull
  public final LinearLayout lltvInvoiceRemark;

  @NonNull
  public final LinearLayout lltvReminder;

  @NonNull
  public final TextView tipsHoleType;

  @NonNull
  public final TextView tipsLimitation;

  @NonNull
  public final TextView tipsTeeTime;

  @NonNull
  public final TextView tvCloseDiaolog;

  @NonNull
  public final TextView tvInvoiceRemark;

  @NonNull
  public final TextView tvReminder;

  @NonNull
  public final TextView tvTipsConfirm;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private DialogBookingTipsBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout lltipsHoleType, @NonNull LinearLayout lltipsLimitation,
      @NonNull LinearLayout lltipsTeeTime, @NonNull LinearLayout lltvInvoiceRemark,
      @NonNull LinearLayout lltvReminder, @NonNull TextView tipsHoleType,
      @NonNull TextView tipsLimitation, @NonNull TextView tipsTeeTime,
      @NonNull TextView tvCloseDiaolog, @NonNull TextView tvInvoiceRemark,
      @NonNull TextView tvReminder, @NonNull TextView tvTipsConfirm) {
    this.rootView = rootView;
    this.lltipsHoleType = lltipsHoleType;
    this.lltipsLimitation = lltipsLimitation;
    this.lltipsTeeTime = lltipsTeeTime;
    this.lltvInvoiceRemark = lltvInvoiceRemark;
    this.lltvReminder = lltvReminder;
    this.tipsHoleType = tipsHoleType;
    this.tipsLimitation = tipsLimitation;
    this.tipsTeeTime = tipsTeeTime;
    this.tvCloseDiaolog = tvCloseDiaolog;
    this.tvInvoiceRemark = tvInvoiceRemark;
    this.tvReminder = tvReminder;
    this.tvTipsConfirm = tvTipsConfirm;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBookingTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the addView branch is skipped because attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookingTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent is, so the inflater never attaches. Attaching, if
    // asked, is done just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_booking_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBookingTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups cover the five LinearLayouts first and then the seven TextViews. If, say, the
      // fourth lookup (lltv_invoiceRemark) returns null, the break leaves id equal to
      // R.id.lltv_invoiceRemark and the eight remaining views are never searched.
      id = R.id.lltips_hole_type;
      LinearLayout lltipsHoleType = ViewBindings.findChildViewById(rootView, id);
      if (lltipsHoleType == null) {
        break missingId;
      }

      id = R.id.lltips_limitation;
      LinearLayout lltipsLimitation = ViewBindings.findChildViewById(rootView, id);
      if (lltipsLimitation == null) {
        break missingId;
      }

      id = R.id.lltips_tee_time;
      LinearLayout lltipsTeeTime = ViewBindings.findChildViewById(rootView, id);
      if (lltipsTeeTime == null) {
        break missingId;
      }

      id = R.id.lltv_invoiceRemark;
      LinearLayout lltvInvoiceRemark = ViewBindings.findChildViewById(rootView, id);
      if (lltvInvoiceRemark == null) {
        break missingId;
      }

      id = R.id.lltv_reminder;
      LinearLayout lltvReminder = ViewBindings.findChildViewById(rootView, id);
      if (lltvReminder == null) {
        break missingId;
      }

      id = R.id.tips_hole_type;
      TextView tipsHoleType = ViewBindings.findChildViewById(rootView, id);
      if (tipsHoleType == null) {
        break missingId;
      }

      id = R.id.tips_limitation;
      TextView tipsLimitation = ViewBindings.findChildViewById(rootView, id);
      if (tipsLimitation == null) {
        break missingId;
      }

      id = R.id.tips_tee_time;
      TextView tipsTeeTime = ViewBindings.findChildViewById(rootView, id);
      if (tipsTeeTime == null) {
        break missingId;
      }

      // The constant is spelled tv_close_diaolog; renaming the ID in the layout means changing
      // this constant too, or the class no longer compiles.
      id = R.id.tv_close_diaolog;
      TextView tvCloseDiaolog = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseDiaolog == null) {
        break missingId;
      }

      id = R.id.tv_invoiceRemark;
      TextView tvInvoiceRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceRemark == null) {
        break missingId;
      }

      id = R.id.tv_reminder;
      TextView tvReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvReminder == null) {
        break missingId;
      }

      id = R.id.tv_tips_confirm;
      TextView tvTipsConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsConfirm == null) {
        break missingId;
      }

      // Built only after all twelve lookups succeed; the cast throws ClassCastException if the
      // layout root is not a NestedScrollView.
      return new DialogBookingTipsBinding((NestedScrollView) rootView, lltipsHoleType,
          lltipsLimitation, lltipsTeeTime, lltvInvoiceRemark, lltvReminder, tipsHoleType,
          tipsLimitation, tipsTeeTime, tvCloseDiaolog, tvInvoiceRemark, tvReminder, tvTipsConfirm);
    }
    // Failure path: getResourceName gives the readable name of the ID that broke out, and a
    // NullPointerException carrying that name is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
