/*
 * Holds one delivery order's display fields as an IOrder, with every value, including the
 * completion and permission flags, kept as a string.
 */
package com.sysatix.entity

data class DeliveryOrder(
        val order_type_text: String,
        val sender_city_name: String,
        val consignee_city_name: String,
        val created_at: String,
        val tracking_url: String,
        val is_completed: String,
        val pay_permitted: String,
        val cancel_permitted: String,
        val delete_permitted: String,
        val refund_permitted: String
) : IOrder()
