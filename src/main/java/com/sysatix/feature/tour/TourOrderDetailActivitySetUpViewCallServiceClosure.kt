/*
 * Wraps the service call in a no-argument function, so the detail page's service entry can call it
 * through its click listener.
 */
package com.sysatix.feature.tour

import com.sysatix.utils.Constant
import com.sysatix.utils.Tools

internal class TourOrderDetailActivitySetUpViewCallServiceClosure(private val activity: TourOrderDetailActivity) : () -> Unit {

    /**
     * Tapping the service entry dials the fixed customer service number.
     */
    override fun invoke() {
        Tools.callTel(activity, Constant.CUSTOMER_SERVICE_TEL)
    }

}
