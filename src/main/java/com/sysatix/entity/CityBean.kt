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
}
