/*
 * Handles the refund-detail response. On success with a non-null body, it stores the body in the
 * activity's mOrderDetail before rendering it with setRefundDetail, and it ignores a null body.
 */
package com.sysatix.feature.mall

import com.sysatix.api.AbstractRequestCallback
import com.sysatix.entity.resbody.MallRefundDetailResBody

class MallRefundDetailActivityGetRefundDetailClosure(private val activity: MallRefundDetailActivity) :
    AbstractRequestCallback<MallRefundDetailResBody>(activity) {

    override fun onSuccess(res: MallRefundDetailResBody?, msg: String?) {
        super.onSuccess(res, msg)
        res?.also {
            activity.mOrderDetail = it
            activity.setRefundDetail(it)
        }
    }
}
