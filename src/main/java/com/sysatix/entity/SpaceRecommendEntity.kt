/*
 * Bundles up to four recommendation kinds; any of them may be null.
 */
package com.sysatix.entity

import com.sysatix.entity.base.Entity

data class SpaceRecommendEntity(
    val event: SpaceRecommendEvent?,
    val membership: SpaceRecommendMembership?,
    val panicBuy: SpaceRecommendPanicBuy?,
    val tourism: SpaceRecommendTourism?
) : Entity()
