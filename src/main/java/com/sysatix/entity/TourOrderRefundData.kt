/*
 * Holds a tour order's refund state as two string flags, adding no behavior to Entity.
 */
package com.sysatix.entity

import com.sysatix.entity.base.Entity

data class TourOrderRefundData(
    val is_refunded: String,
    val allow_refund: String
) : Entity()
