/*
 * Holds one space booking's details, mostly as strings. It re-parses the price, pay cost and
 * deposit strings into BigDecimal values on each read, and the deposit value decides whether a
 * deposit is shown.
 */
package com.sysatix.entity

import com.sysatix.entity.base.Entity
import com.sysatix.utils.StringConversionUtils
import java.math.BigDecimal

data class SpaceBook(
    var space_id: String,
    var space_name: String,
    var date: String,
    var time: String,
    var date_text: String,
    var price_id: String,
    var price: String,
    var pay_cost: String,
    var pay_way: String,
    var pay_way_text: String,
    var notice: String,
    var service_tel: String,
    var member_forbidden: String,
    var is_voucher_available: String,
    var date_type: String,
    var min_person_num: Int,
    var max_person_num: Int,
    var deposit: String, //小于等于零不显示定金
    var group_size: Int = 1,
    var presentVoucherTips: String,
    val rebook: Rebook?,
) : Entity() {
    /**
     * Computed on every access with no caching, so a new value written to price shows up at once.
     */
    val price_2: BigDecimal
        get() = StringConversionUtils.parseBigDecimal(price)

    val payCost: BigDecimal
        get() = StringConversionUtils.parseBigDecimal(pay_cost)

    val deposit_2: BigDecimal
        get() = StringConversionUtils.parseBigDecimal(deposit)

    /**
     * Strictly greater than zero is required, so a parsed deposit of 0 gives false and 0.01 gives
     * true.
     */
    fun showDeposit(): Boolean {
        return deposit_2 > BigDecimal.ZERO
    }
}
