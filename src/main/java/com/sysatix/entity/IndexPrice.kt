/*
 * Carries one price entry, with member and voucher flags held as strings.
 */
package com.sysatix.entity

data class IndexPrice(
    val id: Int,
    val isMemberPrice: String,
    val isVoucherAvailable: String,
    val voucher_amount: Int,
    val price: Int,
    val group_size: Int,
    val discount: Int
)
