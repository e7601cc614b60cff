/*
 * Handles a login response by saving its tokens and then passing the returned member to the
 * activity's onLoginSuccess.
 */
package com.sysatix.feature.login

import com.sysatix.api.AbstractRequestCallback
import com.sysatix.entity.resbody.LoginResBody
import com.sysatix.utils.AccountHelper

class LoginMainActivityCommonLoginClosure(private val activity: LoginMainActivity) : AbstractRequestCallback<LoginResBody>(activity) {

    override fun onSuccess(res: LoginResBody?, msg: String?) {
        // The body is asserted non-null, so a null response throws here before anything is saved.
        AccountHelper.saveTokens(res!!.tokens)
        activity.onLoginSuccess(res.member)
    }
}
