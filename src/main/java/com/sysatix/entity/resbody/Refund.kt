/*
 * Immutable refund record that nests Goods and Shop objects; state is an Int while price stays a
 * String.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

data class Refund(
    val created_at: String,
    val goods: Goods,
    val price: String,
    val quantity: Int,
    val refund_no: String,
    val shop: Shop,
    val state: Int,
    val type: String,
    val type_text: String,
    val state_text: String
):Entity()
