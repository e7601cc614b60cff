/*
 * Connects each field of the adapter's child row holder to its view in an inflated row layout, and
 * later detaches them. The constructor looks up five views by id and assigns them straight into
 * the holder's fields, and unbind clears the same fields. ButterKnife.bind in the holder's
 * constructor is what reaches this class, so the field names and view types here must match the
 * holder's declarations.
 */
package com.sysatix.feature.team.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysatix.R;
import com.sysatix.widget.MyListView;
import com.sysatix.widget.TMCheckBox;

public class AdminApplyEventMemberAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, which marks the binding as cleared.
   */
  private AdminApplyEventMemberAdapter.ChildViewHolder target;

  @UiThread
  public AdminApplyEventMemberAdapter$ChildViewHolder_ViewBinding(AdminApplyEventMemberAdapter.ChildViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the layout lacks this id or the
    // view has another type.
    target.mViewCheck = Utils.findRequiredViewAsType(source, R.id.view_check, "field 'mViewCheck'", TMCheckBox.class);
    target.mIvPlayerAvatar = Utils.findRequiredViewAsType(source, R.id.iv_player_avatar, "field 'mIvPlayerAvatar'", ImageView.class);
    target.mTvPlayerName = Utils.findRequiredViewAsType(source, R.id.tv_player_name, "field 'mTvPlayerName'", TextView.class);
    target.mRlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'mRlContent'", RelativeLayout.class);
    target.mLvGuest = Utils.findRequiredViewAsType(source, R.id.lv_guest, "field 'mLvGuest'", MyListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdminApplyEventMemberAdapter.ChildViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewCheck = null;
    target.mIvPlayerAvatar = null;
    target.mTvPlayerName = null;
    target.mRlContent = null;
    target.mLvGuest = null;
  }
}
