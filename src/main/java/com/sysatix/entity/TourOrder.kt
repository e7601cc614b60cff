/*
 * Adds travel date, itinerary link and nullable payment type info to IOrder.
 */
package com.sysatix.entity

data class TourOrder(

    // 出行日期
    val excursion_date: String,

    // 行程单
    val trip_confirm_url: String,

    // 支付类型信息
    val payment_type_info: PaymentTypeInfo?

) : IOrder()
