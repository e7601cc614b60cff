/*
 * Holds an order's per-action flags as strings, each defaulting to "F" when not supplied; only
 * rateEnable turns its flag, rate, into a Boolean.
 */
package com.sysatix.entity

import com.sysatix.entity.base.Entity
import com.sysatix.utils.StringConversionUtils

data class OperationBean(
        val pay: String = "F", //立即支付
        val delete: String = "F", //删除
        val cancel: String = "F",  //取消
        val refund: String = "F", //申请退款
        val rebook: String = "F",
        val view_group: String = "F", //查看拼团详情
        val another: String = "F", //再拼一团
        val view_logistics: String = "F", //查看物流
        val confirm: String = "F", //确认收货
        val rate: String = "F" //去评价
) : Entity(){
    /**
     * Reads the rate flag through StringConversionUtils.parseBoolean, so how "F" and other strings
     * map to true or false is decided there.
     */
    fun rateEnable(): Boolean {
        return StringConversionUtils.parseBoolean(rate)
    }
}
