/*
 * Callback for the refund submission sent by ApplyRefundOrderActivity: success broadcasts an
 * order-list refresh with the order type, asks both order-detail screens to reload and shows the
 * success dialog.
 */
package com.sysatix.feature.common

import android.widget.Button

import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.entity.resbody.EmptyResBody
import com.sysatix.feature.event.EventOrderDetailActivity
import com.sysatix.feature.space.SpaceOrderDetailActivity

class ApplyRefundOrderActivitySpaceOrderRefundClosure(private val activity: ApplyRefundOrderActivity) : AbstractRequestCallback<EmptyResBody>(activity) {

    override fun onSuccess(res: EmptyResBody?, msg: String?) {
        activity.postEvent("event_refresh_order_list", activity.orderType)
        activity.sentPageRefresh(SpaceOrderDetailActivity::class.java)
        activity.sentPageRefresh(EventOrderDetailActivity::class.java)
        activity.showSubmitSuccessDialog()
    }

    override fun onBefore() {
        // The button is disabled before the request goes out so the refund cannot be submitted
        // twice; only a business error turns it back on.
        activity.findViewById<Button>(R.id.bt_commit).isEnabled = false
        super.onBefore()
    }

    override fun onBizErr(errorCode: String, errorMsg: String) {
        super.onBizErr(errorCode, errorMsg)
        activity.findViewById<Button>(R.id.bt_commit).isEnabled = true
    }
}
