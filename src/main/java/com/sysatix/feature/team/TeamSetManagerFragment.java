/*
 * Chooses team members for the manager role (ADMIN mode) or one member to take over the top role
 * (SUPER_ADMIN mode), picked by the enum passed to getInstance. onLoadMore fetches the team's
 * members, drops role_type 1 members and empty initial groups inside an Observable, then hands the
 * parallel letters and players lists to onLoadComplete and the WaveSideBar. The adapter collects
 * selected ids. updateManagerList or updateSuperManager then takes the tapped view, disables it
 * and posts the selection. On success it refreshes TeamManagerActivity and finishes the host
 * activity. The listener from getAdminListener tells the adapter which mode's rules apply.
 */
package com.sysatix.feature.team;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.OnClick;

import com.sysatix.R;
import com.sysatix.api.AbstractRequestCallback;
import com.sysatix.core.base.BaseActivity;
import com.sysatix.core.base.BaseExListAdapter;
import com.sysatix.core.base.BaseExListFragment;
import com.sysatix.entity.TeamPlayerList;
import com.sysatix.entity.resbody.EmptyResBody;
import com.sysatix.feature.common.dialog.LoadingControl;
import com.sysatix.feature.team.adapter.TeamMemberAdapter;
import com.sysatix.utils.DialogUtil;
import com.sysatix.utils.ListUtils;
import com.sysatix.utils.TransformerHelper;
import com.sysatix.utils.UiTools;
import com.sysatix.widget.WaveSideBar;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * 设置球队管理员
 */

public class TeamSetManagerFragment extends BaseExListFragment<String, TeamPlayerList.ItemsBean.MembersBean> {

    /**
     * Team whose members are loaded and whose managers are set; read back in initArguments under
     * "bundle_team_id".
     */
    private int teamId;
    /**
     * Mode that picks the adapter listener and the preset checked state applied in onLoadMore.
     */
    private TeamMemberAdapter.ADMIN_TYPE adminType;
    private static final String BUNDLE_SET_MANAGER_TYPE = "bundle_set_manager_type";
    private WaveSideBar viewSlideBar;

    /**
     * Group titles, kept index-aligned with players: onLoadMore adds a letter exactly when it adds
     * a non-empty group, and both lists are cleared at the start of each load.
     */
    final List<String> letters = new ArrayList<>();
    /**
     * One member list per entry in letters, filled only in the subscriber from the emitted groups.
     */
    final List<List<TeamPlayerList.ItemsBean.MembersBean>> players = new ArrayList<>();

    /**
     * Stores the mode as its ordinal, so initArguments maps it back through values() and both
     * sides depend on the enum's constant order.
     */
    public static TeamSetManagerFragment getInstance(int teamId, TeamMemberAdapter.ADMIN_TYPE adminType) {
        TeamSetManagerFragment setTeamMemberFragment = new TeamSetManagerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("bundle_team_id", teamId);
        bundle.putInt(BUNDLE_SET_MANAGER_TYPE, adminType.ordinal());
        setTeamMemberFragment.setArguments(bundle);
        return setTeamMemberFragment;
    }

    @Override
    protected void onExChildClick(TeamPlayerList.ItemsBean.MembersBean membersBean) {
        super.onExChildClick(membersBean);
    }

    @Override
    protected void initArguments(Bundle bundle) {
        super.initArguments(bundle);
        teamId = bundle.getInt("bundle_team_id");
        // A missing key yields 0 from Bundle.getInt, so an absent mode falls back to the first
        // ADMIN_TYPE constant.
        adminType = TeamMemberAdapter.ADMIN_TYPE.values()[bundle.getInt(BUNDLE_SET_MANAGER_TYPE)];
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        viewSlideBar = root.findViewById(R.id.wave_side_bar);
        // A side bar tap gives an index string; the first group whose title equals it is selected,
        // and a string matching no group does nothing.
        viewSlideBar.setOnSelectIndexItemListener(index -> {
            for (int i = 0; i < getAdapter().getGroupCount(); i++) {
                if (index.equals(getAdapter().getGroup(i))) {
                    exList.getLvList().setSelectedGroup(i);
                    break;
                }
            }
        });
        // Triggers the initial load through onRefresh only after viewSlideBar is assigned, since
        // the load writes its index items.
        onRefresh();
    }

    @OnClick(R.id.tv_team_member_search)
    public void searchTeamMember() {
        // Opens member search for the same team; wired to tv_team_member_search by the binding
        // class.
        TeamSearchMemberActivity.startActivity(getActivity(), teamId);
    }

    /**
     * ADMIN gets SetAdminImp; every other mode, including SUPER_ADMIN, gets SetSuperAdminImp.
     */
    private TeamMemberAdapter.OnSelectNumListener getAdminListener() {
        return adminType == TeamMemberAdapter.ADMIN_TYPE.ADMIN ? new SetAdminImp() : new SetSuperAdminImp();
    }

    @Override
    protected BaseExListAdapter<String, TeamPlayerList.ItemsBean.MembersBean> createExAdapter(Context mContext, ExpandableListView lvList) {
        return new TeamMemberAdapter(mContext, lvList, getAdminListener());
    }

    @Override
    public void onLoadMore(final boolean isRefresh) {
        // isRefresh is only forwarded to onLoadComplete. Old letters, groups and the adapter's
        // selected ids are cleared first, so a reload starts with nothing selected.
        letters.clear();
        players.clear();
        ((TeamMemberAdapter) getAdapter()).getSelectIds().clear();
        sendHttpRequest(getApi().getTeamMembers(teamId), new AbstractRequestCallback<TeamPlayerList>() {
            @Override
            public void onSuccess(final TeamPlayerList resbody, String msg) {
                // Nothing here runs until the Observable below is subscribed; the full grouping is
                // emitted once, then completed.
                ObservableOnSubscribe<List<List<TeamPlayerList.ItemsBean.MembersBean>>> observableOnSubscribe = emitter -> {
                    List<List<TeamPlayerList.ItemsBean.MembersBean>> baseContainers = new ArrayList<>();
                    for (TeamPlayerList.ItemsBean data : resbody.items) {
                        List<TeamPlayerList.ItemsBean.MembersBean> containerInfosBeanList = new ArrayList<>();
                        // Initial groups with no members produce neither a letter nor a player
                        // group.
                        if (ListUtils.isEmpty(data.members)) {
                            continue;
                        }
                        for (TeamPlayerList.ItemsBean.MembersBean data1 : data.members) {
                            // In ADMIN mode every member not of role_type 3 starts checked; in any
                            // other mode all start unchecked. This is set even on role_type 1
                            // members, which the next check leaves out.
                            data1.checked = adminType == TeamMemberAdapter.ADMIN_TYPE.ADMIN && data1.role_type != 3;
                            if (data1.role_type == 1) {
                                continue;
                            }
                            containerInfosBeanList.add(data1);
                        }

                        // Role_type 1 members never reach the list, so this holds exactly when the
                        // list is non-empty, matching the check below. E.g. roles [1,2,3] under
                        // "A" keep [2,3], so "A" and that list land at the same index.
                        if (containerInfosBeanList.size() > 1 || (containerInfosBeanList.size() == 1 && containerInfosBeanList.get(0).role_type != 1)) {
                            letters.add(data.initial);
                        }
                        if (!ListUtils.isEmpty(containerInfosBeanList)) {
                            baseContainers.add(containerInfosBeanList);
                        }
                    }
                    emitter.onNext(baseContainers);
                    emitter.onComplete();
                };
                Observable<List<List<TeamPlayerList.ItemsBean.MembersBean>>> observable = Observable.create(observableOnSubscribe);
                // Letters and players are handed together to the side bar and onLoadComplete only
                // here; errors are only printed and leave the loading state as it was.
                addRequest(observable.compose(TransformerHelper.io_main()).subscribe(data -> {
                    players.addAll(data);
                    viewSlideBar.setIndexItems(letters);
                    onLoadComplete(isRefresh,false,letters,players);
                    // Checked after onLoadComplete so the count reflects the new data; zero groups
                    // shows the empty message instead of the list.
                    if (getAdapter().getGroupCount() == 0) {
                        epLayout.setEmpty("该球队暂无其它球员,请先添加...");
                    } else {
                        epLayout.hideLoading();
                    }
                }, e -> {
                    e.printStackTrace();
                }));
            }
        });
    }

    /**
     * Needs exactly one selected id: zero or several only show a toast, and the request starts
     * only after the user confirms the dialog.
     */
    public void updateSuperManager(final View v) {
        HashSet<String> stringHashSet = ((TeamMemberAdapter) getAdapter()).getSelectIds();
        if (stringHashSet.size() <= 0) {
            UiTools.showToast("还没设置要转让的队员!");
            return;
        } else if (stringHashSet.size() > 1) {
            UiTools.showToast("超级管理员只能转让给1人!");
            return;
        }
        DialogUtil.showCommitDialog(mContext, "转让超级管理员之后您将成为普通管理员,确定转让吗？", new DialogUtil.DialogListener() {
            @Override
            public void onSubmitClick() {
                // Disabled so repeat taps cannot send the request twice; addSuperTeamManager
                // re-enables it in onAfter.
                v.setEnabled(false);
                String[] members = new String[stringHashSet.size()];
                // The set holds exactly one id here, so members[0] is that id.
                stringHashSet.toArray(members);
                addSuperTeamManager(v, members[0]);
            }

            @Override
            public void onCancelClick() {
            }
        });
    }

    /**
     * On success shows the server message, finishes the host via BaseActivity.finish(300) and asks
     * TeamManagerActivity to refresh; getLoadingView makes this fragment the request's loading
     * indicator.
     */
    private void addSuperTeamManager(final View v, String uuid) {
        sendHttpRequest(getApi().addTeamSuperManager(teamId, uuid), new AbstractRequestCallback<EmptyResBody>() {
            @Override
            public void onSuccess(EmptyResBody resbody, String msg) {
                UiTools.showToast(msg);
                ((BaseActivity) getActivity()).finish(300);
                sentPageRefresh(TeamManagerActivity.class);
            }

            @Override
            public void onAfter() {
                super.onAfter();
                v.setEnabled(true);
            }

            @Override
            public LoadingControl getLoadingView() {
                return TeamSetManagerFragment.this;
            }
        });
    }

    /**
     * With no selection it posts an empty id string at once, without a dialog; otherwise it joins
     * the ids only after the user confirms.
     */
    public void updateManagerList(final View v) {
        HashSet<String> stringHashSet = ((TeamMemberAdapter) getAdapter()).getSelectIds();
        if (stringHashSet.size() <= 0) {
            addTeamManager(v, "");
        } else {
            DialogUtil.showCommitDialog(mContext, "确定提交吗？", new DialogUtil.DialogListener() {
                @Override
                public void onSubmitClick() {
                    v.setEnabled(false);
                    ObservableOnSubscribe<String> onSubscribe = emitter -> {
                        StringBuilder stringBuilder = new StringBuilder();
                        Iterator<String> iterator = stringHashSet.iterator();
                        // next() is called before hasNext(), which works only because this branch
                        // has at least one id.
                        do {
                            String uuid = iterator.next();
                            stringBuilder.append(uuid);
                            stringBuilder.append(",");
                        } while (iterator.hasNext());
                        // Strips the trailing comma: ids {"a","b"} build "a,b," and become "a,b",
                        // in the set's iteration order.
                        if (!TextUtils.isEmpty(stringBuilder.toString())) {
                            stringBuilder = new StringBuilder(stringBuilder.substring(0, stringBuilder.length() - 1));
                        }
                        emitter.onNext(stringBuilder.toString());
                        emitter.onComplete();
                    };
                    Observable.create(onSubscribe)
                            .compose(TransformerHelper.io_main())
                            .subscribe(data -> {
                                addTeamManager(v, data);
                            });
                }

                @Override
                public void onCancelClick() {
                }
            });
        }
    }

    /**
     * managerIds is a comma-separated id list, possibly empty. The view is re-enabled only on
     * business or transport errors, since success finishes the host.
     */
    private void addTeamManager(final View v, String managerIds) {
        sendHttpRequest(getApi().addTeamManager(teamId, managerIds), new AbstractRequestCallback<EmptyResBody>() {
            @Override
            public void onSuccess(EmptyResBody resbody, String msg) {
                UiTools.showToast(msg);
                sentPageRefresh(TeamManagerActivity.class);
                ((BaseActivity) getActivity()).finish(300);
            }

            @Override
            public void onBizErr(String biz, String errMsg) {
                super.onBizErr(biz, errMsg);
                v.setEnabled(true);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                v.setEnabled(true);
            }

            @Override
            public LoadingControl getLoadingView() {
                return TeamSetManagerFragment.this;
            }
        });
    }

    /**
     * ADMIN-mode rules for the adapter: any size is accepted, so no message is supplied.
     */
    private class SetAdminImp implements TeamMemberAdapter.OnSelectNumListener {

        @Override
        public TeamMemberAdapter.ADMIN_TYPE type() {
            return TeamMemberAdapter.ADMIN_TYPE.ADMIN;
        }

        @Override
        public boolean valid(int size) {
            return true;
        }

        @Override
        public String validMsg() {
            return null;
        }
    }

    /**
     * SUPER_ADMIN-mode rules: valid only for a size of zero or less, with the one-person-limit
     * text as its message.
     */
    private class SetSuperAdminImp implements TeamMemberAdapter.OnSelectNumListener {
        @Override
        public TeamMemberAdapter.ADMIN_TYPE type() {
            return TeamMemberAdapter.ADMIN_TYPE.SUPER_ADMIN;
        }

        @Override
        public boolean valid(int size) {
            return size <= 0;
        }

        @Override
        public String validMsg() {
            return "超级管理员最多为1人";
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_team_member;
    }
}
