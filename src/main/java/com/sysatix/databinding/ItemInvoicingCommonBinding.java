/*
 * Binds the item_invoicing_common layout to typed fields: inflate builds the view tree and passes
 * its root to bind, which looks up eight required children by id and stores them, with the
 * LinearLayout root, in final fields of a new instance. bind also works on a root inflated
 * elsewhere. If a child is absent, binding fails with a NullPointerException naming that resource,
 * so the layout and this class must keep the same ids, view types and root type.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.TMCheckBox;

public final class ItemInvoicingCommonBinding implements ViewBinding {
  /**
   * Root returned by getRoot; every public field holds a view found under it and never changes
   * after construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TMCheckBox cbReason;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountEnd;

  @NonNull
  public final TextView tvGoTime;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvSetMealName;

  @NonNull
  public final TextView tvTitleType;

  @NonNull
  public final TextView tvTitleTypeTime;

  private ItemInvoicingCommonBinding(@NonNull LinearLayout rootView, @NonNull TMCheckBox cbReason,
      @NonNull TextView tvAmount, @NonNull TextView tvAmountEnd, @NonNull TextView tvGoTime,
      @NonNull TextView tvOrderTime, @NonNull TextView tvSetMealName,
      @NonNull TextView tvTitleType, @NonNull TextView tvTitleTypeTime) {
    this.rootView = rootView;
    this.cbReason = cbReason;
    this.tvAmount = tvAmount;
    this.tvAmountEnd = tvAmountEnd;
    this.tvGoTime = tvGoTime;
    this.tvOrderTime = tvOrderTime;
    this.tvSetMealName = tvSetMealName;
    this.tvTitleType = tvTitleType;
    this.tvTitleTypeTime = tvTitleTypeTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build layout parameters from, so the root's
   * layout_ attributes are not applied.
   */
  @NonNull
  public static ItemInvoicingCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent only supplies layout parameters, then adds the
   * root itself when attachToParent is true; that branch needs a non-null parent. Either way bind
   * runs on the new root.
   */
  @NonNull
  public static ItemInvoicingCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_invoicing_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoicingCommonBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; breaks out with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.cb_reason;
      TMCheckBox cbReason = ViewBindings.findChildViewById(rootView, id);
      if (cbReason == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so if tvAmount and tvGoTime are both missing, id still
      // holds R.id.tvAmount at the break and only that one is named.
      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAmountEnd;
      TextView tvAmountEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountEnd == null) {
        break missingId;
      }

      id = R.id.tvGoTime;
      TextView tvGoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGoTime == null) {
        break missingId;
      }

      id = R.id.tvOrderTime;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tvSetMealName;
      TextView tvSetMealName = ViewBindings.findChildViewById(rootView, id);
      if (tvSetMealName == null) {
        break missingId;
      }

      id = R.id.tvTitleType;
      TextView tvTitleType = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleType == null) {
        break missingId;
      }

      id = R.id.tvTitleTypeTime;
      TextView tvTitleTypeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTypeTime == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ItemInvoicingCommonBinding((LinearLayout) rootView, cbReason, tvAmount,
          tvAmountEnd, tvGoTime, tvOrderTime, tvSetMealName, tvTitleType, tvTitleTypeTime);
    }
    // getResourceName converts the int id into a package:type/entry name for the message and
    // throws Resources.NotFoundException if the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
