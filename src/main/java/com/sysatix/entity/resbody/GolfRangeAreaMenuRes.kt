package com.sysatix.entity.resbody

import com.sysatix.entity.GolfRangeAreaItem
import com.sysatix.entity.base.Entity

/**
 * 练习场区域菜单
 */
data class GolfRangeAreaMenuRes(
    val listData: List<GolfRangeAreaItem>
) : Entity()
