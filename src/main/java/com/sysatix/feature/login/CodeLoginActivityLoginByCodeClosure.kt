/*
 * Handles a successful code-login response by saving the returned tokens and handing the member to
 * the activity's onLoginSuccess.
 */
package com.sysatix.feature.login

import com.sysatix.api.AbstractRequestCallback
import com.sysatix.entity.resbody.LoginResBody
import com.sysatix.utils.AccountHelper

class CodeLoginActivityLoginByCodeClosure(private val activity: CodeLoginActivity) : AbstractRequestCallback<LoginResBody>(activity) {

    override fun onSuccess(res: LoginResBody?, msg: String?) {
        AccountHelper.saveTokens(res!!.tokens)
        activity.onLoginSuccess(res.member)
    }
}
