/*
 * Declares the paged-list flow: loadData requests a page from an offset, and the page comes back
 * through setResultData, where data may be null.
 */
package com.sysatix.core.base

import androidx.recyclerview.widget.RecyclerView

/**
 * 列表形式的分页 数据页面流程 接口
 */
interface IListPage<T, E> {
    fun loadData(offset: Int)

    fun getAdapter(): E

    fun getItemDecoration(): RecyclerView.ItemDecoration?

    fun hideLoadMoreEnd(): Boolean

    fun setResultData(data: List<T>?, reset: Boolean, moreData: Boolean)
}
