/*
 * Immutable pair of a shop's id and name, both non-null strings.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

data class Shop(val shop_id: String,
                val shop_name: String
) : Entity()
