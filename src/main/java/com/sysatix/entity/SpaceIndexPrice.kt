/*
 * Holds one pricing option: its IndexPrice items, minPersonNum, payway, tag and timePeriod.
 */
package com.sysatix.entity

data class SpaceIndexPrice(
    val exclude: String,
    val include: String,
    val isSpecial: String,
    val items: List<IndexPrice>,
    val minPersonNum: Int,
    val payway: String,
    val tag: String,
    val timePeriod: String
)
