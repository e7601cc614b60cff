/*
 * A zero-argument function object that calls the activity's doOauthVerify when invoked.
 */
package com.sysatix.feature.login

internal class LoginMainActivityInitUIClosure3x1(private val activity: LoginMainActivity) : () -> Unit {

    override fun invoke() {
        activity.doOauthVerify()
    }
}
