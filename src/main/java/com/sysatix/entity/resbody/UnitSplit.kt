/*
 * Pairs a float quantity with its quantifier name; both fields are read-only.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

data class UnitSplit(
        val unit_qty: Float,
        val quantifier: String
) : Entity()
