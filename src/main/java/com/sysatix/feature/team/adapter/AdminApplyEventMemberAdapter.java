/*
 * Shows event members grouped under an initial letter in an expandable list and lets an admin tick
 * members into a shared selection. Groups come from data, each holding its own members. Each child
 * row's check listener writes ticks into selectedList, while selectedAll and clearSelected rewrite
 * that list wholesale. A tap on a row's content area toggles its box and then tells
 * OnSelectedChangeListener whether every member is now ticked. Callers read the picks through
 * getSelectData, which returns the live list.
 */
package com.sysatix.feature.team.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tendcloud.dot.DotOnclickListener;
import com.sysatix.R;
import com.sysatix.core.imageloader.ImageLoader;
import com.sysatix.entity.resbody.AdminGetEventMemberResBody;
import com.sysatix.utils.ListUtils;
import com.sysatix.widget.MyListView;
import com.sysatix.widget.TMCheckBox;

import java.util.ArrayList;
import java.util.List;

public class AdminApplyEventMemberAdapter extends BaseExpandableListAdapter {
    private List<AdminGetEventMemberResBody.MemberBean> data = new ArrayList<>();
    /**
     * Members ticked across all groups. The check listener adds a member only when it is absent,
     * so the list holds no duplicates, and isSelectedAll relies on that.
     */
    private List<AdminGetEventMemberResBody.MembersBean> selectedList = new ArrayList<>();
    private Context mContext;
    private OnSelectedChangeListener onSelectedChangeListener;

    public AdminApplyEventMemberAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Appends rather than replaces, so passing the same groups twice shows them twice.
     */
    public void addItems(List<AdminGetEventMemberResBody.MemberBean> list) {
        data.addAll(list);
        notifyDataSetChanged();
    }

    public List<AdminGetEventMemberResBody.MembersBean> getSelectData() {
        return selectedList;
    }

    /**
     * Rebuilds the selection from scratch. With groups of 3 and 2 members, the list ends with
     * those 5 members in group order.
     */
    public void selectedAll() {
        selectedList.clear();
        for (int i = 0; i < getGroupCount(); i++) {
            selectedList.addAll(getGroup(i).members);
        }
        notifyDataSetChanged();
    }

    public void clearSelected() {
        selectedList.clear();
        notifyDataSetChanged();
    }

    /**
     * Compares counts only. With 5 members in all and 2 ticked it returns false; after selectedAll
     * it compares 5 with 5 and returns true.
     */
    private boolean isSelectedAll() {
        List<AdminGetEventMemberResBody.MembersBean> membersBeans = new ArrayList<>();
        for (int i = 0; i < getGroupCount(); i++) {
            membersBeans.addAll(getGroup(i).members);
        }
        return ListUtils.getSize(selectedList) == ListUtils.getSize(membersBeans);
    }

    @Override
    public int getGroupCount() {
        return ListUtils.getSize(data);
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return ListUtils.getSize(data.get(groupPosition).members);
    }

    @Override
    public AdminGetEventMemberResBody.MemberBean getGroup(int groupPosition) {
        return data.get(groupPosition);
    }

    @Override
    public AdminGetEventMemberResBody.MembersBean getChild(int groupPosition, int childPosition) {
        return data.get(groupPosition).members.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup viewGroup) {
        ParentViewHolder holder;
        // Inflates the header once and keeps its holder in the view tag, so a recycled header
        // skips the view lookups.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_group_team_member, viewGroup, false);
            holder = new ParentViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ParentViewHolder) view.getTag();
        }
        holder.mTvLetter.setText(getGroup(groupPosition).initial);
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup viewGroup) {
        final ChildViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_child_register_member, viewGroup, false);
            holder = new ChildViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ChildViewHolder) view.getTag();
        }

        AdminGetEventMemberResBody.MembersBean bean = getChild(groupPosition, childPosition);

        holder.mTvPlayerName.setText(bean.name);
        ImageLoader.getInstance().displayImageCircle(bean.logo_path, holder.mIvPlayerAvatar, R.mipmap.default_user_head);


        // A fresh listener on each bind points at this row's current member, so a recycled row
        // never edits the selection of the member it showed before.
        holder.mViewCheck.setOnCheckedChangeListener(new TMCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(TMCheckBox buttonView, boolean isChecked) {
                if (isChecked) {
                    if (!selectedList.contains(bean)) {
                        selectedList.add(bean);
                    }
                } else {
                    selectedList.remove(bean);
                }
            }
        });
        // Restores the tick for this member on recycled views; the new listener skips members
        // already in the list, so no duplicates build up.
        holder.mViewCheck.setChecked(selectedList.contains(bean));
        // The toggle comes first so that the all-selected report reflects the state after this
        // tap.
        holder.mRlContent.setOnClickListener(DotOnclickListener.getDotOnclickListener((v) -> {
            holder.mViewCheck.toggle();
            // The listener is optional; with none set, taps still change the selection.
            if (onSelectedChangeListener != null) {
                onSelectedChangeListener.isSelectedAll(isSelectedAll());
            }
        }));
        // Rows without guests hide the nested list. Other rows get a new RegisterGuestAdapter on
        // each bind, because a recycled row may still hold another member's guests.
        if (ListUtils.isEmpty(bean.guest)) {
            holder.mLvGuest.setVisibility(View.GONE);
        } else {
            holder.mLvGuest.setVisibility(View.VISIBLE);
            holder.mLvGuest.setAdapter(new RegisterGuestAdapter(mContext, bean.guest));
        }
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning false keeps the list from treating children as selectable, so selection works
        // only through the content-area click.
        return false;
    }

    public void setOnSelectedChangeListener(OnSelectedChangeListener onSelectedChangeListener) {
        this.onSelectedChangeListener = onSelectedChangeListener;
    }

    /**
     * Within this adapter it is called only from the content-area tap, not from selectedAll or
     * clearSelected.
     */
    public interface OnSelectedChangeListener {
        void isSelectedAll(boolean isAll);
    }

    static class ParentViewHolder {
        @BindView(R.id.tv_letter)
        TextView mTvLetter;

        ParentViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ChildViewHolder {
        @BindView(R.id.view_check)
        TMCheckBox mViewCheck;
        @BindView(R.id.iv_player_avatar)
        ImageView mIvPlayerAvatar;
        @BindView(R.id.tv_player_name)
        TextView mTvPlayerName;
        @BindView(R.id.rl_content)
        RelativeLayout mRlContent;
        @BindView(R.id.lv_guest)
        MyListView mLvGuest;

        ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
