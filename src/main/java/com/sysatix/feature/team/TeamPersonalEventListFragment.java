/*
 * Shows the user's personal team events as an expandable list whose groups are DataBean entries
 * and whose children are each group's event_data. onLoadMore requests one page, splits the reply
 * into the group list and the child lists, and passes both to onLoadComplete. Tapping a child
 * opens that event's detail page by its id.
 */
package com.sysatix.feature.team;

import android.app.Activity;
import android.content.Context;
import android.widget.ExpandableListView;

import com.sysatix.api.AbstractRequestCallback;
import com.sysatix.core.base.BaseExListFragment;
import com.sysatix.entity.resbody.GetTeamEventListResBody;
import com.sysatix.feature.team.adapter.TeamEventListAdapter;
import com.sysatix.utils.StringConversionUtils;
import com.sysatix.utils.TransformerHelper;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;

/**
 * 球队中个人赛事列表
 */
public class TeamPersonalEventListFragment extends BaseExListFragment<GetTeamEventListResBody.DataBean, GetTeamEventListResBody.DataBean.EventDataBean> {

    public static TeamPersonalEventListFragment getInstance() {
        return new TeamPersonalEventListFragment();
    }

    @Override
    protected void onExChildClick(GetTeamEventListResBody.DataBean.EventDataBean data) {
        super.onExChildClick(data);
        // The cast requires mContext to be an Activity, because startActivity takes one.
        TeamEventDetailActivity.startActivity((Activity) mContext, data.id);
    }

    @Override
    protected TeamEventListAdapter createExAdapter(Context mContext, ExpandableListView lvList) {
        return new TeamEventListAdapter(mContext, lvList);
    }

    @Override
    public void onLoadMore(final boolean isRefresh) {
        // Pages by offset: a refresh asks from 0, while loading more uses the current group count,
        // so with 10 groups shown the next request starts at 10 and asks for 10 more.
        sendHttpRequest(getApi().getTeamPersonalEventList(isRefresh ? 0 : getAdapter().getGroupCount(), getEachListCount()),
                new AbstractRequestCallback<GetTeamEventListResBody>() {
                    @Override
                    public void onSuccess(final GetTeamEventListResBody res, String msg) {
                        // Each group is mapped to its event_data list and toList collects the
                        // lists in order, so list.get(i) holds the children of res.data.get(i);
                        // the stream goes through TransformerHelper.io_main and is registered with
                        // addRequest.
                        addRequest(Observable
                                .fromIterable(res.data)
                                .compose(TransformerHelper.io_main())
                                .map(new Function<GetTeamEventListResBody.DataBean, List<GetTeamEventListResBody.DataBean.EventDataBean>>() {
                                    @Override
                                    public List<GetTeamEventListResBody.DataBean.EventDataBean> apply(GetTeamEventListResBody.DataBean dataBean) {
                                        return dataBean.event_data;
                                    }
                                })
                                .toList()
                                .subscribe(new Consumer<List<List<GetTeamEventListResBody.DataBean.EventDataBean>>>() {
                                    @Override
                                    public void accept(List<List<GetTeamEventListResBody.DataBean.EventDataBean>> list) {
                                        // moreData is converted with
                                        // StringConversionUtils.parseBoolean and passed on
                                        // together with the groups and their child lists.
                                        onLoadComplete(isRefresh, StringConversionUtils.parseBoolean(res.moreData), res.data, list);
                                    }
                                }));
                    }
                });
    }

    @Override
    protected int getEachListCount() {
        // Ten groups per request; this is both the request limit and the step by which the offset
        // grows.
        return 10;
    }

}
