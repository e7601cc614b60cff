/*
 * Wraps a single integer available_count, read-only after construction.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

data class VoucherAvailableCountResBody(
    val available_count: Int
) : Entity()
