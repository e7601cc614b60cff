/*
 * Feeds a list-style view with team event members, showing name, avatar and an optional handicap
 * per row. In admin mode the row count grows by two, and the last two positions become register
 * and cancel-register action rows drawn with icons only. In limit mode the count is capped at 10.
 * The add, remove and clear methods edit memberList and call notifyDataSetChanged so the view
 * redraws.
 */
package com.sysatix.feature.team.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sysatix.R;
import com.sysatix.core.imageloader.ImageLoader;
import com.sysatix.entity.TeamEventMemberObj;
import com.sysatix.utils.ListUtils;
import com.sysatix.utils.StringConversionUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class EventMemberAdapter extends BaseAdapter {

    protected Context mContext;
    /**
     * Starts empty so the constructor without a list can still accept addItem and addAll; the
     * other constructor replaces it with the caller's list, which these methods then edit in
     * place.
     */
    protected List<TeamEventMemberObj> memberList = new ArrayList<>();
    private boolean isLimitModel;//最多显示10项
    private boolean isAdmin;//是否管理者
    private boolean showHandicap;//显示差点

    public EventMemberAdapter(Context mContext, List<TeamEventMemberObj> memberList, boolean isLimitModel, boolean isAdmin, boolean showHandicap) {
        this.mContext = mContext;
        this.memberList = memberList;
        this.isLimitModel = isLimitModel;
        this.isAdmin = isAdmin;
        this.showHandicap = showHandicap;
    }

    public EventMemberAdapter(Context mContext, boolean isLimitModel, boolean isAdmin, boolean showHandicap) {
        this.mContext = mContext;
        this.isLimitModel = isLimitModel;
        this.isAdmin = isAdmin;
        this.showHandicap = showHandicap;
    }

    public void addItem(TeamEventMemberObj member) {
        if (member != null) {
            memberList.add(member);
            notifyDataSetChanged();
        }
    }

    public void addAll(Collection<TeamEventMemberObj> all) {
        memberList.addAll(all);
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        memberList.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Example: admin with 12 members in limit mode gives 12 + 2 = 14, capped to 10; positions
        // 8 and 9 then show the action rows, and members 8 to 11 are not shown. A non-admin with 5
        // members gives 5.
        int count = isAdmin ? (ListUtils.getSize(memberList) + 2) : ListUtils.getSize(memberList);
        return isLimitModel ? Math.min(count, 10) : count;
    }

    @Override
    public TeamEventMemberObj getItem(int position) {
        // Positions past the end of memberList, such as the admin action rows, yield null instead
        // of throwing.
        if (position >= ListUtils.getSize(memberList)) {
            return null;
        }

        return memberList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_event_member, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Action rows are matched against getCount, not the list size, so they stay last even when
        // the count is capped; text is cleared because a recycled row may still hold a member's
        // name and handicap.
        if (isAdmin && position == (getCount() - 1)) {
            viewHolder.mTvMemberHandicap.setText(null);
            viewHolder.mTvMemberName.setText(null);
            viewHolder.mIvMemberAvatar.setImageResource(R.mipmap.ic_cancle_register);
        } else if (isAdmin && position == (getCount() - 2)) {
            viewHolder.mTvMemberName.setText(null);
            viewHolder.mTvMemberHandicap.setText(null);
            viewHolder.mIvMemberAvatar.setImageResource(R.mipmap.ic_register);
        } else {
            viewHolder.mTvMemberName.setText(getItem(position).name);
            // Members get their photo loaded as a circle with the member placeholder; everyone
            // else gets the fixed guest avatar.
            if (StringConversionUtils.parseBoolean(getItem(position).is_member)) {
                ImageLoader.getInstance().displayImageCircle(getItem(position).pic, viewHolder.mIvMemberAvatar, R.mipmap.ic_defalult_member_avatar);
            } else {
                viewHolder.mIvMemberAvatar.setImageResource(R.mipmap.ic_default_guest_avatar);
            }
            // A null or empty handicap shows the label with dashes; otherwise the string goes
            // through parseFloat with 0 as the fallback argument.
            if (TextUtils.isEmpty(getItem(position).handicap)) {
                viewHolder.mTvMemberHandicap.setText("差点--");
            } else {
                viewHolder.mTvMemberHandicap.setText("差点" + StringConversionUtils.parseFloat(getItem(position).handicap, 0));
            }
        }

        // Applied to every row, action rows included, so handicap visibility depends on
        // showHandicap alone.
        viewHolder.mTvMemberHandicap.setVisibility(showHandicap ? View.VISIBLE : View.GONE);
        return convertView;
    }

    public List<TeamEventMemberObj> getData() {
        return memberList;
    }

    public void clear() {
        memberList.clear();
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @BindView(R.id.iv_member_avatar)
        ImageView mIvMemberAvatar;
        @BindView(R.id.tv_member_name)
        TextView mTvMemberName;
        @BindView(R.id.tv_member_handicap)
        TextView mTvMemberHandicap;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
