package com.sysatix.feature.login

internal class CodeLoginActivityInitWidgetClosure4x1(private val activity: CodeLoginActivity) : () -> Unit {

    /**
     * Runs the activity's alipayAuth when invoked as a click action.
     */
    override fun invoke() {
        activity.alipayAuth()
    }
}
