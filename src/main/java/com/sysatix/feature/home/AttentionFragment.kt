/*
 * Every load goes through loadData with an offset and ROWS as the page size: offset 0 replaces the
 * adapter data, and any other offset appends to it. The load-more callback and refresh() are its
 * two callers.
 */
package com.sysatix.feature.home

import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseBindingFragment
import com.sysatix.databinding.FragmentAttentionBinding
import com.sysatix.entity.RecommendBean
import com.sysatix.entity.resbody.BaseListResBody
import com.sysatix.feature.home.adapter.RecommendAdapter

/**
 * 关注: what the members the user follows have published, ten a page, loaded on as the list is
 * scrolled; refresh() starts again from the top.
 */
class AttentionFragment : BaseBindingFragment<FragmentAttentionBinding>() {

    private lateinit var mAdapter: RecommendAdapter

    override fun getLayoutId(): Int = R.layout.fragment_attention

    override fun initUI() {
        super.initUI()
        mAdapter = RecommendAdapter(this)
        // The offset is the number of items already shown, e.g. after two full pages the next
        // request starts at 20.
        mAdapter.setOnLoadMoreListener({ loadData(mAdapter.data.size) }, mBinding.rvAttention)
        mBinding.rvAttention.adapter = mAdapter
    }

    override fun initData() {
        super.initData()
        refresh()
    }

    fun refresh() {
        loadData(0)
    }

    private fun loadData(offset: Int) {
        sendHttpRequest(api.memberSubDataList(offset, ROWS), object : AbstractRequestCallback<BaseListResBody<RecommendBean>>() {
            override fun onSuccess(res: BaseListResBody<RecommendBean>?, msg: String?) {
                val items = res?.items ?: arrayListOf()
                if (offset == 0) mAdapter.setNewData(items) else mAdapter.addData(items)
                // A short page, e.g. 7 items, ends paging, while a full page of 10 lets the next
                // scroll load again. A null body counts as an empty page.
                if (items.size < ROWS) mAdapter.loadMoreEnd() else mAdapter.loadMoreComplete()
            }

            override fun onError(error: Throwable?) {
                // On error the load-more state is only completed, not ended, so paging can be
                // tried again.
                mAdapter.loadMoreComplete()
            }
        })
    }

    companion object {
        private const val ROWS = 10
    }
}
