/*
 * Response record holding integer price and quantity fields plus getters that derive display
 * values from them; the two var fields can be changed after the object is built.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity
import com.sysatix.utils.StringConversionUtils
import java.math.BigDecimal

data class AssistEntity(
    val assist_id: Int,
    val type: Int,
    val label: String?,
    val quantity: Int,
    val price: Int,
    val discount: String,
    val condition: String,
    val condition_price: Int,
    val condition_quantity: Int,
    var recordCollectDate: String?,
    var recordCollectState: Int
) : Entity() {

    /**
     * The integer is turned into text first because parseBigDecimal takes a String.
     */
    val conditionPrice: BigDecimal
        get() = StringConversionUtils.parseBigDecimal(condition_price.toString())

    /**
     * Removes every ".0" occurrence, for example "8.0" becomes "8".
     */
    val discounts: String
        get() = discount.replace(".0", "")
}
