/*
 * Base order record for Gson parsing: rate_id is read from either the rate_id or evaluation_id
 * key, identity rests on order_no alone, and a non-empty rate id enables viewing the rating.
 */
package com.sysatix.entity

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.sysatix.entity.base.Entity

// 通用订单数据基类
open class IOrder(
    var state: Int = 0,
    var state_text: String = "",
    val order_no: String = "",
    val title: String = "",
    val pic: String = "",
    var create_time: String = "",
    var total_price: String = "",
    @SerializedName("rate_id", alternate = ["evaluation_id"])
    val rate_id: String = "",
    val operations: OperationBean = OperationBean() // 可操作的tip
) : Entity() {

    /**
     * Two orders are equal whenever their order_no values match, even if state or price differ.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this)
            return true
        if (other == null)
            return false
        if (other is IOrder) {
            return other.order_no == this.order_no
        }
        return false
    }

    override fun hashCode(): Int {
        var hash = 17
        // Hashes only order_no, matching equals, so equal orders always share a hash.
        hash = hash * 31 + order_no.hashCode()
        return hash
    }

    fun viewRateEnable(): Boolean{
        return !TextUtils.isEmpty(rate_id)
    }
}
