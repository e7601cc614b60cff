/*
 * Groups the SpaceIndexPrice options listed under one date string.
 */
package com.sysatix.entity

data class SpaceIndexPrices(
    val date: String,
    val prices: List<SpaceIndexPrice>
)
