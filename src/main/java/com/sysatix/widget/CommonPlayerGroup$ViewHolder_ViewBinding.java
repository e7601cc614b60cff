/*
 * Fills the six view fields of one CommonPlayerGroup row holder from the row's layout by id, and
 * clears them again on unbind.
 */
package com.sysatix.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysatix.R;

public class CommonPlayerGroup$ViewHolder_ViewBinding implements Unbinder {
  private CommonPlayerGroup.ViewHolder target;

  public CommonPlayerGroup$ViewHolder_ViewBinding(CommonPlayerGroup.ViewHolder target,
                                                  View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the given field, when the id is missing or the view is
    // of another type.
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.tvGuestNum = Utils.findRequiredViewAsType(source, R.id.tv_guestNum, "field 'tvGuestNum'", TextView.class);
    target.tvGuestName = Utils.findRequiredViewAsType(source, R.id.tv_guestName, "field 'tvGuestName'", TextView.class);
    target.ckMemberTime = Utils.findRequiredViewAsType(source, R.id.ck_member_time, "field 'ckMemberTime'", TMCheckBox.class);
    target.tvUseMemberTime = Utils.findRequiredViewAsType(source, R.id.tv_use_member_time, "field 'tvUseMemberTime'", TextView.class);
    target.llMemberTime = Utils.findRequiredViewAsType(source, R.id.ll_member_time, "field 'llMemberTime'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CommonPlayerGroup.ViewHolder target = this.target;
    // A second unbind throws; the binding drops its own reference to the holder before clearing
    // the view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDelete = null;
    target.tvGuestNum = null;
    target.tvGuestName = null;
    target.ckMemberTime = null;
    target.tvUseMemberTime = null;
    target.llMemberTime = null;
  }
}
