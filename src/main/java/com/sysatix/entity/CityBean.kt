package com.sysatix.entity

import com.sysatix.entity.base.Entity

/**
 * 城市bean
 */
data class CityBean(
    var id: Int = -1,
    var name: String = ""
) : Entity() {
    /**
     * Returns only the id, so string formatting yields just the number, and -1 when unset.
     */
    override fun toString(): String {
        return id.toString()
    }

    // Members of the old db.CityBean that CitesDAO fills from the cities table; data-class
    // equality stays on id and name.

    /**	城市编号pid */
    @JvmField
    var pId: Int = 0

    /**	城市首字母 */
    @JvmField
    var firstLetter: String? = null

    /**
     * 1 热点城市
     */
    @JvmField
    var hot: Int = 0

    /**
     * Set to 1 only by CitesDAO.getHotCities.
     */
    @JvmField
    var hot2: Int = 0

    /**	类型：0：GPS 1：普通城市 2：意外 */
    @JvmField
    var type: Int = 0
}
