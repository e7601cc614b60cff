package com.sysatix.entity

import com.sysatix.entity.base.Entity

/**
 * 出行订单权限
 */
data class TourOrderPermittion(
        val pay_permitted: String,
        val cancel_permitted: String,
        val delete_permitted: String,
        val invoice_permitted: InvoicePermittedBean,
        val refund_data: TourOrderRefundData,
        val trip_notice_permitted: String,
        val trip_notice_url: String,
        val order_type: Int
) : Entity()
