/*
 * Answers the register-tips dialog for LoginMainActivity. Agreeing starts RegisterActivity from
 * it, and the two document links call its openAgreement and openPrivacy.
 */
package com.sysatix.feature.login

import android.view.View
import com.sysatix.feature.common.dialog.GolfRegisterTipsDialog

class LoginMainActivityInitUIRegisterTipsClosure(private val activity: LoginMainActivity) : GolfRegisterTipsDialog.UsePrivacyListener {

    /**
     * Registration opens only after the user agrees to the privacy terms.
     */
    override fun onAgreed(view: View) {
        RegisterActivity.startActivity(activity)
    }

    /**
     * Cancelling leaves the user on the login screen with nothing started.
     */
    override fun onCancel(view: View) {}

    /**
     * The activity decides how the service agreement opens; this class holds no state of its own.
     */
    override fun onClickService(view: View) {
        activity.openAgreement()
    }

    override fun onClickPrivacy(view: View) {
        activity.openPrivacy()
    }
}
