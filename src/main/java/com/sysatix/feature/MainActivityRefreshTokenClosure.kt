/*
 * After a token refresh, saves the new tokens and, when the response carries a member, stores that
 * user through the application's user view model.
 */
package com.sysatix.feature

import com.sysatix.GolfApplication
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.entity.resbody.LoginResBody
import com.sysatix.utils.AccountHelper

internal class MainActivityRefreshTokenClosure constructor(activity: MainActivity) : AbstractRequestCallback<LoginResBody>(activity) {
    override fun onSuccess(res: LoginResBody?, msg: String?) {
        // The response is asserted non-null here, and super.onSuccess is not called.
        AccountHelper.saveTokens(res!!.tokens)
        if (res.member != null) {
            GolfApplication.userViewModel.insertUser(res.member!!)
        }
    }
}
