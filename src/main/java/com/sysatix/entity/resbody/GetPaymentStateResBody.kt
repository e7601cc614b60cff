/*
 * Wraps a single integer state in an Entity-derived data class.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

data class GetPaymentStateResBody(
    val state: Int
) : Entity()
