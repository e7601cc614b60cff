/*
 * Called when a countdown ends, with its PanicBuy entry or null.
 */
package com.sysatix.feature.panic.interfaces

import com.sysatix.entity.PanicBuy

interface CountDownTimerCallback {
    fun countDownTimerEnd(data: PanicBuy?)
}
