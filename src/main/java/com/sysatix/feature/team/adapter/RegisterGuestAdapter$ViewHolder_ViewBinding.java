/*
 * Binds the four views of a RegisterGuestAdapter row holder by id and clears them again, following
 * the ButterKnife Unbinder contract. The constructor looks up each required view in the source row
 * and casts it to the field's type; unbind() may run only once, and it leaves the holder's fields
 * null.
 */
package com.sysatix.feature.team.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysatix.R;
import com.sysatix.widget.TMCheckBox;

public class RegisterGuestAdapter$ViewHolder_ViewBinding implements Unbinder {
    private RegisterGuestAdapter.ViewHolder target;

    public RegisterGuestAdapter$ViewHolder_ViewBinding(RegisterGuestAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from the row or the view has another type; the
        // quoted field name is what appears in that error.
        target.mViewCheck = Utils.findRequiredViewAsType(source, R.id.view_check, "field 'mViewCheck'", TMCheckBox.class);
        target.mIvPlayerAvatar = Utils.findRequiredViewAsType(source, R.id.iv_player_avatar, "field 'mIvPlayerAvatar'", ImageView.class);
        target.mTvPlayerName = Utils.findRequiredViewAsType(source, R.id.tv_player_name, "field 'mTvPlayerName'", TextView.class);
        target.mRlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'mRlContent'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        RegisterGuestAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewCheck = null;
        target.mIvPlayerAvatar = null;
        target.mTvPlayerName = null;
        target.mRlContent = null;
    }
}
