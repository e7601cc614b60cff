/*
 * Tells the adapter library's load-more footer to inflate view_load_more, and which of its views
 * show loading, failure and the end.
 */
package com.sysatix.widget

import com.chad.library.adapter.base.loadmore.LoadMoreView
import com.sysatix.R

/**
 * 商城商品列表用的加载更多View
 */
class MallLoadMoreView : LoadMoreView() {

    override fun getLayoutId(): Int = R.layout.view_load_more

    override fun getLoadingViewId(): Int = R.id.tv_loading

    override fun getLoadFailViewId(): Int = R.id.fl_load_fail_view

    override fun getLoadEndViewId(): Int = R.id.tv_load_end

}
