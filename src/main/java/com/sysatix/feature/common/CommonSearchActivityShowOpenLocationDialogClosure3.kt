/*
 * Error consumer that logs a fixed doOnError line under tag mListenLocDisposable2 and does not
 * rethrow the Throwable.
 */
package com.sysatix.feature.common

import android.util.Log
import io.reactivex.rxjava3.functions.Consumer

internal object CommonSearchActivityShowOpenLocationDialogClosure3 : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        Log.i("mListenLocDisposable2", "doOnError")
    }
}
