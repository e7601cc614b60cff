/*
 * Fragment base for a paged expandable list. It uses a layout that holds a TMExpandableListView
 * and an EmptyLayout, creates the adapter through createExAdapter in initWidget, and passes child
 * clicks to onExChildClick. Each page of results is applied through onLoadComplete. Refresh is
 * routed into onLoadMore(true), so subclasses put both refresh and paging in one method.
 */
package com.sysatix.core.base;

import android.content.Context;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.BindView;

import com.sysatix.R;
import com.sysatix.widget.EmptyLayout;
import com.sysatix.widget.TMExpandableListView;

import java.util.List;

public abstract class BaseExListFragment<P,C> extends BaseFragment
        implements TMExpandableListView.OnLoadMoreListener, TMExpandableListView.OnRefreshListener {

    @BindView(R.id.ex_list)
    public TMExpandableListView exList;
    @BindView(R.id.ep_layout)
    public EmptyLayout epLayout;

    private BaseExListAdapter<P,C> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.base_ex_list_activity;
    }

    @Override
    public boolean pageRefreshEnable() {
        return false;
    }

    protected abstract BaseExListAdapter<P,C> createExAdapter(Context mContext, ExpandableListView exList);

    protected BaseExListAdapter<P,C> getAdapter() {
        return adapter == null ? createExAdapter(mContext, exList.getLvList()) : adapter;
    }

    @Override
    protected void initWidget(View mainContent) {
        super.initWidget(mainContent);
        exList.setOnLoadMoreListener(this);
        exList.setOnRefreshListener(this);

        // Created once; the adapter's constructor attaches it to the inner list view, so this must
        // run after the views are bound.
        if (adapter == null) {
            adapter = createExAdapter(mContext, exList.getLvList());
        }

        exList.getLvList().setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            onExChildClick(adapter.getChild(groupPosition, childPosition));
            // Returning false leaves the click unhandled, so the list's own child-click handling
            // still runs after onExChildClick.
            return false;
        });
    }

    protected void onExChildClick(C child) {

    }

    protected int getEachListCount() {
        return 5;
    }

    protected void onLoadComplete(boolean isClear, List<P> pDataList, List<List<C>> cDataList) {
        // isCompleted is true when the page holds at least getEachListCount() groups: with the
        // default of 5, a page of 5 or more passes true and a page of 3 passes false.
        onLoadComplete(isClear,  pDataList.size() >= getEachListCount(), pDataList,cDataList);
    }

    protected void onLoadComplete(boolean isClear, boolean isCompleted, List<P> pDataList, List<List<C>> cDataList) {
        // With isClear set, the old groups are dropped before the new page is appended; otherwise
        // the page is added after the existing groups.
        if (isClear) adapter.clearAll();

        adapter.addItems(pDataList,cDataList);
        exList.onComplete(isCompleted);
        // The empty state shows only when isCompleted is false and no groups are listed; for
        // example, a refresh that returns 0 groups gives 0 < 5, so isCompleted is false, the count
        // is 0, and the EmptyLayout replaces the list.
        if (!isCompleted && adapter.getGroupCount() == 0) {
            epLayout.setEmpty();
            exList.setVisibility(View.GONE);
        } else {
            exList.setVisibility(View.VISIBLE);
            epLayout.hideLoading();
        }
    }

    @Override
    public void onRefresh() {
        onLoadMore(true);
    }
}
