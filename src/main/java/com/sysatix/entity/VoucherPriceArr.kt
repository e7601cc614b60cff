/*
 * Immutable Entity pairing an integer voucher price with its integer count.
 */
package com.sysatix.entity

import com.sysatix.entity.base.Entity

data class VoucherPriceArr(val price: Int,
                           val count: Int): Entity()
