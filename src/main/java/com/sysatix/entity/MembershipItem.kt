/*
 * Immutable record of one membership offer, in which every field, including the prices, is a
 * non-null String.
 */
package com.sysatix.entity

data class MembershipItem(
    val hot: String,
    val name: String,
    val original_price: String,
    val pic: String,
    val price: String,
    val ship_type: String,
    val ship_type_text: String,
    val url: String,
)
