/*
 * Wraps a single Info value in an Entity-derived data class.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

data class GetTourPackDetailResBody(
    val info: Info
) : Entity()
