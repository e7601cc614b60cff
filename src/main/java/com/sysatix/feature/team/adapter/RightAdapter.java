/*
 * Backs a list of numbered groups, each a map from slot index to a team event member, and draws
 * each group row with one member card per slot. Each slot view gets its group and slot index as
 * tags plus the drag and long-click listeners set from outside, so a drag handler can find a
 * card's origin and move it with getChild, setChild and removeChild. resetData replaces the
 * groups, addItem appends an empty one and removeItem drops one, renumbering later members.
 */
package com.sysatix.feature.team.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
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
import com.sysatix.core.imageloader.ImageLoader;
import com.sysatix.entity.TeamEventMemberObj;
import com.sysatix.utils.StringConversionUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public class RightAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * The outer index is the group position; the inner key is the slot index within that group,
     * and a missing key means an empty slot.
     */
    private List<HashMap<Integer, TeamEventMemberObj>> mList = new ArrayList<>();
    private View.OnDragListener mOnDragListener;
    private View.OnLongClickListener mOnLongClickListener;
    private boolean isEdit;
    private View.OnClickListener mOnRemoveListener;

    public RightAdapter(Context context) {
        mContext = context;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        RightAdapter.ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_right, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (RightAdapter.ViewHolder) convertView.getTag();
        }

        // Groups are numbered from one, e.g. position 2 is labelled as group 3.
        holder.mTvGroupTitle.setText("第" + (position + 1) + "组");
        // The number of slots comes from the item_right layout, not from the map, so map keys at
        // or beyond the child count are not drawn.
        for (int i = 0; i < holder.mLlParent.getChildCount(); i++) {
            View childView = holder.mLlParent.getChildAt(i);
            // Rewritten on every bind because a recycled row can be shown at a different group
            // position.
            childView.setTag(R.id.tag_first, position);
            childView.setTag(R.id.tag_second, i);
            childView.setOnDragListener(this.mOnDragListener);
            childView.setOnLongClickListener(mOnLongClickListener);
            if (childView instanceof LinearLayout) {
                LinearLayout llChild = (LinearLayout) childView;
                // The old card is dropped and a new one inflated on each bind, so nothing from a
                // recycled row's previous group stays visible.
                llChild.removeAllViews();
                View childItem = LayoutInflater.from(mContext).inflate(R.layout.item_event_member, null);
                ImageView ivAvatar = childItem.findViewById(R.id.iv_member_avatar);
                TextView tvName = childItem.findViewById(R.id.tv_member_name);
                TextView tvHandicap = childItem.findViewById(R.id.tv_member_handicap);
                if (getChild(position, i) != null) {
                    if (StringConversionUtils.parseBoolean(getChild(position, i).is_member)) {
                        ImageLoader.getInstance().displayImage(getChild(position, i).pic, ivAvatar, R.mipmap.ic_defalult_member_avatar);
                    } else {
                        ivAvatar.setImageResource(R.mipmap.ic_default_guest_avatar);
                    }
                    tvName.setText(getChild(position, i).name);
                    // An empty handicap shows dashes; otherwise the text is parsed as a number,
                    // with 0 as the fallback.
                    if (TextUtils.isEmpty(getChild(position, i).handicap)) {
                        tvHandicap.setText("差点--");
                    } else {
                        tvHandicap.setText("差点" + StringConversionUtils.parseFloat(getChild(position, i).handicap, 0));
                    }
                } else {
                    // A null entry is an empty slot and shows the empty-member image with blank
                    // text.
                    ivAvatar.setImageResource(R.mipmap.ic_empty_member);
                    tvName.setText(null);
                    tvHandicap.setText(null);
                }

                llChild.addView(childItem);
            }

            holder.mIvRemove.setVisibility(isEdit ? View.VISIBLE : View.GONE);
            // The tag carries the group position so the remove listener can tell which group to
            // drop.
            holder.mIvRemove.setTag(position);
            holder.mIvRemove.setOnClickListener(DotOnclickListener.getDotOnclickListener(mOnRemoveListener));
        }
        return convertView;
    }

    /**
     * Members of every later group have their group field lowered by one before the removal; with
     * groups 0 to 3, removing 1 turns members marked 2 and 3 into 1 and 2, matching their new
     * positions.
     */
    public void removeItem(int position) {
        for (int i = position + 1; i < getCount(); i++) {
            for (TeamEventMemberObj obj : mList.get(i).values()) {
                obj.group--;
            }
        }
        mList.remove(position);
        notifyDataSetChanged();
    }

    public Collection<TeamEventMemberObj> getChild(int position) {
        return mList.get(position).values();
    }

    public void addItem() {
        mList.add(new HashMap<>());
        notifyDataSetChanged();
    }

    /**
     * The passed list itself is kept, so later add and remove calls change the caller's list as
     * well.
     */
    public void resetData(List<HashMap<Integer, TeamEventMemberObj>> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * c is the slot key, boxed to Integer by the map, not a list index.
     */
    public void removeChild(int p, int c) {
        mList.get(p).remove(c);
        notifyDataSetChanged();
    }

    public TeamEventMemberObj getChild(int parentPosition, int childPosition) {
        return mList.get(parentPosition).get(childPosition);
    }

    /**
     * No notify here, so the change appears only after notifyDataSetChanged is called.
     */
    public void setChild(int parent, int childPosition, TeamEventMemberObj child) {
        mList.get(parent).put(childPosition, child);
    }

    public void setOnDragListener(View.OnDragListener onDragListener) {
        this.mOnDragListener = onDragListener;
    }

    public void setOnLongClickListener(View.OnLongClickListener onLongClickListener) {
        this.mOnLongClickListener = onLongClickListener;
    }

    public void setOnRemoveListener(View.OnClickListener onRemoveListener) {
        this.mOnRemoveListener = onRemoveListener;
    }

    public void setEditEnable(boolean enable) {
        this.isEdit = enable;
        notifyDataSetChanged();
    }

    /**
     * Collects members group by group; order inside a group follows HashMap iteration, and empty
     * slots add nothing.
     */
    public List<TeamEventMemberObj> getChildData() {
        List<TeamEventMemberObj> list = new ArrayList<>();
        for (int i = 0; i < getCount(); i++) {
            list.addAll(getChild(i));
        }
        return list;
    }

    /**
     * 清除数据
     */
    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @BindView(R.id.tv_group_title)
        TextView mTvGroupTitle;
        @BindView(R.id.ll_parent)
        LinearLayout mLlParent;
        @BindView(R.id.iv_remove)
        ImageView mIvRemove;

        ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
