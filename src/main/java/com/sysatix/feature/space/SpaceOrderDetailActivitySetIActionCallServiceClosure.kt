/*
 * Click function for the space order detail screen. The activity it holds is set once in the
 * constructor and is the context for the customer service call.
 */
package com.sysatix.feature.space

import com.sysatix.utils.Constant
import com.sysatix.utils.Tools

internal class SpaceOrderDetailActivitySetIActionCallServiceClosure : () -> Unit {
    private val activity: SpaceOrderDetailActivity

    constructor(activity: SpaceOrderDetailActivity) {
        this.activity = activity
    }

    /**
     * Dials the fixed customer service number from this order page.
     */
    override fun invoke() {
        Tools.callTel(activity, Constant.CUSTOMER_SERVICE_TEL)
    }
}
