/*
 * Holds the available entries, their count and the disabled group as one value.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

data class GetMallCartIndexResBody(
    val available: ArrayList<AvailableBean>,
    val count: Int,
    val disabled: DisabledBean
) : Entity()
