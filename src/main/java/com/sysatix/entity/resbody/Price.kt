/*
 * Immutable record of an Int price with its label, eta and related id strings.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

data class Price(
    val id: String,
    val price: Int,
    val label: String,
    val eta: String,
    val express_id: String,
    val product_id: String
) : Entity()
