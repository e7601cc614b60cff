/*
 * Consumer that logs each received Long value under tag mListenLocDisposable, with no other
 * effect.
 */
package com.sysatix.feature.common

import android.util.Log
import io.reactivex.rxjava3.functions.Consumer

internal object CommonSearchActivityShowOpenLocationDialogClosure4 : Consumer<Long> {
    override fun accept(error: Long) {
        Log.i("mListenLocDisposable", "${error}")
    }
}
