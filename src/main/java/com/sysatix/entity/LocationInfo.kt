/*
 * Records whether locating succeeded, plus the resolved CityInfo, which may be null.
 */
package com.sysatix.entity

import com.sysatix.entity.base.Entity

data class LocationInfo(
    var successLocated: Boolean,
    var cityInfo: CityInfo?
) : Entity()
