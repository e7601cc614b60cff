/*
 * Opens the refund detail screen for an order's first returned refund.
 */
package com.sysatix.feature.mall

import com.sysatix.api.AbstractRequestCallback
import com.sysatix.entity.resbody.MallRefundListResBody

/**
 * 获取单个订单退款数据回调
 */
class MallOrderDetailActivityGoRefundDetailClosure(private val activity: MallOrderDetailActivity) : AbstractRequestCallback<MallRefundListResBody>(activity) {

    override fun onSuccess(res: MallRefundListResBody?, msg: String?) {
        super.onSuccess(res, msg)
        // Only the first refund's number is passed on, so the body must be non-null and hold at
        // least one refund.
        MallRefundDetailActivity.startActivity(activity, res!!.refund_list[0].refund_no)
    }

}
