/*
 * Adapts a CodeLoginActivity to a plain () -> Unit click action; each call goes straight to the
 * activity, and nothing else is held.
 */
package com.sysatix.feature.login

internal class CodeLoginActivityInitWidgetAlipayClosure(private val activity: CodeLoginActivity) : () -> Unit {

    /**
     * Runs the activity's alipayAuth when invoked as a click action.
     */
    override fun invoke() {
        activity.alipayAuth()
    }
}
