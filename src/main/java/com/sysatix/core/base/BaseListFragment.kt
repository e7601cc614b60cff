/*
 * Runs a paged list screen on the shared base_list layout. initUI gets the adapter from the
 * subclass and sets up load-more, the empty view, the layout manager and the divider, then
 * attaches the adapter. initData then asks for the first page at offset 0. The subclass fetches
 * pages in loadData and returns each result through setResultData. initUI has to run before
 * initData and setResultData, because mAdapter is lateinit and they use it.
 */
package com.sysatix.core.base

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sysatix.R
import com.sysatix.databinding.BaseListBinding
import com.sysatix.feature.common.adapter.BaseAdapter
import com.sysatix.widget.EmptyLayout
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

/**
 * 带有列表的 Fragment 通用基类
 */
abstract class BaseListFragment<T, E : BaseAdapter<T>> : BaseBindingFragment<BaseListBinding>() {
    lateinit var mAdapter: E
        protected set

    override fun initUI() {
        super.initUI()

        mAdapter = getAdapter()
        // Each later page starts at the number of items already held. For example, after two pages
        // of 20 items, loadData receives offset 20.
        mAdapter.setOnLoadMoreListener({ loadData(mAdapter.data.size) }, mBinding.recyclerView)

        getEmptyView()?.let {
            mAdapter.setEmptyView(it)
        }

        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        getItemDecoration()?.let {
            mBinding.recyclerView.addItemDecoration(it)
        }

        mBinding.recyclerView.adapter = mAdapter
    }

    override fun initData() {
        super.initData()

        loadData(0)
    }

    final override fun getLayoutId() = R.layout.base_list

    abstract fun loadData(offset: Int)

    abstract fun getAdapter(): E

    protected open fun getEmptyView(): View? = EmptyLayout(requireContext()).apply {
        setEmpty()
    }

    protected open fun hideLoadMoreEnd() = false

    protected open fun getItemDecoration(): RecyclerView.ItemDecoration? = HorizontalDividerItemDecoration
            .Builder(requireContext())
            .colorResId(R.color.c_stroke)
            .sizeResId(R.dimen.divider_size)
            .build()

    /**
     * reset replaces the whole list, as for a first page or a refresh; otherwise the data is
     * appended. moreData false ends loading, and hideLoadMoreEnd decides the argument passed to
     * loadMoreEnd.
     */
    fun setResultData(data: List<T>, reset: Boolean, moreData: Boolean) {
        if (reset) {
            mAdapter.setNewData(data)
        } else {
            mAdapter.addData(data)
        }

        if (moreData) {
            mAdapter.loadMoreComplete()
        } else {
            mAdapter.loadMoreEnd(hideLoadMoreEnd())
        }
    }
}
