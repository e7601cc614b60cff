/*
 * Base for paged list screens. A subclass supplies the adapter, the page loader and item-click
 * handling, and this class wires a RecyclerView inside a pull-to-refresh frame with an
 * empty/loading overlay. Loads start from pull-down, auto-load, retry or the adapter's load-more
 * callback, and each calls loadMore with a skip offset. The subclass reports back through
 * onLoadResultData, which fills the adapter, sets its state and shows or hides the overlay. mState
 * marks a load in progress so that load-more and pull-down do not start a second one, and it is
 * saved so that an interrupted refresh restarts.
 */
package com.sysatix.view.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sysatix.R;
import com.sysatix.core.base.BaseFragment;
import com.sysatix.core.base.BaseRecyclerAdapter;
import com.sysatix.utils.KeyboardUtils;
import com.sysatix.widget.EmptyLayout;
import com.sysatix.widget.TMCommonRefreshHeader;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.PtrUIHandler;

import java.util.List;

@Deprecated
public abstract class BaseListFragment<T> extends BaseFragment implements BaseRecyclerAdapter.OnItemClickListener, BaseRecyclerAdapter.OnLoadingListener {
    protected static final String BUNDLE_STATE_REFRESH = "BUNDLE_STATE_REFRESH";

    private BaseRecyclerAdapter<T> mAdapter;
    public RecyclerView lvList;
    public PtrClassicFrameLayout ptLayout;
    protected EmptyLayout epLayout;
    private int mState = STATE_NONE;
    private final static int STATE_NONE = 0;
    private final static int STATE_REFRESHING = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_base_recycler_list;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // The list layouts' ids are lv_list, pt_layout and ep_layout (as their bindings read them).
        lvList = (RecyclerView) root.findViewById(R.id.lv_list);
        ptLayout = (PtrClassicFrameLayout) root.findViewById(R.id.pt_layout);
        epLayout = (EmptyLayout) root.findViewById(R.id.ep_layout);
        ptLayout.setEnabled(isRefreshable());
        // An adapter kept from an earlier view is reattached as it is, while a new one gets the
        // load-more listener and the overlay starts in LOADING.
        if (mAdapter != null) {
            lvList.setAdapter(mAdapter);
        } else {
            mAdapter = createAdapter();
            lvList.setAdapter(mAdapter);
            mAdapter.setOnLoadingListener(this);
            epLayout.setLoadState(EmptyLayout.LoadingType.LOADING);
        }
        mAdapter.setOnItemClickListener(this);
        // Retry restarts from offset 0 and marks a load in progress, so load-more stays blocked
        // until results arrive.
        epLayout.setOnRetryListener(() -> {
            epLayout.setLoadState(EmptyLayout.LoadingType.LOADING);
            mState = STATE_REFRESHING;
            loadMore(0);
        });

        lvList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        lvList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .color(setDividerColor())
                .size(setDividerSize())
                .build());

        // The header is cast to PtrUIHandler, so an override of getRefreshHeader must return a
        // view that implements it.
        View header = getRefreshHeader();
        if(header != null) {
            ptLayout.setHeaderView(header);
            ptLayout.addPtrUIHandler((PtrUIHandler) header);
        }
        ptLayout.setPtrHandler(new PtrHandler() {

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {

                LinearLayoutManager layoutManager = (LinearLayoutManager)lvList.getLayoutManager();
                if(layoutManager != null) {
                    int firstPos = layoutManager.findFirstVisibleItemPosition();
                    View firstView = layoutManager.findViewByPosition(firstPos);
                    // Pull-down is allowed only when item 0 is the first visible item and its top,
                    // less its margin and the list's top padding, is 0. Example: top 24, margin 8
                    // and padding 16 give 0, so refresh may start; after a 1 px scroll the result
                    // is -1 and the pull goes to the list instead.
                    if(firstView != null) {
                        // 第一个view与RecyclerView顶部的距离
                        int firstTop = firstView.getTop()
                                - ((ViewGroup.MarginLayoutParams) firstView.getLayoutParams()).topMargin
                                - lvList.getPaddingTop();

                        if (firstTop == 0 && firstPos == 0) {
                            return true;
                        } else {
                            return false;
                        }
                    }
                }

                return false;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {

                // This skips a second load while one is in progress, and the pull still completes
                // when that load's results call refreshComplete.
                if(mState != STATE_REFRESHING && isRefreshable()) {
                    onRefresh();
                }
            }
        });

        if (autoLoadingOnCreate()) {
            onRefresh();
        }
        lvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The keyboard is hidden only when a single scroll step moves farther than the
                // paging touch slop, so small jitters leave it open.
                if (Math.abs(dy) > ViewConfiguration.get(mContext).getScaledPagingTouchSlop()) {
                    KeyboardUtils.INSTANCE.hideKeyboard(getActivity());
                }
            }
        });

    }

    public void showEmpty() {
        epLayout.setLoadState(EmptyLayout.LoadingType.RT_EMPTY);
    }

    public void showEmptyResult() {
        mAdapter.clear();
        epLayout.setLoadState(EmptyLayout.LoadingType.RT_SEARCH_NO_RESULT);
    }

    protected View getRefreshHeader() {
        return new TMCommonRefreshHeader(getContext());
    }

    protected boolean isRefreshable() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null && mState == STATE_NONE && isRefreshable()
                && savedInstanceState.getInt(BUNDLE_STATE_REFRESH, STATE_NONE) == STATE_REFRESHING) {
            // Posting defers the auto-refresh to the UI thread's queue after setup, which restarts
            // a load that was in progress when the state was saved.
            ptLayout.post(() -> ptLayout.autoRefresh(true));
        }
    }

    public void onLoadResultData(List<T> eachList, int flag) {
        // flag 0 means the first page, which clears the adapter, and whether another page follows
        // is judged against getEachListCount.
        onLoadResultData(eachList, flag == 0 ? true : false, getEachListCount());
    }

    public void onLoadResultData(List<T> eachList, boolean isFirstFlash, boolean hasNextList) {

        if (isFirstFlash)
            mAdapter.clear();

        ptLayout.refreshComplete();
        mAdapter.onFinishLoading(eachList);

        // The empty check uses all the adapter's data, not just this page, so an empty later page
        // keeps the list visible. State 5 goes with the empty overlay, 2 with an expected next
        // page and 1 when no next page is expected.
        if(mAdapter.getDataSize() == 0) {
            showEmpty();
            mAdapter.setState(5);
        } else {
            if(!hasNextList) {
                mAdapter.setState(1);
            } else {
                mAdapter.setState(2);
            }
            epLayout.setLoadState(EmptyLayout.LoadingType.HIDE);
        }

        // Clearing mState here is what lets the next load-more or pull-down through.
        mState = BaseListFragment.STATE_NONE;
    }

    public void onLoadResultData(List<T> eachList, boolean isFirstFlash, int eachListCount) {
        // A full page suggests more may follow: with the default of 10, a page of 10 sets
        // hasNextList and a page of 7 does not.
        boolean hasNextList = eachList.size() >= eachListCount;
        onLoadResultData(eachList, isFirstFlash, hasNextList);
    }

    protected int getEachListCount() {
        return 10;
    }

    public BaseRecyclerAdapter<T> getAdapter() {
        return mAdapter;
    }

    protected boolean autoLoadingOnCreate() {
        return true;
    }

    @Override
    public boolean pageRefreshEnable() {
        return false;
    }

    public abstract BaseRecyclerAdapter<T> createAdapter();

    public abstract void loadMore(int skip);

    @Override
    public void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);
        outState.putInt(BUNDLE_STATE_REFRESH, mState);
    }

    protected abstract void itemClick(int position, T bean, View view);

    @Override
    public void onItemClick(int position, long id, View view) {
        itemClick(position, mAdapter.getItem(position), view);
    }

    @Override
    public void onLoading(int skip) {

        // Load-more calls are dropped while any load is running, including a pull-down or retry
        // that started from offset 0.
        if (mState == STATE_REFRESHING)
            return;

        mState = STATE_REFRESHING;
        loadMore(skip);

    }

    public int setDividerSize() {
        return (int) getResources().getDimension(R.dimen.divider_size);
    }

    public int setDividerColor() {
        return ContextCompat.getColor(mContext, R.color.c_stroke);
    }

    public void onRefresh() {
        mState = STATE_REFRESHING;
        // A refresh always restarts at offset 0, and the list jumps back to its top first.
        lvList.scrollToPosition(0);
        loadMore(0);
    }
}
