/*
 * A zero-argument function object that calls the activity's alipayAuth when invoked.
 */
package com.sysatix.feature.login

internal class LoginMainActivityInitUIClosure4x1(private val activity: LoginMainActivity) : () -> Unit {

    override fun invoke() {
        activity.alipayAuth()
    }
}
