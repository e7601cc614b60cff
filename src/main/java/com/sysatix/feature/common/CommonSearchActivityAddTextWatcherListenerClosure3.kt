/*
 * Filter predicate that lets only non-empty strings through the emitted keyword stream.
 */
package com.sysatix.feature.common

import android.text.TextUtils
import io.reactivex.rxjava3.functions.Predicate

internal object CommonSearchActivityAddTextWatcherListenerClosure3 : Predicate<String> {
    override fun test(s: String): Boolean = !TextUtils.isEmpty(s)
}
