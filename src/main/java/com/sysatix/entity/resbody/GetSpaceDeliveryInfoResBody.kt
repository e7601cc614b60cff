/*
 * Holds a reassignable space name and id, plus read-only city paths and a detailed address.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

data class GetSpaceDeliveryInfoResBody(
    var spaceName: String,
    var space_id: String,
    val city_id_path: String,
    val city_name_path: String,
    val detailed_address: String
) : Entity()
