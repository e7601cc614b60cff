/*
 * Shows a paged list of a team's activity posts, using a team id passed in through the fragment's
 * arguments. getInstance stores the id, initArguments reads it back, and loadMore fetches each
 * page by offset and page size. Each page response decides whether long-press deletion is on, so
 * only a response that marks the user as manager enables it. Deleting a post and approving a join
 * request both ask other screens to refresh.
 */
package com.sysatix.feature.team;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sysatix.api.AbstractRequestCallback;
import com.sysatix.core.base.BaseRecyclerAdapter;
import com.sysatix.entity.TeamMainInfo;
import com.sysatix.entity.resbody.EmptyResBody;
import com.sysatix.entity.resbody.GetTeamDynamicsResBody;
import com.sysatix.feature.team.adapter.TeamPlayerDynamicsAdapter;
import com.sysatix.utils.DialogUtil;
import com.sysatix.utils.StringConversionUtils;
import com.sysatix.utils.UiTools;
import com.sysatix.view.ui.BaseListFragment;

/**
 * @describe 球队动态列表
 */
public class TeamMemberDynamicFragment extends BaseListFragment<TeamMainInfo.DynamicsBean>
        implements TeamPlayerDynamicsAdapter.OnTeamApplyClickListener, BaseRecyclerAdapter.OnItemLongClickListener {

    /**
     * Bundle key shared by getInstance and initArguments, so both must use this same constant.
     */
    private static final String EXTRA_TEAM_ID = "team_id";

    /**
     * Stays 0 until initArguments runs, and is also 0 if the argument is missing, because
     * Bundle.getInt returns 0 for an absent key.
     */
    private int teamId;

    public static TeamMemberDynamicFragment getInstance(int teamId) {
        TeamMemberDynamicFragment fragment = new TeamMemberDynamicFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_TEAM_ID, teamId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initArguments(Bundle bundle) {
        super.initArguments(bundle);
        teamId = bundle.getInt(EXTRA_TEAM_ID);
    }

    /**
     * Plain taps do nothing here; actions come only from the adapter's apply callback and from
     * long presses.
     */
    @Override
    protected void itemClick(int position, TeamMainInfo.DynamicsBean itemBean, View view) {
    }

    /**
     * Only reached while the latest loaded page marked the user as manager; it asks for
     * confirmation and then deletes the post by its id.
     */
    @Override
    public void onLongClick(int position, final long id, View view) {
        // The item is captured before the dialog opens, so the request and the later removeItem
        // both act on this same object.
        TeamMainInfo.DynamicsBean itemBean = getAdapter().getItem(position);

        DialogUtil.showCommitDialog(mContext, "确定删除这条动态吗？", new DialogUtil.DialogListener() {
            @Override
            public void onSubmitClick() {
                // Unlike the other requests in this class, this callback is given the fragment
                // itself.
                sendHttpRequest(getApi().teamDeleteDynamics(itemBean.id), new AbstractRequestCallback<EmptyResBody>(TeamMemberDynamicFragment.this) {
                    @Override
                    public void onSuccess(EmptyResBody res, String msg) {
                        UiTools.showToast(msg);
                        // Removal is by object, not by position; if nothing is left (for example,
                        // after deleting the only post) the empty state is shown.
                        getAdapter().removeItem(itemBean);
                        if (getAdapter().getDataSize() <= 0) {
                            epLayout.setEmpty();
                        }
                        // Tells the team detail screen to reload so it reflects the deletion.
                        sentPageRefresh(TeamDetailActivity.class);
                    }
                });
            }

            @Override
            public void onCancelClick() {

            }
        });
    }

    /**
     * The same offset goes to the request and to onLoadResultData, so each page is handled at the
     * offset it was asked for.
     */
    @Override
    public void loadMore(final int offset) {
        sendHttpRequest(
                getApi().getMemberDynamics(teamId, offset, getEachListCount()),
                new AbstractRequestCallback<GetTeamDynamicsResBody>() {
                    @Override
                    public void onSuccess(GetTeamDynamicsResBody res, String msg) {
                        onLoadResultData(res.listData, offset);
                        // The listener is reset on every page result, so the latest response wins;
                        // a non-manager response removes long-press deletion again.
                        if (StringConversionUtils.parseBoolean(res.isManager)) {
                            getAdapter().setOnItemLongClickListener(TeamMemberDynamicFragment.this);
                        } else {
                            getAdapter().setOnItemLongClickListener(null);
                        }
                    }
                }
        );
    }

    @Override
    public BaseRecyclerAdapter<TeamMainInfo.DynamicsBean> createAdapter() {
        // Passing this fragment as the apply listener routes the adapter's apply button taps to
        // onApply.
        return new TeamPlayerDynamicsAdapter(mContext, 1, this);
    }

    /**
     * Approves the join request behind a post. On success, the tapped button is relabelled
     * "joined" and disabled so it can't be sent again. The joined-teams list and the team detail
     * screen are then told to refresh.
     */
    @Override
    public void onApply(TeamMainInfo.DynamicsBean dynamicsBean, final TextView tv) {
        sendHttpRequest(getApi().teamAgreeJoin(teamId, dynamicsBean.id), new AbstractRequestCallback<EmptyResBody>() {
            @Override
            public void onSuccess(EmptyResBody res, String msg) {
                UiTools.showToast(msg);
                tv.setText("已入队");
                tv.setEnabled(false);
                sentPageRefresh(JoinedTeamFragment.class);
                sentPageRefresh(TeamDetailActivity.class);
            }
        });
    }

}
