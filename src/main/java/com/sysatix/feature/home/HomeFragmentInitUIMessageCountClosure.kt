/*
 * Collects an Int flow for the home fragment; since emit writes to a view, the flow has to be
 * collected on the main thread.
 */
package com.sysatix.feature.home

import kotlinx.coroutines.flow.FlowCollector

internal class HomeFragmentInitUIMessageCountClosure(private val fragment: HomeFragment) : FlowCollector<Int> {
    /**
     * Each emitted count is pushed to the search bar's message badge.
     */
    override suspend fun emit(value: Int) {
        fragment.mBinding.viewSearch.setMessageCount(value)
    }
}
