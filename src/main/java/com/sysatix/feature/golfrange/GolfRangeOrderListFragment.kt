/*
 * Lists golf range orders and fills in the hooks that BaseOrderListFragment calls for paging, the
 * state menu, the adapter, the empty state and refresh decisions. Each page is requested with the
 * selected state, the offset and eachListCount, and the shared baseOrderRequestCallback handles
 * the response. Pull-to-refresh is enabled and simply triggers onRefresh.
 */
package com.sysatix.feature.golfrange

import com.sysatix.entity.GolfRangeOrderItem
import com.sysatix.entity.OrderMenu
import com.sysatix.entity.base.Response
import com.sysatix.feature.golfrange.adapter.GolfRangeOrderAdapter
import com.sysatix.feature.order.base.BaseOrderListFragment

import io.reactivex.rxjava3.core.Observable

/**
* 训练场订单列表
*/

class GolfRangeOrderListFragment : BaseOrderListFragment<GolfRangeOrderItem>() {

    override fun loadMore(offset: Int) {
        sendHttpRequest(
                api.golfRangeOrderIndex(selectState, offset, eachListCount),
                baseOrderRequestCallback(offset)
        )
    }

    override fun createOrderAdapter(): GolfRangeOrderAdapter {
        // The adapter's callback supplies an order number and a range id. The order's price detail
        // is fetched first, and the range detail screen opens only from that request's completion
        // block.
        return GolfRangeOrderAdapter(mContext, this) { orderNo, rangeId ->
            getGolfRangePriceDetail(orderNo) {
                GolfRangeDetailActivity.startActivity(mContext, rangeId)
            }
        }
    }

    override fun subMenuApi(): Observable<Response<OrderMenu>> {
        return api.golfRangeOrderStateMenu()
    }

    override fun needRefreshList(orderType: String): Boolean {
        // Only the "08" event, which the cancel callback posts, causes the list to reload.
        return orderType == "08"
    }

    override fun showEmpty() {
        // The empty state carries a button that sends the user to the golf range main screen to
        // book again.
        epLayout.setEmptyWithButton("我要练球") {
            GolfRangeMainActivity.startActivity(mContext)
        }
    }

    override fun pageRefreshEnable() = true

    override fun onPageRefresh() {
        super.onPageRefresh()
        onRefresh()
    }
}
