/*
 * Passes each follow-state string emitted by a flow to TrendFragment's adapter, together with the
 * fragment's mId.
 */
package com.sysatix.feature.trend

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector for follow state changes
 */
internal class TrendFragmentInitUIFollowStateClosure(
    private val fragment: TrendFragment
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // mId must already be set when a value arrives. A null value throws here.
        fragment.mAdapter.updateFollowState(fragment.mId!!, value)
    }
}
