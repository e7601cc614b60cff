/*
 * Groups a hot city list with inland and overseas AreaCities lists.
 */
package com.sysatix.entity

data class AreaAddress(
    val hot: ArrayList<CityItem>,
    val inland: ArrayList<AreaCities>,
    val overseas: ArrayList<AreaCities>
)
