/*
 * Wraps a single integer expiring_count, the same shape as VoucherAvailableCountResBody.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

data class VoucherExpiringCountResBody(
    val expiring_count:Int
) : Entity()
