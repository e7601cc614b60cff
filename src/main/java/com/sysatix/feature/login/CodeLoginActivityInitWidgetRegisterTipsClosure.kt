/*
 * Answers the register-tips dialog for CodeLoginActivity. Agreeing starts RegisterActivity, and
 * the service and privacy links call back into the activity so it can open those documents.
 */
package com.sysatix.feature.login

import android.view.View

import com.sysatix.feature.common.dialog.GolfRegisterTipsDialog

class CodeLoginActivityInitWidgetRegisterTipsClosure(private val activity: CodeLoginActivity) : GolfRegisterTipsDialog.UsePrivacyListener {
    /**
     * Cancelling does nothing; the user stays on the login screen.
     */
    override fun onCancel(view: View) {
    }

    /**
     * Registration opens only after the user agrees to the terms in the dialog.
     */
    override fun onAgreed(view: View) {
        // 去注册
        RegisterActivity.startActivity(activity)
    }

    /**
     * Both link taps leave it to the activity to decide how each document is shown.
     */
    override fun onClickService(view: View) {
        activity.openAgreement()
    }

    override fun onClickPrivacy(view: View) {
        activity.openPrivacy()
    }
}
