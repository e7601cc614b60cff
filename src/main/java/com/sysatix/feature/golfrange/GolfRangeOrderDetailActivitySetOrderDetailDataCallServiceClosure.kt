/*
 * Dials customer service from the golf range order detail. The order's scene picks the number:
 * "42" gives Constant.MAIN_TEL and any other value gives Constant.MALL_MAJOR_TEL.
 */
package com.sysatix.feature.golfrange

import com.sysatix.utils.Constant
import com.sysatix.utils.Tools

import kotlin.Unit

internal class GolfRangeOrderDetailActivitySetOrderDetailDataCallServiceClosure(private val activity: GolfRangeOrderDetailActivity) :
    Function0<Unit> {
    override fun invoke() {
        Tools.callTel(
            activity,
            activity.getScene(activity.mOrderNo)
                .let { if (it == "42") Constant.MAIN_TEL else Constant.MALL_MAJOR_TEL })
    }
}
