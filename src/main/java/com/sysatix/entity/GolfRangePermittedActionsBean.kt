/*
 * Carries six action flags, such as cancel or pay, kept as raw Strings on an Entity.
 */
package com.sysatix.entity

import com.sysatix.entity.base.Entity

data class GolfRangePermittedActionsBean(
        val cancel: String,
        val delete: String,
        val pay: String,
        val rebook: String,
        val refund: String,
        val view_refund: String
) : Entity()
