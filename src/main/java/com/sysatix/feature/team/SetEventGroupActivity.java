/*
 * Lets the user split an event's members between an "ungrouped" list on the left and numbered
 * groups on the right, then sends the changes to the server. getEventMember loads both sides into
 * the two adapters and keeps cloned copies in originalList. Long-press drags carry source
 * positions in ClipData: TAG_LEFT holds one list position, and TAG_RIGHT holds a group index and a
 * slot index. Drop listeners move members between lists and set member.group, where 0 means
 * ungrouped and n means the group at index n-1. saveGroup compares the current state against
 * originalList and posts only the members whose group changed; autoSetGroup rebuilds every group
 * from sorted handicaps.
 */
package com.sysatix.feature.team;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Intent;
import android.view.DragEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.tendcloud.dot.DotOnclickListener;
import com.sysatix.R;
import com.sysatix.api.AbstractRequestCallback;
import com.sysatix.core.base.BaseActivity;
import com.sysatix.entity.MsgResBody;
import com.sysatix.entity.TeamEventMemberObj;
import com.sysatix.entity.resbody.GetTeamEventMemberResBody;
import com.sysatix.feature.team.adapter.EventMemberAdapter;
import com.sysatix.feature.team.adapter.RightAdapter;
import com.sysatix.utils.ListUtils;
import com.sysatix.utils.StringConversionUtils;
import com.sysatix.utils.Tools;
import com.sysatix.utils.UiTools;
import com.sysatix.widget.EmptyLayout;
import com.sysatix.widget.MyListView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class SetEventGroupActivity extends BaseActivity {

    private static final String EXTRA_EVENT_ID = "event_id";
    private static final String TAG_LEFT = "tag_left";
    private static final String TAG_RIGHT = "tag_right";

    int _talking_data_codeless_plugin_modified;

    /**
     * Event id read from the launching intent, defaulting to 0 when absent; it is sent in both the
     * fetch and the save requests.
     */
    private int mEventId;

    // 未分组数据列表
    @BindView(R.id.lv_left)
    ListView mLvLeft;
    // 分组数据列表
    @BindView(R.id.lv_right)
    MyListView mLvRight;

    @BindView(R.id.rl_add)
    RelativeLayout mRlAdd;
    @BindView(R.id.ll_right)
    LinearLayout mLlRight;

    @BindView(R.id.ll_content)
    LinearLayout mLlContent;
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;

    @BindView(R.id.tv_normal_num)
    TextView mTvNormalNum;

    // 未分组数据
    private EventMemberAdapter mLeftAdapter;

    // 分组数据
    private RightAdapter mRightAdapter;

    /**
     * Toggled by the toolbar menu and passed to the right adapter through setEditEnable.
     */
    private boolean editEnable;

    /**
     * Launches this screen for a result; the caller receives RESULT_OK only after a successful
     * save.
     */
    public static void startActivityForResult(Activity activity, int eventId, int code){
        Intent intent = new Intent(activity, SetEventGroupActivity.class);
        intent.putExtra(EXTRA_EVENT_ID, eventId);
        activity.startActivityForResult(intent, code);
    }

    @Override
    protected void initIntentData(Intent data) {
        super.initIntentData(data);
        mEventId = data.getIntExtra(EXTRA_EVENT_ID, 0);
    }

    /**
     * Clones of every member as first loaded; saveGroup compares against them, so later changes to
     * the adapters' objects do not alter this baseline.
     */
    private ArrayList<TeamEventMemberObj> originalList = new ArrayList<>();

    @Override
    protected void initWidget(View parentView) {
        super.initWidget(parentView);
        mLeftAdapter = new EventMemberAdapter(mContext, false,false, true);
        mLvLeft.setAdapter(mLeftAdapter);

        // Starts a drag whose clip label is TAG_LEFT and whose single item is the row position as
        // text; the dragged row view is the local state.
        mLvLeft.setOnItemLongClickListener((adapterView, view, position, l) -> {
            ClipData.Item item = new ClipData.Item(position+"");
            ClipData clipData = new ClipData(TAG_LEFT, new String[]{ClipDescription.MIMETYPE_TEXT_PLAIN}, item);

            View.DragShadowBuilder builder = new View.DragShadowBuilder(view);
            // The row is hidden only if the drag really started; ACTION_DRAG_ENDED makes it
            // visible again.
            if (view.startDrag(clipData, builder, view,0)) {
                view.setVisibility(View.INVISIBLE);
            }
            return false;
        });

        // The left list accepts only drops coming from the right list; its own rows dropped back
        // here return false.
        mLvLeft.setOnDragListener((view,dragEvent)->{
            switch (dragEvent.getAction()) {
                // Returning true for ACTION_DRAG_STARTED is what makes the later DROP and ENDED
                // events reach this listener.
                case DragEvent.ACTION_DRAG_STARTED:
                    return true;
                case DragEvent.ACTION_DROP:
                    ClipDescription mClipDescription = dragEvent.getClipData().getDescription();
                    // 判断进行拖拽事件
                    String tag = mClipDescription.getLabel().toString();
                    switch (tag) {
                        case TAG_RIGHT:
                            // A TAG_RIGHT clip always carries two items, the group index and then
                            // the slot index, added by the right long-click listener.
                            int groupNo = Integer.parseInt(dragEvent.getClipData().getItemAt(0).getText().toString());
                            int memberNo = Integer.parseInt(dragEvent.getClipData().getItemAt(1).getText().toString());

                            TeamEventMemberObj member = mRightAdapter.getChild(groupNo, memberNo);
                            // Group 0 marks the member as ungrouped; saveGroup sends this value
                            // for members moved back here.
                            member.group = 0;
                            mLeftAdapter.addItem(member);
                            mRightAdapter.removeChild(groupNo, memberNo);
                            mRightAdapter.notifyDataSetChanged();

                            updateNormalGroupLabel();

                            return true;
                        default:
                            return false;
                    }

                // Every listener that accepted the drag gets ACTION_DRAG_ENDED, so the hidden
                // source view is restored even when the drop failed; the change is posted to run
                // after the event has been handled.
                case DragEvent.ACTION_DRAG_ENDED:
                    View oldView = (View) dragEvent.getLocalState();
                    oldView.post(() -> oldView.setVisibility(View.VISIBLE));
            }
            return false;
        });

        mRightAdapter = new RightAdapter(mContext);
        mLvRight.setAdapter(mRightAdapter);

        // Called on each slot view in the right list; the target group and slot indices come from
        // that view's tags.
        mRightAdapter.setOnDragListener(new View.OnDragListener() {

            @Override
            public boolean onDrag(View v, DragEvent dragEvent) {
                int groupNo = (int) v.getTag(R.id.tag_first);
                int memberNo = (int) v.getTag(R.id.tag_second);

                switch (dragEvent.getAction()) {
                    case DragEvent.ACTION_DRAG_STARTED:
                        return true;
                    case DragEvent.ACTION_DROP:
                        ClipDescription mClipDescription = dragEvent.getClipData().getDescription();
                        // 判断进行拖拽事件
                        String tag = mClipDescription.getLabel().toString();
                        switch (tag) {
                            case TAG_LEFT:
                                int position = Integer.parseInt(dragEvent.getClipData().getItemAt(0).getText().toString());
                                // If the target slot is already occupied, its member goes back to
                                // the left list before the dragged member takes the slot.
                                TeamEventMemberObj oldRightMember = mRightAdapter.getChild(groupNo, memberNo);
                                if (oldRightMember != null) {
                                    oldRightMember.group = 0;
                                    mLeftAdapter.addItem(oldRightMember);
                                }
                                TeamEventMemberObj member = mLeftAdapter.getItem(position);
                                // Stored group numbers are 1-based, so dropping into group index 0
                                // gives group 1.
                                member.group = groupNo + 1;

                                mRightAdapter.setChild(groupNo, memberNo, member);
                                mLeftAdapter.removeItem(position);
                                mRightAdapter.notifyDataSetChanged();

                                updateNormalGroupLabel();
                                return true;
                            case TAG_RIGHT:
                                int oldGroupNo = Integer.parseInt(dragEvent.getClipData().getItemAt(0).getText().toString());
                                int oldMemberNo = Integer.parseInt(dragEvent.getClipData().getItemAt(1).getText().toString());

                                TeamEventMemberObj mNewMember = mRightAdapter.getChild(groupNo, memberNo);
                                TeamEventMemberObj mOldMember = mRightAdapter.getChild(oldGroupNo, oldMemberNo);

                                // A right-to-right drop onto an occupied slot swaps the two
                                // members and their group numbers; onto an empty slot it moves the
                                // member. For example, slot (0,1) dropped on empty (2,0) sets
                                // group to 3 and clears (0,1).
                                if(mRightAdapter.getChild(groupNo, memberNo) != null){
                                    mNewMember.group = oldGroupNo + 1;
                                    mOldMember.group = groupNo + 1;
                                    mRightAdapter.setChild(groupNo, memberNo, mOldMember);
                                    mRightAdapter.setChild(oldGroupNo, oldMemberNo, mNewMember);
                                    mRightAdapter.notifyDataSetChanged();
                                }else{
                                    mOldMember.group = groupNo + 1;
                                    mRightAdapter.setChild(groupNo, memberNo, mOldMember);
                                    mRightAdapter.removeChild(oldGroupNo, oldMemberNo);
                                }
                                return true;
                            default:
                                return false;
                        }

                    case DragEvent.ACTION_DRAG_ENDED:
                        View oldView = (View) dragEvent.getLocalState();
                        oldView.post(() -> oldView.setVisibility(View.VISIBLE));
                }
                return false;
            }
        });

        // Starts a drag from a right-side slot, encoding the group and slot indices as two text
        // items under TAG_RIGHT.
        mRightAdapter.setOnLongClickListener(view -> {
            int groupNo = (int) view.getTag(R.id.tag_first);
            int memberNo = (int) view.getTag(R.id.tag_second);
            // Empty slots return false, so no drag starts and the long click is not consumed.
            if(mRightAdapter.getChild(groupNo, memberNo) == null) return false;
            ClipData.Item item = new ClipData.Item(groupNo+"");
            ClipData clipData = new ClipData(TAG_RIGHT, new String[]{ClipDescription.MIMETYPE_TEXT_PLAIN}, item);
            clipData.addItem(new ClipData.Item(memberNo + ""));
            View.DragShadowBuilder builder = new View.DragShadowBuilder(view);
            if (view.startDrag(clipData, builder, view, 0)) {
                view.setVisibility(View.INVISIBLE);
            }
            return true;
        });

        // Removing a group sends each of its members back to the left list as ungrouped before the
        // group itself is dropped.
        mRightAdapter.setOnRemoveListener(view -> {
            int index = (int)view.getTag();

            Collection<TeamEventMemberObj> mData = mRightAdapter.getChild(index);
            for(TeamEventMemberObj member : mData){
                member.group = 0;
                mLeftAdapter.addItem(member);
            }
            mRightAdapter.removeItem(index);
        });
    }

    @Override
    protected void initData() {
        super.initData();
        getEventMember();
    }

    @Override
    protected void initToolbarMenu(final TextView mTvMenu) {
        // The menu text alternates between "编辑" and "完成", and each tap flips editEnable to match.
        mTvMenu.setText("编辑");
        mTvMenu.setTextColor(ContextCompat.getColor(mContext, R.color.c_orange));
        mTvMenu.setOnClickListener(DotOnclickListener.getDotOnclickListener(view -> {
            if (editEnable) {
                mTvMenu.setText("编辑");
                editEnable = false;
            } else {
                mTvMenu.setText("完成");
                editEnable = true;
            }
            mRightAdapter.setEditEnable(editEnable);
        }));
    }

    private void getEventMember() {
        // Shows the loading view before the request, then fills both adapters from the response
        // and refreshes the ungrouped count.
        sendHttpRequest(getApi().getTeamEventMember(mEventId), new AbstractRequestCallback<GetTeamEventMemberResBody>(){

            @Override
            public void onSuccess(GetTeamEventMemberResBody data, String msg) {
                mEmptyLayout.hideLoading();

                // 处理未分组数据
                mLeftAdapter.addAll(data.normal_member.data);

                // 处理分组数据
                List<HashMap<Integer, TeamEventMemberObj>> mGroupMember = new ArrayList<>();
                originalList.clear();


                // Only the ungrouped members are cloned here; the grouped members are cloned
                // inside the loop below, so originalList ends up covering both sides.
                if(!ListUtils.isEmpty(data.normal_member.data)){
                    for(TeamEventMemberObj member : data.normal_member.data){
                        originalList.add(member.clone());
                    }
                }

                // One empty map is created per server-reported group, so groups with no members
                // still appear on the right.
                for(int i = 0; i < data.group_member.group_num; i++){
                    mGroupMember.add(new HashMap<>());
                }
                int mNum = ListUtils.getSize(data.group_member.data);
                for(int i = 0; i < mNum; i++){
                    GetTeamEventMemberResBody.DataBean groupMember = data.group_member.data.get(i);
                    int mMemberNum = ListUtils.getSize(groupMember.member);
                    for(int j = 0; j < mMemberNum; j++){
                        // The 1-based groupMember.group picks the map, and the member's list index
                        // becomes its slot key; for example, group 2 with three members fills map
                        // 1 at keys 0, 1 and 2.
                        mGroupMember.get(groupMember.group-1).put(j, groupMember.member.get(j));
                        originalList.add(groupMember.member.get(j).clone());
                    }
                }
                mRightAdapter.resetData(mGroupMember);

                updateNormalGroupLabel();
            }

            @Override
            public void onBefore() {
                super.onBefore();
                mEmptyLayout.showLoading();
            }
        });
    }

    @OnClick({R.id.rl_add, R.id.tv_save_group, R.id.tv_auto_set_group})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.rl_add:
                mRightAdapter.addItem();
                break;
            case R.id.tv_save_group:
                saveGroup();
                break;
            case R.id.tv_auto_set_group:
                autoSetGroup();
                break;
        }
    }

    /**
     * The right side's members are combined with the left side's, and the request is built only
     * from those whose group differs from the loaded state.
     */
    private void saveGroup(){
        // “未分组” 列表中所有人组别为“0"， “分组” 列表中所有人组别为对应序号
        // 修改“分组”列表-》以及“未分组”列表
        List<TeamEventMemberObj> mAllNewData = new ArrayList<>(); // 分组之后的一个列表
        List<TeamEventMemberObj> mModifyData = new ArrayList<>();
        Comparator<TeamEventMemberObj> mComparator = (TeamEventMemberObj a, TeamEventMemberObj b) -> a.id - b.id;
        // Both lists are sorted by id, so index i points to the same member in each; this needs
        // both to hold the same set of members.
        Collections.sort(originalList, mComparator);

        mAllNewData.addAll(mRightAdapter.getChildData());
        mAllNewData.addAll(mLeftAdapter.getData());
        Collections.sort(mAllNewData, mComparator);

        int mAllLength = originalList.size();
        for(int i = 0; i < mAllLength; i++){
            if(originalList.get(i).group != mAllNewData.get(i).group){
                mModifyData.add(mAllNewData.get(i));
            }
        }

        int mModifyNum = ListUtils.getSize(mModifyData);

        // If no member's group changed, nothing is sent and a toast says so.
        if (ListUtils.isEmpty(mModifyData)) {
            UiTools.showToast("没有修改任何数据，不需要保存！");
            return;
        }

        LinkedHashMap<String, RequestBody> params = new LinkedHashMap<>();
        // 修改分组
        for(int i = 0; i < mModifyNum; i++){
            TeamEventMemberObj mModifyMember = mModifyData.get(i);

            // Fields are indexed per changed member, for example member_arr[0][id] and
            // member_arr[0][group], in the order the changes were found.
            params.put("member_arr[" + i + "][id]", Tools.toRequestBody(String.valueOf(mModifyMember.id)));
            params.put("member_arr[" + i + "][group]", Tools.toRequestBody(String.valueOf(mModifyMember.group)));
        }

        // The number of groups sent is the right adapter's group count, which includes any groups
        // left empty.
        params.put("group_num", Tools.toRequestBody(String.valueOf(mRightAdapter.getCount())));
        params.put("e_id", Tools.toRequestBody(String.valueOf(mEventId)));

        sendHttpRequest(getApi().setEventGroup(params), new AbstractRequestCallback<MsgResBody>(){
            @Override
            public void onSuccess(MsgResBody data, String msg) {
                UiTools.showToast(data.msg);
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
    }

    /**
     * Sorts every member by handicap in ascending order and packs them in fours into new groups,
     * leaving the left list empty.
     */
    private void autoSetGroup(){
        Comparator<TeamEventMemberObj> mComparator = (TeamEventMemberObj a, TeamEventMemberObj b) -> {
            // Integer.MAX_VALUE is passed as the second argument, so a member that gets it as its
            // value sorts after members with numeric handicaps.
            float aValue = StringConversionUtils.parseFloat(a.handicap, Integer.MAX_VALUE);
            float bValue = StringConversionUtils.parseFloat(b.handicap, Integer.MAX_VALUE);

            int flag = 0;

            // The comparator returns the sign of the difference rather than a cast float, so
            // fractional differences such as 0.5 still order correctly.
            if(aValue - bValue > 0){
                flag = 1;
            }else if(aValue - bValue < 0){
                flag = -1;
            }

            return flag;
        };

        List<TeamEventMemberObj> mData = new ArrayList<>();
        mData.addAll(mRightAdapter.getChildData());
        mData.addAll(mLeftAdapter.getData());
        Collections.sort(mData, mComparator);

        int mLength = ListUtils.getSize(mData);

        if(mLength <= 0){
            UiTools.showToast("没有需要分组的数据");
            return;
        }

        // The left list is cleared and its label refreshed before the right side is rebuilt,
        // because every member is about to be placed into a group.
        mLeftAdapter.clear();
        updateNormalGroupLabel();
        mRightAdapter.clear();

        // Number of groups is the ceiling of members/4; for example, 10 members gives 3 groups of
        // 4, 4 and 2.
        int mGroupNum = mLength % 4 == 0 ? mLength / 4 : mLength / 4 + 1;
        // 默认四人
        for(int i = 0; i < mGroupNum; i++){
            mRightAdapter.addItem();
        }

        // 分组
        for(int i = 0; i < mLength; i++){
            int groupIndex = i / 4;
            // This always equals i % 4; for example, i = 6 lands in group index 1, slot 2.
            int memberIndex = (i < 4) ? i : (0 == i % 4 ? 0 : i % 4);

            TeamEventMemberObj mSetGroupMember = mData.get(i);
            mSetGroupMember.group = groupIndex + 1;
            mRightAdapter.setChild(groupIndex, memberIndex, mSetGroupMember);
        }
        mRightAdapter.notifyDataSetChanged();
    }

    // “未分组”数据变动时更新头部“未分组”个数显示
    private void updateNormalGroupLabel(){
        // Called after each change to the left list, so the header shows the current count, for
        // example "未分组(5)".
        mTvNormalNum.setText("未分组(" + mLeftAdapter.getCount() + ")");
    }

    @Override
    public int getBaseTitle() {
        return R.string.text_set_event_group;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_event_group;
    }
}
