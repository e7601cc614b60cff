/*
 * Adapts a CodeLoginActivity to a plain () -> Unit click action; it keeps only the activity
 * reference and adds no checks of its own.
 */
package com.sysatix.feature.login

internal class CodeLoginActivityInitWidgetWechatClosure(private val activity: CodeLoginActivity) : () -> Unit {

    /**
     * Runs the activity's doOauthVerify when invoked as a click action.
     */
    override fun invoke() {
        activity.doOauthVerify()
    }
}
