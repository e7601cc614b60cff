/*
 * Plain data holder pairing a sku_id string with an integer quantity.
 */
package com.sysatix.entity

import com.sysatix.entity.base.Entity

data class Sku(
        val sku_id: String,
        val quantity: Int
) : Entity()
