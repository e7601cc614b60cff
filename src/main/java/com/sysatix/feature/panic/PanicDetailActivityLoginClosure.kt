/*
 * Handles a successful login response for a panic-buy order by saving the returned tokens and
 * member, then resuming order creation with the same dialog and request body.
 */
package com.sysatix.feature.panic

import com.lxj.xpopup.core.BasePopupView
import com.sysatix.GolfApplication
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.entity.reqbody.CreatePanicOrderReqBody
import com.sysatix.entity.resbody.LoginResBody
import com.sysatix.utils.AccountHelper

// 登录成功后，创建秒杀订单的回调
class PanicDetailActivityLoginClosure(private val activity: PanicDetailActivity, private val dialog: BasePopupView?,
                    private val reqBody: CreatePanicOrderReqBody):AbstractRequestCallback<LoginResBody>(activity) {

    override fun onSuccess(res: LoginResBody?, msg: String?) {
        super.onSuccess(res, msg)
        // A null response throws here, before tokens are saved or the order is attempted.
        AccountHelper.saveTokens(res!!.tokens)
        GolfApplication.userViewModel.insertUser(res.member)
        activity.createPanicOrder(dialog, reqBody)
    }
}
