/*
 * Holds one voucher response: nullable amounts, expiry date and text fields, plus a status boolean
 * that cannot be null.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

data class CollectVoucherData(
        val price: Int?,
        val condition_price: Int?,
        val expire_date: String?,
        val source: String?,
        val target: Int?,
        val notice: String?,
        val status: Boolean,
) : Entity()
