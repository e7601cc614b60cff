/*
 * Backs a list of event member cells with an avatar and a name, where a null entry renders as an
 * empty slot. memberList holds the rows. addItem, addAll and removeItem change it and each one
 * redraws the view, while getData exposes the same list. getView picks the avatar by member
 * status: members load their picture and others get the guest image.
 */
package com.sysatix.feature.team.adapter;

import android.content.Context;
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
import com.sysatix.utils.StringConversionUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class EventGroupItemAdapter extends BaseAdapter {
    protected Context mContext;
    /**
     * Protected so subclasses share the backing list; getData returns this instance, not a copy.
     */
    protected List<TeamEventMemberObj> memberList = new ArrayList<>();

    public EventGroupItemAdapter(Context context, List<TeamEventMemberObj> list) {
        this.mContext = context;
        addAll(list);
    }

    @Override
    public int getCount() {
        return memberList.size();
    }

    @Override
    public TeamEventMemberObj getItem(int position) {
        // An out-of-range position gives null instead of throwing, which getView treats the same
        // as a null entry.
        if (position >= getCount())
            return null;
        return memberList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void addItem(TeamEventMemberObj obj) {
        // Nulls are skipped here, but addAll keeps them, so a null element in a collection becomes
        // an empty-slot cell.
        if (obj != null) {
            memberList.add(obj);
            notifyDataSetChanged();
        }
    }

    public void addAll(Collection<TeamEventMemberObj> collection) {
        memberList.addAll(collection);
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        memberList.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        final ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_event_member, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // The text is cleared and the placeholder is set because a recycled cell may still show an
        // earlier member.
        if (getItem(position) == null) {
            holder.mTvMemberName.setText(null);
            holder.mIvMemberAvatar.setImageResource(R.mipmap.ic_empty_member);
        } else {
            holder.mTvMemberName.setText(getItem(position).name);
            // Only entries whose is_member parses as true load pic as a circular image with the
            // member default; all others get the fixed guest avatar.
            if (StringConversionUtils.parseBoolean(getItem(position).is_member)) {
                ImageLoader.getInstance().displayImageCircle(getItem(position).pic, holder.mIvMemberAvatar, R.mipmap.ic_defalult_member_avatar);
            } else {
                holder.mIvMemberAvatar.setImageResource(R.mipmap.ic_default_guest_avatar);
            }
        }

        return view;
    }

    public List<TeamEventMemberObj> getData (){
        return memberList;
    }

    static class ViewHolder {
        @BindView(R.id.iv_member_avatar)
        ImageView mIvMemberAvatar;
        @BindView(R.id.tv_member_name)
        TextView mTvMemberName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
