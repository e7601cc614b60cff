/*
 * Describes an address, with a field-by-field copy constructor and a helper that reads the last id
 * from the dash-separated city id path.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

data class Addresse(
    val id: String,
    val city_id_path: String,
    val city_name_path: String,
    val detailed_address: String,
    val contact_man: String,
    val contact_tel: String,
    val space_id: String,
    val space_name: String,
) : Entity() {
    /**
     * Builds a new instance holding each field of the given address.
     */
    constructor(address: Addresse): this(
        id =  address.id,
        city_id_path =  address.city_id_path,
        city_name_path =  address.city_name_path,
        detailed_address =  address.detailed_address,
        contact_man =  address.contact_man,
        contact_tel =  address.contact_tel,
        space_id =  address.space_id,
        space_name =  address.space_name,
    )

    fun getLastCityId(): String {
        // For "1-2-3" the split gives [1, 2, 3] and "3" is returned. A path without dashes returns
        // itself, and an empty or dash-ended path returns an empty string.
        val cityIds = city_id_path.split("-")
        return cityIds.last()
    }
}
