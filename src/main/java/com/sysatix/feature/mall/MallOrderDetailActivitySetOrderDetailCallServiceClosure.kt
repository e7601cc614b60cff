/*
 * Hands the constant mall service number to Tools.callTel, passing the activity as context.
 */
package com.sysatix.feature.mall

import com.sysatix.utils.Constant
import com.sysatix.utils.Tools

/**
 * 拨打商城客服电话
 */
internal class MallOrderDetailActivitySetOrderDetailCallServiceClosure(private val activity: MallOrderDetailActivity) : () -> Unit {

    override fun invoke() {
        // Used as a click action that dials the fixed mall service number.
        Tools.callTel(activity, Constant.MALL_MAJOR_TEL)
    }

}
