/*
 * Shows guests as numbered player rows on top of BasePlayerList. Each row shows a number and a
 * name, hides the member-time section, and has a delete button that removes that entry from the
 * data set and refreshes the adapter. Both addPlayer overloads replace the whole data set with the
 * given guest or guests instead of appending.
 */
package com.sysatix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tendcloud.dot.DotOnclickListener;
import com.sysatix.R;
import com.sysatix.entity.BasePlayerList;
import com.sysatix.entity.GuestNameBean;

import java.util.ArrayList;

public class CommonPlayerGroup extends BasePlayerList<GuestNameBean> {
    int _talking_data_codeless_plugin_modified;

    public CommonPlayerGroup(Context context) {
        super(context);
    }

    public CommonPlayerGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonPlayerGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected View getEachPlayerView(final int position, View view, ViewGroup viewGroup, final BaseAdapter playerAdapter) {
        ViewHolder vh;
        if (view == null) {
            view = View.inflate(mContext, R.layout.name_info_item, null);
            vh = new ViewHolder(view);
            view.setTag(vh);
        } else {
            vh = (ViewHolder) view.getTag();
        }

        String guestName = getDataSet().get(position).name;
        // Numbers start at 1 for the first row and are formatted by getPlayerNameFormat.
        vh.tvGuestNum.setText(getPlayerNameFormat().getFormatValue(position + 1));
        vh.tvGuestName.setText(guestName);
        // The member-time section is hidden on every row of this list.
        vh.llMemberTime.setVisibility(GONE);
        vh.ivDelete.setOnClickListener(DotOnclickListener.getDotOnclickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes by the position captured when the row was bound; notifyDataSetChanged
                // rebinds the remaining rows so their captured positions match again.
                getDataSet().remove(position);
                playerAdapter.notifyDataSetChanged();
            }
        }));

        return view;
    }

    /**
     * 单个添加/多个添加（替换原有数据）
     */
    public void addPlayer(GuestNameBean guestNameBean) {
        // Wraps the single guest in a list so it goes through the same replacing path.
        ArrayList<GuestNameBean> playerList = new ArrayList<>();
        playerList.add(guestNameBean);
        addPlayer(playerList);
    }
    public void addPlayer(ArrayList<GuestNameBean> playerList) {
        // A null list leaves the current data untouched.
        if (playerList == null) {
            return;
        }

        // Clearing first makes this a replacement, not an append.
        getDataSet().clear();
        add(playerList);
    }

    class ViewHolder {
        @BindView(R.id.iv_delete) ImageView ivDelete;
        @BindView(R.id.tv_guestNum) TextView tvGuestNum;
        @BindView(R.id.tv_guestName) TextView tvGuestName;

        @BindView(R.id.ck_member_time) TMCheckBox ckMemberTime;
        @BindView(R.id.tv_use_member_time) TextView tvUseMemberTime;
        @BindView(R.id.ll_member_time) LinearLayout llMemberTime;

        /**
         * Fills the annotated fields from the inflated row view by their ids.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
