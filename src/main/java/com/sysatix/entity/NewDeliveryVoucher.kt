/*
 * Wraps a list of NewVoucherInfo and, unlike them, does not extend Entity.
 */
package com.sysatix.entity

data class NewDeliveryVoucher(
      val vouchers:ArrayList<NewVoucherInfo>
)
