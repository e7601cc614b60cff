package com.sysatix.feature.home

import kotlinx.coroutines.flow.FlowCollector

internal class HomeFragmentInitUIClosure2x1(private val fragment: HomeFragment) : FlowCollector<Int> {
    /**
     * The emitted value is ignored, and every emission rebuilds the menu.
     */
    override suspend fun emit(value: Int) {
        fragment.initMenu()
    }
}
