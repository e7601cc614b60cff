/*
 * A function with no arguments, built for each space order row. Invoking it starts the space
 * detail screen for that order's space_id and passes null as the middle argument.
 */
package com.sysatix.feature.order

import com.sysatix.entity.SpaceOrder
import com.sysatix.feature.space.SpaceDetailActivity

/**
 * Row click for a space order: opens that space's detail page.
 */
internal class LatestOrderListFragmentLatestOrderAdapterBindSpaceOrderOpenDetailClosure(private val fragment: LatestOrderListFragment, private val data: SpaceOrder) : () -> Unit {
    override fun invoke() {
        // Throws if the fragment is already detached when clicked.
        SpaceDetailActivity.startActivity(fragment.activity!!, null, data.space_id)
    }
}
