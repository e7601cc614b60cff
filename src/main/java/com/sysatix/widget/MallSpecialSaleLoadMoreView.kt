/*
 * Supplies the layout and child view ids that the list library's LoadMoreView uses for its
 * loading, load-failed and load-ended states.
 */
package com.sysatix.widget

import com.chad.library.adapter.base.loadmore.LoadMoreView
import com.sysatix.R

/**
 * 商城用的加载更多View
 */
class MallSpecialSaleLoadMoreView : LoadMoreView() {

    override fun getLayoutId(): Int = R.layout.view_load_more_them1

    override fun getLoadingViewId(): Int = R.id.v_loading

    override fun getLoadFailViewId(): Int = R.id.fl_load_fail_view

    override fun getLoadEndViewId(): Int = R.id.tv_load_end

}
