/*
 * Holds one member address as returned by the server, with every field kept as a raw string and a
 * few computed views for display.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity
import com.sysatix.utils.StringConversionUtils

data class MemberAddressDetailResBody(
    val city_id: String,
    val city_name: String,
    val contact_name: String,
    val contact_tel: String,
    val county_id: String,
    val county_name: String,
    val detail_address: String,
    val id: String,
    val is_default: String,
    val province_id: String,
    val province_name: String,
    val tag: String
) : Entity() {

    /**
     * Because is_default arrives as text, each read converts it through
     * StringConversionUtils.parseBoolean.
     */
    val isDefault: Boolean get() = StringConversionUtils.parseBoolean(is_default)

    /**
     * Region names are joined with no separator; fullAddress below is this area string followed by
     * detail_address.
     */
    val area: String get() = "${province_name}${city_name}${county_name}"

    val fullAddress: String get() = "${province_name}${city_name}${county_name}${detail_address}"
}
