/*
 * Singleton with no state, so one instance can serve as the error handler for every search
 * subscription.
 */
package com.sysatix.feature.panic

import io.reactivex.rxjava3.functions.Consumer

/**
 * Swallows stream errors so they are not rethrown.
 */
internal object PanicBuySearchActivityRequestPanicSearchErrorClosure : Consumer<Throwable> {
    override fun accept(error: Throwable) {
    }
}
