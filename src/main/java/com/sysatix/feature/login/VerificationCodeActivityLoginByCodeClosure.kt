/*
 * Handles a successful code login for VerificationCodeActivity. It saves the tokens and caches the
 * phone number and area code the same way the register callback does, then passes the member to
 * the activity's onLoginSuccess.
 */
package com.sysatix.feature.login

import android.text.TextUtils

import com.sysatix.api.AbstractRequestCallback
import com.sysatix.entity.resbody.LoginResBody
import com.sysatix.feature.common.dialog.LoadingControl
import com.sysatix.utils.AccountHelper
import com.sysatix.utils.AreaCodeUtil
import com.sysatix.utils.CacheUtils

class VerificationCodeActivityLoginByCodeClosure(activity: VerificationCodeActivity) :
    AbstractRequestCallback<LoginResBody?>(activity as LoadingControl) {
    val verificationActivity = activity

    override fun onSuccess(res: LoginResBody?, msg: String?) {
        AccountHelper.saveTokens(res!!.tokens)
        // An empty area code caches tel unchanged with CHINA_AREA_CODE; otherwise the area code
        // prefix is stripped from tel before caching.
        if (TextUtils.isEmpty(res.member.tel_area_code)) {
            CacheUtils.encode("key_login_phone", res.member.tel)
            CacheUtils.encode("key_login_phone_area", AreaCodeUtil.CHINA_AREA_CODE)
        } else {
            CacheUtils.encode(
                "key_login_phone",
                res.member.tel.removePrefix(res.member.tel_area_code)
            )
            CacheUtils.encode("key_login_phone_area", res.member.tel_area_code)
        }

        verificationActivity.onLoginSuccess(res.member)
    }

}
