package com.sysatix.feature.panic

import io.reactivex.rxjava3.functions.Consumer

/**
 * Swallows stream errors so they are not rethrown.
 */
internal object PanicBuySearchActivityRequestPanicSearchClosure3 : Consumer<Throwable> {
    override fun accept(error: Throwable) {
    }
}
