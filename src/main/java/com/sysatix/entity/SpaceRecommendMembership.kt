/*
 * One recommended membership offer; only type is numeric, while prices and isHot stay strings.
 */
package com.sysatix.entity

data class SpaceRecommendMembership(
    val detailsUrl: String,
    val id: String,
    val isHot: String,
    val name: String,
    val originalPrice: String,
    val picUrl: String,
    val price: String,
    val type: Int
)
