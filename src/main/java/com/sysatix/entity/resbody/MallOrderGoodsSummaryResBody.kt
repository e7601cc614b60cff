/*
 * Carries a mall order's goods summary items; the list has no default.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

data class MallOrderGoodsSummaryResBody(
    val items: ArrayList<GoodsSummaryItem>
) : Entity()
