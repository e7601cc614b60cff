/*
 * Holds payment as an untyped Gson JsonObject plus recharge_order_no, and extends no Entity.
 */
package com.sysatix.entity.resbody

import com.google.gson.JsonObject

data class CardRechargeOrderQuickRechargeResBody(
    val payment: JsonObject,
    val recharge_order_no: String
    )
