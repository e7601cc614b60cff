/*
 * Turns a golf range order row tap into a function with no arguments; each invoke opens the detail
 * for the range_id of the order item it was built with.
 */
package com.sysatix.feature.order

import com.sysatix.entity.GolfRangeOrderItem
import com.sysatix.feature.golfrange.GolfRangeDetailActivity

/**
 * Row click for a golf range order: opens that range's detail page.
 */
internal class LatestOrderListFragmentLatestOrderAdapterBindGolfRangeOrderOpenDetailClosure(private val adapter: LatestOrderListFragment.LatestOrderAdapter, private val data: GolfRangeOrderItem) : () -> Unit {
    override fun invoke() {
        // Uses the adapter's context, so it needs no fragment attachment.
        GolfRangeDetailActivity.startActivity(adapter.mContext, data.range_id)
    }
}
