/*
 * Pays through WeChat: builds a PayReq from the server's order fields and sends it. The payment
 * listener is kept until WeChat's answer arrives in onResp() through the entry activity. A single
 * shared instance ties the send and the answer together. Every path reports to the listener once:
 * a failed send at once, and a sent request when the answer comes.
 */
package com.sysatix.wxapi

import com.google.gson.JsonObject
import com.sysatix.feature.payment.IPayable
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq

/**
 * WeChat payment: pay() hands the server's signed order to WeChat; the outcome is only what
 * WeChat reports back through onResp() (from the app's WXPayEntryActivity). Until then nothing
 * counts as paid.
 */
class WXPay private constructor() : IPayable {
    /**
     * Holds the listener of the pending payment only. A new pay() replaces it, and an answer or a
     * failed send clears it.
     */
    private var listener: IPayable.PayListener? = null

    /** payParams: appid, partnerid, prepayid, package, noncestr, timestamp and sign, as the server sends them. */
    override fun pay(payParams: JsonObject, listener: IPayable.PayListener) {
        // The listener is stored before sending, so an answer that arrives at any time finds it.
        this.listener = listener
        val req = PayReq()
        req.appId = payParams.text("appid")
        req.partnerId = payParams.text("partnerid")
        req.prepayId = payParams.text("prepayid")
        req.packageValue = payParams.text("package")
        req.nonceStr = payParams.text("noncestr")
        req.timeStamp = payParams.text("timestamp")
        req.sign = payParams.text("sign")
        // A failed send brings no answer, so the failure is reported here. ERR_UNSUPPORT means
        // WeChat is not installed, and ERR_SENT_FAILED means the send failed otherwise.
        if (!WXUtils.sendReq(req)) {
            this.listener = null
            listener.onError(if (WXUtils.isWXAppInstalled) BaseResp.ErrCode.ERR_SENT_FAILED else BaseResp.ErrCode.ERR_UNSUPPORT)
        }
    }

    /** WeChat's answer: 0 paid, -2 cancelled by the user, anything else an error. */
    fun onResp(resp: BaseResp) {
        // An answer with no pending payment, such as a repeated one, is ignored. Clearing the
        // listener before the call keeps a second answer from reaching the listener again.
        val l = listener ?: return
        listener = null
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_OK -> l.onSuccess()
            BaseResp.ErrCode.ERR_USER_CANCEL -> l.onCancel()
            else -> l.onError(resp.errCode)
        }
    }

    /**
     * Maps the error codes to messages for the user. Unknown codes show their number.
     */
    fun getErrorMsg(errorCode: Int): String = when (errorCode) {
        BaseResp.ErrCode.ERR_UNSUPPORT -> "未安装微信或微信版本过低"
        BaseResp.ErrCode.ERR_SENT_FAILED -> "微信支付请求发送失败"
        BaseResp.ErrCode.ERR_AUTH_DENIED -> "微信支付授权失败"
        BaseResp.ErrCode.ERR_USER_CANCEL -> "您取消了微信支付"
        else -> "微信支付失败（$errorCode）"
    }

    /**
     * A missing key or a JSON null gives null. A number is returned in its string form.
     */
    private fun JsonObject.text(key: String): String? = get(key)?.takeIf { !it.isJsonNull }?.asString

    companion object {
        /**
         * A single instance, so the object that sent the request is the one that gets WeChat's
         * answer.
         */
        private val pay by lazy { WXPay() }

        fun getInstance(): WXPay = pay
    }
}
