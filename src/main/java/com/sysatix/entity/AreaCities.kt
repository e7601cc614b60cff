/*
 * Pairs an initial string with its ProvinceItem list, as an Entity.
 */
package com.sysatix.entity

import com.sysatix.entity.base.Entity

data class AreaCities(
    val initial: String,
    val items: List<ProvinceItem>
) : Entity()
