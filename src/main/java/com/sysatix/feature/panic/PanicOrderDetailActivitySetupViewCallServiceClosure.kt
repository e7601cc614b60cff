/*
 * A click function with no arguments that holds the panic order detail activity. That activity is
 * the context passed to Tools.callTel for the customer service call.
 */
package com.sysatix.feature.panic

import com.sysatix.utils.Constant
import com.sysatix.utils.Tools

/**
 * Click action for the order detail screen that dials the customer service number held in
 * Constant.CUSTOMER_SERVICE_TEL.
 */
class PanicOrderDetailActivitySetupViewCallServiceClosure(private val activity: PanicOrderDetailActivity) : () -> Unit {

    override fun invoke() {
        Tools.callTel(activity, Constant.CUSTOMER_SERVICE_TEL)
    }

}
