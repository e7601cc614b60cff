/*
 * Shows a team's members grouped under index letters in an expandable list, with a side bar that
 * jumps to a group. initWidget wires up the side bar and starts the first load. onLoadMore
 * requests the members, splits the response into a letter list and a per-letter member list on a
 * background thread, then hands both to onLoadComplete on the main thread. The letters and players
 * fields are shared by the request, the background step and the UI step, and are cleared at the
 * start of each load. Tapping a member opens that member's detail screen, and the search box opens
 * member search for the same team.
 */
package com.sysatix.feature.team;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysatix.R;
import com.sysatix.api.AbstractRequestCallback;
import com.sysatix.core.base.BaseExListAdapter;
import com.sysatix.core.base.BaseExListFragment;
import com.sysatix.entity.TeamPlayerList;
import com.sysatix.feature.team.adapter.TeamMemberAdapter;
import com.sysatix.utils.TransformerHelper;
import com.sysatix.widget.WaveSideBar;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 球队成员主页面
 */
public class TeamMemberFragment extends BaseExListFragment<String, TeamPlayerList.ItemsBean.MembersBean> {

    /**
     * Stores the team id under "bundle_team_id", the key initArguments reads back.
     */
    public static TeamMemberFragment getInstance(int teamId) {
        TeamMemberFragment fragment = new TeamMemberFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("bundle_team_id", teamId);
        fragment.setArguments(bundle);
        return fragment;
    }

    private WaveSideBar viewSlideBar;

    @BindView(R.id.fl_search)
    FrameLayout flSearch;

    /**
     * Bound to the search box; it passes teamId so the search stays within this team.
     */
    @OnClick(R.id.fl_search)
    public void searchTeamMember() {
        TeamSearchMemberActivity.startActivity(getActivity(), teamId);
    }

    private int teamId;


    @Override
    protected void initArguments(Bundle bundle) {
        super.initArguments(bundle);
        teamId = bundle.getInt("bundle_team_id");
    }

    @Override
    protected void initWidget(View mainContent) {
        super.initWidget(mainContent);

        flSearch.setVisibility(View.VISIBLE);

        viewSlideBar = mainContent.findViewById(R.id.view_slide_bar);
        // Compares the chosen letter with each group title using equals and selects the first
        // match; a letter with no matching group changes nothing.
        viewSlideBar.setOnSelectIndexItemListener(s -> {
            for (int i = 0; i < getAdapter().getGroupCount(); i++) {
                if (s.equals(getAdapter().getGroup(i))) {
                    exList.getLvList().setSelectedGroup(i);
                    break;
                }
            }
        });
        // Starts loading as soon as the widgets are ready, without waiting for a pull to refresh.
        onRefresh();
    }

    @Override
    protected BaseExListAdapter<String, TeamPlayerList.ItemsBean.MembersBean> createExAdapter(Context mContext, ExpandableListView lvList) {
        return new TeamMemberAdapter(mContext, lvList, null);
    }

    /**
     * Group titles, one per response item, in response order.
     */
    final List<String> letters = new ArrayList<>();
    /**
     * Member lists per group; entry i here belongs to the title at index i in letters.
     */
    final List<List<TeamPlayerList.ItemsBean.MembersBean>> players = new ArrayList<>();

    @Override
    public void onLoadMore(final boolean refresh) {
        // A team id of 0, which is what getInt gives for a missing argument, skips the request
        // entirely.
        if (teamId == 0)
            return;

        // Both lists are cleared before the request, so a refresh replaces the old groups instead
        // of appending to them.
        letters.clear();
        players.clear();

        sendHttpRequest(getApi().getTeamMembers(teamId),
                new AbstractRequestCallback<TeamPlayerList>() {
                    @Override
                    public void onSuccess(final TeamPlayerList res, String msg) {
                        // Builds the per-letter member lists off the main thread; letters is
                        // filled here as a side effect, while the member lists are emitted as one
                        // list.
                        Observable.create(new ObservableOnSubscribe<List<List<TeamPlayerList.ItemsBean.MembersBean>>>() {
                            @Override
                            public void subscribe(ObservableEmitter<List<List<TeamPlayerList.ItemsBean.MembersBean>>> emitter) throws Throwable {
                                List<List<TeamPlayerList.ItemsBean.MembersBean>> list = new ArrayList<>();
                                for (TeamPlayerList.ItemsBean bean : res.items) {
                                    letters.add(bean.initial);
                                    list.add(bean.members);
                                }
                                emitter.onNext(list);
                                emitter.onComplete();
                            }
                        }).compose(TransformerHelper.io_main())
                                .subscribe(new Consumer<List<List<TeamPlayerList.ItemsBean.MembersBean>>>() {
                                    // Runs on the main thread. It copies the groups into players,
                                    // gives the letters to the side bar, and passes both lists to
                                    // the base class.
                                    @Override
                                    public void accept(List<List<TeamPlayerList.ItemsBean.MembersBean>> itemsBean) {
                                        players.addAll(itemsBean);
                                        viewSlideBar.setIndexItems(letters);
                                        onLoadComplete(refresh, false, letters, players);
                                    }
                                }, new Consumer<Throwable>() {
                                    // Errors are only printed, so the list and side bar keep
                                    // whatever they showed before.
                                    @Override
                                    public void accept(Throwable throwable) {
                                        throwable.printStackTrace();
                                    }
                                });
                    }
                });
    }

    @Override
    protected void onExChildClick(TeamPlayerList.ItemsBean.MembersBean child) {
        super.onExChildClick(child);
        // Opens the detail screen by the member's trm_id.
        TeamMemberDetailActivity.startActivity(getActivity(), child.trm_id);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_team_member;
    }

}
