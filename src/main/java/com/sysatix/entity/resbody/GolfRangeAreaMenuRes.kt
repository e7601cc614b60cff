package com.sysatix.entity.resbody

import com.sysatix.entity.GolfRangeAreaItem
import com.sysatix.entity.base.Entity

/**
 * 练习场区域菜单
 */
data class GolfRangeAreaMenuRes(
    val listData: List<GolfRangeAreaItem>,
    // The area the server marks as current; empty or "0" when none is.
    val active_id: String? = null
) : Entity()
