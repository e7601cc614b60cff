/*
 * Unlike the other beans here, this class does not extend Entity; it groups HomeHotMembershipItem
 * entries under a city name and id.
 */
package com.sysatix.entity

data class HomeHotMembershipEntity(
    val cityName: String,
    val cityPid: Int,
    var distance: Double = 0.0,
    val items: MutableList<HomeHotMembershipItem>
)
