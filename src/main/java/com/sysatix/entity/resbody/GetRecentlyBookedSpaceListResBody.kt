/*
 * Wraps a list of GolfSpaceBean items in an Entity-derived data class.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

data class GetRecentlyBookedSpaceListResBody(val items: List<GolfSpaceBean>) : Entity()
