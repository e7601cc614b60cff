/*
 * Handles a successful refund creation from MallApplyRefundActivity. It toasts the server message
 * and opens the refund detail screen when a refund number comes back. It then finishes the apply
 * screen in every case.
 */
package com.sysatix.feature.mall

import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.extension.toast
import com.sysatix.entity.resbody.MallRefundDetailResBody
import com.sysatix.feature.common.dialog.LoadingControl

class MallApplyRefundActivityMallRefundCreateClosure(private val activity: MallApplyRefundActivity) : AbstractRequestCallback<MallRefundDetailResBody>(activity as LoadingControl?) {
    override fun onSuccess(res: MallRefundDetailResBody?, msg: String?) {
        super.onSuccess(res, msg)
        msg?.toast()
        res?.refund_no?.let {
            MallRefundDetailActivity.startActivity(activity, it)
        }
        activity.finish()
    }

}
