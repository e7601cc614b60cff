/*
 * Carries a single integer, quantity, returned for bill payments.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

data class BillPaymentQualityResBody(
    val quantity: Int
) : Entity()
