/*
 * Connects a TMAlertDialog.ViewHolder to the views of an inflated layout. The constructor looks up
 * six views by resource id and stores them in the holder's fields, and unbind clears those fields
 * again, so binding happens once and unbinding once.
 */
package com.sysatix.utils;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysatix.R;

public class TMAlertDialog$ViewHolder_ViewBinding implements Unbinder {
  private TMAlertDialog.ViewHolder target;

  public TMAlertDialog$ViewHolder_ViewBinding(TMAlertDialog.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or has another type, and the quoted text names the
    // field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.viewStub = Utils.findRequiredViewAsType(source, R.id.view_stub, "field 'viewStub'", ViewStub.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    target.tvYes = Utils.findRequiredViewAsType(source, R.id.tvYes, "field 'tvYes'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    TMAlertDialog.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail at the check above.
    this.target = null;

    target.tvTitle = null;
    target.viewStub = null;
    target.tvContent = null;
    target.tvCancel = null;
    target.tvYes = null;
    target.ivClose = null;
  }
}
