/*
 * Groups a space's membership items with its city fields, baiduX/baiduY coordinates and a mutable
 * distance.
 */
package com.sysatix.entity

data class AllHotMembershipItemWrap(

    val baiduX : Double,

    val baiduY : Double,

    val cityId : Int,

    val cityName : String,

    val cityPid : Int,

    var distance : Double,

    val membership: List<AllHotMembershipItem>,

    val spaceName : String
)
