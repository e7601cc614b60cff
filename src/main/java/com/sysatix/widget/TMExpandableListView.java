/*
 * A frame that wraps an ExpandableListView in a PtrClassicFrameLayout, adding pull-to-refresh at
 * the top and load-more at the bottom. initView inflates the layout, appends a footer that is
 * hidden at first, and installs TMCommonRefreshHeader along with a handler that allows a pull only
 * when the list sits at its top. Refresh and load-more share mState, so a second request is not
 * started while one is running. The caller must call onComplete to end either request; it stops
 * the header, updates the footer and resets mState.
 */
package com.sysatix.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tendcloud.dot.DotOnclickListener;
import com.sysatix.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.PtrUIHandler;

public class TMExpandableListView extends FrameLayout implements AbsListView.OnScrollListener {
    private static final int STATE_NONE = 0;
    private static final int STATE_REFRESHING = 1;
    /**
     * Set by both pull-to-refresh and load-more, and cleared only in onComplete.
     */
    private int mState = STATE_NONE;

    private ExpandableListView lvList;
    private View refreshHeader;
    private FooterHolder footerHolder;

    /**
     * initView reads these two flags during construction.
     */
    boolean needFooter = true;
    /**
     * Updated by onComplete; while false, scrolling to the end does not trigger load-more.
     */
    boolean hasMore = true;
    boolean refreshEnable = true;

    private PtrClassicFrameLayout viewPtr;

    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;

    public TMExpandableListView(Context context) {
        this(context, null);
    }

    public TMExpandableListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableListView getLvList() {
        return lvList;
    }

    public TMExpandableListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View vRoot = LayoutInflater.from(context).inflate(R.layout.view_tm_expandable_list, this);
        lvList = vRoot.findViewById(R.id.lv_list);
        viewPtr = vRoot.findViewById(R.id.view_ptr);
        if (needFooter) {
            // Inflated with a null parent, so the list gives the footer its own layout params.
            View footer = LayoutInflater.from(context).inflate(R.layout.list_footer_with_divider, null);
            footerHolder = new FooterHolder(footer);
            // INVISIBLE keeps the footer's space but hides it until the first onComplete.
            footerHolder.view.setVisibility(INVISIBLE);
            // A footer added with isSelectable false cannot be selected. It counts in getCount, so
            // the last position is the footer.
            lvList.addFooterView(footerHolder.view, null, false);
        }
        if (refreshEnable) {
            refreshHeader = new TMCommonRefreshHeader(getContext());
            setRefreshHeader(refreshHeader);
            viewPtr.setPtrHandler(new PtrHandler() {
                @Override
                public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                    // A pull is allowed only when position 0 is the first visible row and its top
                    // equals the list's top padding. For example, a list scrolled 10 px into its
                    // first row has top = padding - 10, so the pull is refused.
                    boolean moveUp = false;
                    int firstVisPos = lvList.getFirstVisiblePosition();
                    if (firstVisPos == 0) {
                        if (lvList.getChildAt(firstVisPos).getTop() == lvList.getPaddingTop()) {
                            moveUp = true;
                        }
                    }
                    return moveUp;
                }

                @Override
                public void onRefreshBegin(PtrFrameLayout frame) {
                    // Does not start a refresh while a refresh or load-more is already in
                    // progress.
                    if (onRefreshListener != null && mState != STATE_REFRESHING) {
                        mState = STATE_REFRESHING;
                        onRefreshListener.onRefresh();
                    }
                }
            });
        }
        lvList.setOnScrollListener(this);
    }

    public void setAdapter(BaseExpandableListAdapter adapter) {
        lvList.setAdapter(adapter);
    }

    public void setOnFooterClientListener(OnClickListener listener) {
        // The listener is wrapped by DotOnclickListener.getDotOnclickListener before it is set on
        // the footer view.
        footerHolder.view.setOnClickListener(DotOnclickListener.getDotOnclickListener(listener));
    }

    public void setOnRefreshListener(OnRefreshListener refreshListener) {
        this.onRefreshListener = refreshListener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.onLoadMoreListener = loadMoreListener;
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        // Load-more fires once scrolling stops with the last position visible; when the footer
        // exists it counts as the final item; the last position is always count - 1.
        if (scrollState == SCROLL_STATE_IDLE && lvList.getLastVisiblePosition() == lvList.getCount() - 1 && hasMore) {
            if (onLoadMoreListener != null && mState != STATE_REFRESHING) {
                mState = STATE_REFRESHING;
                // Load-more always passes false for needRefresh.
                onLoadMoreListener.onLoadMore(false);
            }
        }
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    public void onComplete(boolean hasMore) {
        // Passing an empty text makes the no-more-data case fall back to the default string.
        onComplete(hasMore, "");
    }

    public void onComplete(boolean hasMore, String text) {
        // Ends whichever request was running: it stops the header and makes the footer visible. If
        // more data exists, it shows the spinner with loading text; otherwise it hides the spinner
        // and shows the given text or the default.
        viewPtr.refreshComplete();
        this.hasMore = hasMore;
        footerHolder.view.setVisibility(View.VISIBLE);
        if (hasMore) {
            footerHolder.pbWaiting.setVisibility(View.VISIBLE);
            footerHolder.tvLoad.setText(R.string.text_loading);
        } else {
            footerHolder.pbWaiting.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(text)) {
                footerHolder.tvLoad.setText(text);
            } else {
                footerHolder.tvLoad.setText(R.string.text_no_more_data);
            }
        }
        // Reset last, after the footer is updated, so that the next refresh or load-more may
        // start.
        mState = STATE_NONE;
    }

    public void setRefreshHeader(View refreshHeader) {
        // A header that does not implement PtrUIHandler raises IllegalArgumentException before
        // viewPtr is touched. A valid header is registered both as the header view and as a UI
        // handler, so it receives the pull callbacks.
        if (refreshHeader instanceof PtrUIHandler)
            this.refreshEnable = true;
        else
            throw new IllegalArgumentException("refreshHeader must implements PtrUIHandler!!!");
        viewPtr.setHeaderView(refreshHeader);
        viewPtr.addPtrUIHandler((PtrUIHandler) refreshHeader);
    }

    public void setNeedRefresh(boolean needRefresh) {
        this.refreshEnable = needRefresh;
        // Enabling or disabling viewPtr turns the pull gesture on or off.
        viewPtr.setEnabled(needRefresh);
    }

    public void setNeedFooter(boolean needFooter) {
        this.needFooter = needFooter;
        requestLayout();
    }

    public interface OnRefreshListener {
        void onRefresh();
    }

    public interface OnLoadMoreListener {
        void onLoadMore(boolean needRefresh);
    }

    /**
     * Holds the footer view, its spinner and its status text, which onComplete updates.
     */
    public class FooterHolder {
        private View view;
        private ProgressBar pbWaiting;
        private TextView tvLoad;

        public FooterHolder(View footer) {
            this.view = footer;
            pbWaiting = footer.findViewById(R.id.pbWaiting);
            tvLoad = footer.findViewById(R.id.tv_load);
        }
    }
}
