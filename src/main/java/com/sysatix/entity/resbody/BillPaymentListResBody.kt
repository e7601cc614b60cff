/*
 * Wraps the list of TourOrderListBill entries returned for bill payments.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.TourOrderListBill

data class BillPaymentListResBody(
    val bills: List<TourOrderListBill>
)
