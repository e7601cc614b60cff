/*
 * Base for screens that show a paged list in a RecyclerView driven by a BaseQuickAdapter.
 * initWidget wires the adapter, empty view, layout manager and divider, initData asks for the
 * first page with offset 0, and subclasses hand each loaded page back through setResultData.
 */
package com.sysatix.core.base

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sysatix.R
import com.sysatix.widget.EmptyLayout
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import kotlinx.android.synthetic.main.base_list.*

abstract class BaseListActivity<T, E : BaseQuickAdapter<T, BaseViewHolder>> : BaseActivity(), IListPage<T, E> {

    override fun getLayoutId(): Int = R.layout.base_list

    protected lateinit var mRecyclerView: RecyclerView
    protected lateinit var mAdapter: E
    protected lateinit var mEmptyLayout: EmptyLayout

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        mRecyclerView = findViewById(R.id.recycler_view)
        mAdapter = getAdapter()
        // The load-more offset is the number of items already shown, so each request continues
        // after the current data.
        mAdapter.setOnLoadMoreListener({ loadData(mAdapter.data.size) }, recycler_view)

        mEmptyLayout = EmptyLayout(mContext)
        mEmptyLayout.setEmpty()
        mAdapter.emptyView = mEmptyLayout

        recycler_view.layoutManager = LinearLayoutManager(mContext)
        val itemDecoration = getItemDecoration()
        if (itemDecoration != null) {
            recycler_view.addItemDecoration(itemDecoration)
        }
        recycler_view.adapter = mAdapter
    }

    override fun initData() {
        super.initData()
        loadData(0)
    }

    // Reset replaces the data, for a first load or refresh; otherwise the page is appended and
    // data must be non-null. A false moreData ends paging, and hideLoadMoreEnd decides whether the
    // end footer is hidden.
    override fun setResultData(data: List<T>?, reset: Boolean, moreData: Boolean) {
        if (reset) {
            mAdapter.setNewData(data)
        } else {
            mAdapter.addData(data!!)
        }
        if (moreData) {
            mAdapter.loadMoreComplete()
        } else {
            mAdapter.loadMoreEnd(hideLoadMoreEnd())
        }
    }

    override fun hideLoadMoreEnd(): Boolean {
        return false
    }

    // Default divider for every row; subclasses that return null get no decoration.
    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return HorizontalDividerItemDecoration.Builder(mContext)
            .colorResId(R.color.c_stroke)
            .sizeResId(R.dimen.divider_size)
            .build()
    }
}
