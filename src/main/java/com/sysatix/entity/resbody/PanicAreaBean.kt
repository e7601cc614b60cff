/*
 * Area filter entry; AREA_ALL is one shared instance that Java reads as a static field.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

/**
 * 特价活动地区: 按地区名称筛选
 */
data class PanicAreaBean(
    val area_id: Int,
    val area_name: String
) : Entity() {
    companion object {
        // 全部地区
        @JvmField
        val AREA_ALL = PanicAreaBean(0, "全部")
    }
}
