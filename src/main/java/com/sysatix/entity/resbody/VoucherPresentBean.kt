/*
 * Holds an integer condition_price, while price and the other fields are strings.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

data class VoucherPresentBean(
        val condition_price: Int,
        val id: String,
        val price: String,
        val source: String
) : Entity()
