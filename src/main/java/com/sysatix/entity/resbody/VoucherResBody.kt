/*
 * Wraps a single VouchersBean field; unlike VoucherIndexResBody it holds no list.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

data class VoucherResBody(
    val vouchers: VouchersBean,
) : Entity()
