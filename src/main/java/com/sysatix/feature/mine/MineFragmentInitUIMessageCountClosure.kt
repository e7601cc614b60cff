/*
 * Flow collector that passes each emitted message count to MineFragment.setMessageCount.
 */
package com.sysatix.feature.mine

import kotlinx.coroutines.flow.FlowCollector

internal class MineFragmentInitUIMessageCountClosure constructor(
    private val fragment: MineFragment
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        fragment.setMessageCount(value)
    }
}
