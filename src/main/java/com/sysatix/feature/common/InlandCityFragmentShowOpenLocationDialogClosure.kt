/*
 * Provides a shared function object whose invoke does nothing when called.
 */
package com.sysatix.feature.common

internal object InlandCityFragmentShowOpenLocationDialogClosure : () -> Unit {
    override fun invoke() {
    }
}
