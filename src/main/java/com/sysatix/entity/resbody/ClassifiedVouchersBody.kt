/*
 * Pairs a vouchers list of CommonVoucherBean with an Int total.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.CommonVoucherBean
import com.sysatix.entity.base.Entity

data class ClassifiedVouchersBody(val vouchers: ArrayList<CommonVoucherBean>, val total: Int) : Entity()
