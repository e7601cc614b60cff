/*
 * Lists the guests from an event-member response in a plain list view, one row per guest showing
 * the shared default guest avatar and the guest's name. getView inflates a row only when no
 * recycled one is given, and stores its ViewHolder in the row's tag so the views are looked up
 * once per inflated row. The check box in every row is hidden, so these rows only display guests.
 */
package com.sysatix.feature.team.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sysatix.R;
import com.sysatix.entity.resbody.AdminGetEventMemberResBody;
import com.sysatix.utils.ListUtils;
import com.sysatix.widget.TMCheckBox;

import java.util.List;

public class RegisterGuestAdapter extends BaseAdapter {
    private List<AdminGetEventMemberResBody.GuestBean> data;
    private Context mContext;

    public RegisterGuestAdapter(Context context, List<AdminGetEventMemberResBody.GuestBean> list) {
        mContext = context;
        data = list;
    }

    @Override
    public int getCount() {
        return ListUtils.getSize(data);
    }

    @Override
    public AdminGetEventMemberResBody.GuestBean getItem(int position) {
        // Reads the list directly, so position must be below getCount().
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RegisterGuestAdapter.ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_child_apply_member, parent, false);
            holder = new RegisterGuestAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled row carries the holder set in the branch above, because every row this
            // adapter inflates gets one there.
            holder = (RegisterGuestAdapter.ViewHolder) convertView.getTag();
        }

        // INVISIBLE hides the check box but keeps its space in the row layout.
        holder.mViewCheck.setVisibility(View.INVISIBLE);
        holder.mIvPlayerAvatar.setImageResource(R.mipmap.ic_default_guest_avatar);
        holder.mTvPlayerName.setText(getItem(position).name);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.view_check)
        TMCheckBox mViewCheck;
        @BindView(R.id.iv_player_avatar)
        ImageView mIvPlayerAvatar;
        @BindView(R.id.tv_player_name)
        TextView mTvPlayerName;
        @BindView(R.id.rl_content)
        RelativeLayout mRlContent;

        ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);

        }
    }
}
