package com.sysatix.feature.panic

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Waits briefly after a text change before reloading the search history
internal fun PanicBuySearchActivityAddTextWatcherListenerOnTextChangedReloadHistoryClosure(
    activity: PanicBuySearchActivity
): suspend CoroutineScope.() -> Unit = {
    delay(520)
    activity.loadHistoryData()
}
