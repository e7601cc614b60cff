package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

/**
 * 特价活动地区列表
 */
data class PanicBuyAreaResBody(
    val items: ArrayList<PanicAreaBean>
) : Entity()
