/*
 * Binds the group title, remove icon and child container of a RightAdapter row holder by id, and
 * clears those fields when unbind() is called. The constructor fails if any of the three ids is
 * missing from the row or has another view type. A second unbind() throws IllegalStateException
 * because the target is already null.
 */
package com.sysatix.feature.team.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysatix.R;

public class RightAdapter$ViewHolder_ViewBinding implements Unbinder {
    private RightAdapter.ViewHolder target;

    public RightAdapter$ViewHolder_ViewBinding(RightAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mTvGroupTitle = Utils.findRequiredViewAsType(source, R.id.tv_group_title, "field 'mTvGroupTitle'", TextView.class);
        target.mIvRemove = Utils.findRequiredViewAsType(source, R.id.iv_remove, "field 'mIvRemove'", ImageView.class);
        target.mLlParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'mLlParent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        RightAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvGroupTitle = null;
        target.mIvRemove = null;
        target.mLlParent = null;
    }
}
