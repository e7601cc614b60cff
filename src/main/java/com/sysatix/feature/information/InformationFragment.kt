/*
 * Shows a paged feed of information items and opens the detail screen for a tapped row. initUI
 * sets up the click handler, the load-more footer and a retry-capable empty view, then requests
 * the first page. getInformation sends every request: the offset it is given is the number of rows
 * already loaded, and page 0 also fixes the timestamp that all later pages reuse. The callback
 * replaces or appends rows and moves the footer to more, end or failed.
 */
package com.sysatix.feature.information

import androidx.recyclerview.widget.LinearLayoutManager
import com.sysatix.GolfApplication
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseBindingFragment
import com.sysatix.core.listener.ScrollToTopCallback
import com.sysatix.databinding.FragmentBaseListBinding
import com.sysatix.entity.InformationBean
import com.sysatix.entity.resbody.BaseListResBody
import com.sysatix.feature.information.adapter.InformationAdapter
import com.sysatix.utils.StringConversionUtils
import com.sysatix.widget.EmptyLayout

class InformationFragment : BaseBindingFragment<FragmentBaseListBinding>(), ScrollToTopCallback {

    /**
     * Created lazily so the first use in initUI builds it; the same instance holds all loaded
     * rows.
     */
    private val mAdapter by lazy { InformationAdapter() }
    /**
     * Request timestamp in Unix seconds, taken on each reload from offset 0 and sent unchanged
     * with every later page of that pass.
     */
    private var mLastTime = 0L

    override fun initUI() {
        super.initUI()
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.data[position]
            InformationDetailActivity.startActivity(requireContext(), item.id)
        }
        mAdapter.setEnableLoadMore(true)
        // The offset is the current row count, so with 10 rows loaded the next request asks for
        // offset 10.
        mAdapter.setOnLoadMoreListener({ getInformation(mAdapter.data.size) }, mBinding.rvList)

        val emptyView = EmptyLayout(requireContext())
        // Retrying from the empty view reloads from offset 0 as a first load, like the initial
        // request.
        emptyView.setOnRetryListener { getInformation(0, true) }
        emptyView.setEmpty()
        mAdapter.setEmptyView(emptyView)

        mBinding.rvList.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rvList.adapter = mAdapter

        // Only the initial load and explicit refreshes pass true; load-more requests give the
        // callback null.
        getInformation(0, true)
    }

    private fun getInformation(page: Int, isFirstLoad: Boolean = false) {
        // Setting the time only for offset 0 keeps all later pages of one pass on the same
        // timestamp.
        if (page == 0) mLastTime = System.currentTimeMillis() / 1000

        // Asks for 10 items starting at the given offset.
        sendHttpRequest(GolfApplication.apiService.informationIndex(mLastTime, page, 10), object : AbstractRequestCallback<BaseListResBody<InformationBean>>(if (isFirstLoad) this else null) {
            override fun onSuccess(res: BaseListResBody<InformationBean>?, msg: String?) {
                super.onSuccess(res, msg)
                if (page == 0) {
                    mAdapter.setNewData(res!!.items)
                } else {
                    mAdapter.addData(res!!.items)
                }
                // The parsed moreData flag decides whether the footer stays ready for another page
                // or shows the end.
                if (StringConversionUtils.parseBoolean(res.moreData)) {
                    mAdapter.loadMoreComplete()
                } else {
                    mAdapter.loadMoreEnd()
                }
            }

            // A failed next page turns the footer to its retry view.
            override fun onBizErr(errorCode: String?, errorMsg: String?) {
                super.onBizErr(errorCode, errorMsg)
                if (page > 0) mAdapter.loadMoreFail()
            }

            override fun onError(e: Throwable?) {
                // Other request failures get the same handling: the first page leaves the footer
                // alone and later pages show the retry footer.
                super.onError(e)
                if (page > 0) mAdapter.loadMoreFail()
            }
        })
    }

    /**
     * 外部强制刷新
     */
    fun refresh() {
        // Resets to offset 0, so the list is replaced rather than appended.
        getInformation(0, true)
    }

    override fun scrollToTop() {
        mBinding.rvList.scrollToPosition(0)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_base_list
    }

}
