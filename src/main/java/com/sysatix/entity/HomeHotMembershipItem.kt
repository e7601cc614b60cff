/*
 * Holds one hot membership listing with Baidu map coordinates and prices kept as strings; distance
 * defaults to zero and can be reassigned later.
 */
package com.sysatix.entity

data class HomeHotMembershipItem(
    val baiduX: Double,
    val baiduY: Double,
    val cityName: String,
    val cityPid: Int,
    val id: String,
    val logo: String,
    val name: String,
    val originalPrice: String,
    val price: String,
    val shipType: String,
    val shipTypeText: String,
    val spaceName: String,
    val url: String,
    var distance: Double = 0.0
)
