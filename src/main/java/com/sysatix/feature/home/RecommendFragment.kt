/*
 * Pages recommended contents for GlobalCityUtils' main city through RecommendAdapter's built-in
 * load-more. refresh records lastTime and loads offset 0. Load-more passes the current item count
 * as the offset with that same lastTime. The first page replaces the adapter data, and later pages
 * append to it.
 */
package com.sysatix.feature.home

import androidx.recyclerview.widget.RecyclerView
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseBindingFragment
import com.sysatix.databinding.FragmentRecommendBinding
import com.sysatix.entity.RecommendBean
import com.sysatix.entity.resbody.BaseListResBody
import com.sysatix.feature.home.adapter.RecommendAdapter
import com.sysatix.utils.GlobalCityUtils

/**
 * 推荐: the recommended contents of the current city, ten a page, loaded on as the list is
 * scrolled. A refresh starts again from the top; all pages of one round ask for the contents as of
 * the time that round began, so new items do not shift the pages.
 */
class RecommendFragment : BaseBindingFragment<FragmentRecommendBinding>() {

    private lateinit var mAdapter: RecommendAdapter
    /**
     * Seconds, taken from the clock in refresh. It stays 0 until initData calls refresh.
     */
    private var lastTime = 0L

    /**
     * Read through mBinding on each access, not cached.
     */
    val recycleView: RecyclerView get() = mBinding.recycleView

    override fun getLayoutId(): Int = R.layout.fragment_recommend

    override fun initUI() {
        super.initUI()
        mAdapter = RecommendAdapter(this)
        mAdapter.setOnLoadMoreListener({ loadData(mAdapter.data.size) }, mBinding.recycleView)
        mBinding.recycleView.adapter = mAdapter
    }

    override fun initData() {
        super.initData()
        refresh()
    }

    fun refresh() {
        // Dividing by 1000 turns milliseconds into seconds; for example, 1700000000123 becomes
        // 1700000000.
        lastTime = System.currentTimeMillis() / 1000
        loadData(0)
    }

    private fun loadData(offset: Int) {
        sendHttpRequest(api.publicityList(GlobalCityUtils.getMainCity(), lastTime, offset, ROWS),
            object : AbstractRequestCallback<BaseListResBody<RecommendBean>>() {
                override fun onSuccess(res: BaseListResBody<RecommendBean>?, msg: String?) {
                    val items = res?.items ?: arrayListOf()
                    if (offset == 0) mAdapter.setNewData(items) else mAdapter.addData(items)
                    // A page with fewer than ROWS items, say 4, ends load-more so no further page
                    // is requested. A full page of 10 only completes the current load, so
                    // scrolling can ask for the next one.
                    if (items.size < ROWS) mAdapter.loadMoreEnd() else mAdapter.loadMoreComplete()
                }

                override fun onError(error: Throwable?) {
                    // On failure, load-more is released rather than ended, so the next scroll
                    // retries the same offset. Items already shown stay.
                    mAdapter.loadMoreComplete()
                }
            })
    }

    companion object {
        private const val ROWS = 10
    }
}
