/*
 * Tab listener attached once the order menu loads. Selecting a tab stores that menu entry's value
 * as the fragment's selectState, shows the loading view and reloads from the first page.
 */
package com.sysatix.feature.order.base

import com.google.android.material.tabs.TabLayout
import com.sysatix.R
import com.sysatix.widget.EmptyLayout

class BaseOrderListFragmentOnGetOrderMenuOnSuccessTabSelectedClosure(private val fragment: BaseOrderListFragment<*>) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        // Assumes menu is loaded and matches the tab order; a null menu throws.
        fragment.selectState = fragment.menu!![tab.position].value
        // view!! throws if the fragment's view is gone.
        fragment.view!!.findViewById<EmptyLayout>(R.id.ep_layout).showLoading()
        // Loading restarts from page 0 after the loading view shows.
        fragment.loadMore(0)
    }

    override fun onTabReselected(tab: TabLayout.Tab) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab) {

    }
}
