/*
 * Flow collector whose every emission calls the home fragment's initMenu, collected in the same
 * way as the message-count collector.
 */
package com.sysatix.feature.home

import kotlinx.coroutines.flow.FlowCollector

internal class HomeFragmentInitUIVoucherExpiringClosure(private val fragment: HomeFragment) : FlowCollector<Int> {
    /**
     * The emitted value is ignored, and every emission rebuilds the menu.
     */
    override suspend fun emit(value: Int) {
        fragment.initMenu()
    }
}
