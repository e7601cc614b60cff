/*
 * Carries the parts parsed out of one address, with a name and an id for each region level.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

data class MemberAddressParseResBody(
    val mobile: String,
    val name: String,
    val addr: String? = "",
    val province: String,
    val province_id: String,
    val city: String,
    val city_id: String,
    val county: String,
    val county_id: String,
    val street: String
) : Entity()
