package com.sysatix.entity

import com.sysatix.entity.base.Entity

/**
 * 当前定位城市信息
 */
data class CityInfo(
    var province: String,
    var city: String,
    var latitude: String,
    var longitude: String
): Entity()
