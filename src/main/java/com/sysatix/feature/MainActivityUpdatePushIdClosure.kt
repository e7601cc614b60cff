/*
 * Handles the push ID update response: on success it stores true in the cache under the
 * registration key, and its business-error override does nothing.
 */
package com.sysatix.feature

import com.sysatix.api.AbstractRequestCallback
import com.sysatix.api.RequestCallback
import com.sysatix.entity.resbody.EmptyResBody
import com.sysatix.utils.CacheUtils

internal class MainActivityUpdatePushIdClosure : AbstractRequestCallback<EmptyResBody?>() {
    override fun onSuccess(res: EmptyResBody?, msg: String?) {
        super.onSuccess(res, msg)
        CacheUtils.encode("cn.jpush.android.intent.REGISTRATION", true)
    }

    override fun onBizErr(errorCode: String, errorMsg: String, authListener: RequestCallback.LoginAuthListener) {
        //忽略业务错误
    }
}
