/*
 * Suspend block that waits 20 ms and then reloads the activity's search history; it must be
 * launched inside a coroutine scope.
 */
package com.sysatix.feature.common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class CommonSearchActivityCreateSearchCallbackOnSuccessClosure1x1(
    private val activity: CommonSearchActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(20)
        activity.loadHistoryData()
    }
}
