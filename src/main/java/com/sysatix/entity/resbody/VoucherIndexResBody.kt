/*
 * Wraps a mutable ArrayList of common voucher beans in one read-only field.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.CommonVoucherBean
import com.sysatix.entity.base.Entity

data class VoucherIndexResBody(
        val vouchers: ArrayList<CommonVoucherBean>,
) : Entity()
