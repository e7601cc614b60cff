/*
 * Pairs a list of CommonVoucherBean items with an Int total.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.CommonVoucherBean
import com.sysatix.entity.base.Entity

data class CanCollectVouchersBody(val presents: ArrayList<CommonVoucherBean>, val total: Int) : Entity()
