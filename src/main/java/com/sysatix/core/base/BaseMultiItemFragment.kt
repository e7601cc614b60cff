/*
 * Runs a paged list of MultiItemEntity rows on the shared base_list layout, using a
 * BaseQuickAdapter so that each item's type can choose its own row layout. initUI takes the
 * adapter from the subclass and wires load-more, the empty view, the linear layout manager and an
 * optional divider. initData then requests offset 0. The subclass answers each loadData call
 * through setResultData, which replaces or appends rows. It then either re-arms load-more or shows
 * the end state. mAdapter is lateinit, so initUI must run before the other two.
 */
package com.sysatix.core.base

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.sysatix.R
import com.sysatix.databinding.BaseListBinding
import com.sysatix.widget.EmptyLayout
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

/**
 * 带有多布局列表的 Fragment 通用基类
 */
abstract class BaseMultiItemFragment<T : MultiItemEntity, E : BaseQuickAdapter<T, BaseViewHolder>> : BaseBindingFragment<BaseListBinding>() {
    protected lateinit var mAdapter: E

    override fun initUI() {
        super.initUI()

        mAdapter = getAdapter()
        // The next offset is the current row count. For example, 15 rows loaded means
        // loadData(15).
        mAdapter.setOnLoadMoreListener({ loadData(mAdapter.data.size) }, mBinding.recyclerView)

        getEmptyView()?.let {
            mAdapter.setEmptyView(it)
        }

        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // If a subclass returns null here, the list has no divider.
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
     * If moreData is false, loadMoreEnd stops further load-more callbacks. Passing true hides the
     * end footer instead of showing it.
     */
    protected fun setResultData(data: List<T>, reset: Boolean, moreData: Boolean) {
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
