/*
 * Stateless singleton used where a tick consumer is required; nothing reads the Long value.
 */
package com.sysatix.feature.panic

import io.reactivex.rxjava3.functions.Consumer

/**
 * Receives interval ticks and does nothing with them.
 */
internal object PanicBuySearchActivityRequestPanicSearchTickClosure : Consumer<Long> {
    override fun accept(tick: Long) {
    }
}
