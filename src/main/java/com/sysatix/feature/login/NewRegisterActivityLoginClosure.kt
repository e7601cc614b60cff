/*
 * Handles a LoginResBody request made for NewRegisterActivity. onBefore hides the keyboard and
 * disables the register button, and onAfter enables it again around the request. onSuccess closes
 * the JVerification login authorization page and saves the returned tokens. It then caches the
 * phone number and area code, stores the member through the user view model and opens
 * SettingPersonInfoActivity.
 */
package com.sysatix.feature.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils

import cn.jiguang.verifysdk.api.JVerificationInterface

import com.sysatix.GolfApplication
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.extension.startActivity
import com.sysatix.entity.resbody.LoginResBody
import com.sysatix.feature.common.dialog.LoadingControl
import com.sysatix.utils.AccountHelper
import com.sysatix.utils.AreaCodeUtil
import com.sysatix.utils.CacheUtils
import com.sysatix.utils.KeyboardUtils

class NewRegisterActivityLoginClosure(activity: NewRegisterActivity) :
    AbstractRequestCallback<LoginResBody?>(activity as LoadingControl) {
    val registerActivity = activity

    override fun onSuccess(res: LoginResBody?, msg: String?) {
        try {
            // Any exception from closing the authorization page is swallowed, so the rest of the
            // login still runs.
            JVerificationInterface.dismissLoginAuthActivity()
        } catch (e: Exception) {
        }

        // A null res throws here, after the page has been closed but before anything is saved.
        AccountHelper.saveTokens(res!!.tokens)
        // With no area code, tel is cached unchanged and paired with AreaCodeUtil.CHINA_AREA_CODE.
        if (TextUtils.isEmpty(res.member.tel_area_code)) {
            CacheUtils.encode("key_login_phone", res.member.tel)
            CacheUtils.encode("key_login_phone_area", AreaCodeUtil.CHINA_AREA_CODE)
        } else {
            // removePrefix strips only a leading area code. For example,
            // tel "8526123" with code "852" stores "6123".
            CacheUtils.encode(
                "key_login_phone",
                res.member.tel.removePrefix(res.member.tel_area_code)
            )
            CacheUtils.encode("key_login_phone_area", res.member.tel_area_code)
        }
        GolfApplication.userViewModel.insertUser(res.member)

        var intent = Intent(registerActivity as Context, SettingPersonInfoActivity::class.java)
        intent.startActivity(registerActivity)

    }

    override fun onBefore() {
        super.onBefore()
        KeyboardUtils.hideKeyboard(registerActivity as Activity)
        registerActivity.binding.btnRegisterLogin.isEnabled = false
    }

    override fun onAfter() {
        super.onAfter()
        registerActivity.binding.btnRegisterLogin.isEnabled = true
    }
}
