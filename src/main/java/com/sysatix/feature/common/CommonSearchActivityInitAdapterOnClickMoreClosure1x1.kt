/*
 * Callback for an AdExtras request in the search page. A non-null result is handed to
 * MessageStrategyManager.handleMessage. A null result, a false return from that call, or a
 * business error all open MallGoodsListActivity with the current search text as a non-category,
 * click-more search.
 */
package com.sysatix.feature.common

import com.sysatix.api.AbstractRequestCallback
import com.sysatix.entity.AdExtras
import com.sysatix.feature.mall.MallGoodsListActivity
import com.sysatix.feature.push.strategy.MessageStrategyManager

class CommonSearchActivityInitAdapterOnClickMoreClosure1x1(
    private val activity: CommonSearchActivity,
) : AbstractRequestCallback<AdExtras>() {
    override fun onSuccess(res: AdExtras?, msg: String?) {
        super.onSuccess(res, msg)
        if (res == null) {
            MallGoodsListActivity.startActivity(
                activity,
                search = activity.binding.etSearch.text.toString(),
                isCategory = false,
                isFromClickMore = true,
            )
        } else {
            // A false result falls back to the same goods list that a null response opens.
            val jumpSuccess = MessageStrategyManager.handleMessage(activity, res)
            if (!jumpSuccess) {
                MallGoodsListActivity.startActivity(
                    activity,
                    search = activity.binding.etSearch.text.toString(),
                    isCategory = false,
                    isFromClickMore = true,
                )
            }
        }
    }

    override fun onBizErr(errorCode: String?, errorMsg: String?) {
        MallGoodsListActivity.startActivity(
            activity,
            search = activity.binding.etSearch.text.toString(),
            isCategory = false,
            isFromClickMore = true,
        )
    }
}
