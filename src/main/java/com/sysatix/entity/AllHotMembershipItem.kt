/*
 * Holds one membership item's id, logo, name, both prices, ship type fields and url, all as
 * strings.
 */
package com.sysatix.entity

data class AllHotMembershipItem(

        val id: String,
        val logo: String,
        val name: String,
        val originalPrice: String,
        val price: String,
        val shipType: String,
        val shipTypeText: String,
        val url: String

)
