/*
 * Pairs a range id with a tee time as an IOrder data class.
 */
package com.sysatix.entity

data class GolfRangeOrderItem(
        val range_id: String,
        val tee_time : String
) : IOrder()
