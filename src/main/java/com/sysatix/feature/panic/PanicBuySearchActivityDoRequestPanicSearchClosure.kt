/*
 * Handles the response to a panic-buy search request, updating PanicBuySearchActivity's list,
 * refresh layout and empty-state views. On success, a first page (offsets 0) clears the list and
 * hides the skeleton. Then, if shouldRetrySearch accepts the current search text, the response is
 * dropped and a fresh request from offset 0 is sent. Otherwise an empty first page shows the empty
 * result, and any other page goes to handleSearchResult. Both success and error reset
 * isRequesting; on error the result area is hidden and a retryable error layout is shown.
 */
package com.sysatix.feature.panic

import android.view.View
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.entity.PanicBuyListResBody

class PanicBuySearchActivityDoRequestPanicSearchClosure(
    private val offsets: Int,
    private val activity: PanicBuySearchActivity
) : AbstractRequestCallback<PanicBuyListResBody>() {
    override fun onBefore() {
        super.onBefore()
    }

    override fun onSuccess(res: PanicBuyListResBody?, msg: String?) {
        super.onSuccess(res, msg)
        if (0 == offsets) {
            activity.mPanicBuyList.clear()
            activity.skeletonScreen?.hide()
        }
        // The key is read from the text field when the response arrives, not from the request, so
        // it reflects whatever the user has typed since.
        val key = activity.binding.etSearch.text.toString().trim()
        activity.isRequesting = false
        if (activity.shouldRetrySearch(key)) {
            activity.offset = 0
            activity.lastKeyWord = key
            activity.binding.vRefresh.finishLoadMore()
            activity.doRequestPanicSearch(0, key)
            return
        }
        // Only a first page shows the empty layout; an empty later page still reaches
        // finishLoadMore and handleSearchResult.
        if (res!!.hits.isEmpty() && offsets == 0) {
            activity.showEmptyResult()
            return
        }
        activity.binding.vRefresh.finishLoadMore()
        activity.handleSearchResult(key, res, offsets)
    }

    // 事件网络异常
    override fun onError(error: Throwable) {
        activity.isRequesting = false
        activity.binding.llSearchResult.visibility = View.GONE
        activity.binding.vRefresh.visibility = View.INVISIBLE
        activity.binding.emptySearchLayout.setSearchEmpty(
            "网络连接失败",
            "请检查您的网络设置或重新加载",
            R.mipmap.ic_search_network_error,
            true,
            activity.refreshListener
        )
        activity.binding.emptySearchLayout.visibility = View.VISIBLE
    }
}
