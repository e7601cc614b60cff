/*
 * Singleton no-argument function object whose invoke body performs no work.
 */
package com.sysatix.feature

internal object MainActivityCheckLocationPermissionClosure : () -> Unit {
    override fun invoke() {
    }
}
