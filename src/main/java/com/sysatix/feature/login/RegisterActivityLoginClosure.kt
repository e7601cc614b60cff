/*
 * Request callback for logging in from the register screen. The login button is disabled from
 * onBefore until onAfter, so it cannot be tapped again while the request runs. On success, the
 * tokens are saved, the member is inserted into the shared user view model and the personal-info
 * screen opens.
 */
package com.sysatix.feature.login

import android.content.Intent
import com.sysatix.GolfApplication
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.extension.startActivity
import com.sysatix.entity.resbody.LoginResBody
import com.sysatix.utils.AccountHelper
import com.sysatix.utils.KeyboardUtils

class RegisterActivityLoginClosure(private val activity: RegisterActivity) : AbstractRequestCallback<LoginResBody>(activity) {

    override fun onBefore() {
        super.onBefore()
        KeyboardUtils.hideKeyboard(activity)
        activity.mBinding.tvLogin.isEnabled = false
    }

    override fun onAfter() {
        super.onAfter()
        activity.mBinding.tvLogin.isEnabled = true
    }

    override fun onSuccess(res: LoginResBody?, msg: String?) {
        AccountHelper.saveTokens(res!!.tokens)
        GolfApplication.userViewModel.insertUser(res.member)
        Intent(activity, SettingPersonInfoActivity::class.java).startActivity(activity)
    }
}
