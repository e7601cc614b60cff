/*
 * Holds one space's id, name, logo and deliverable flag, all as strings.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

data class GolfSpaceBean(
    val id: String,
    val name: String,
    val logo: String,
    val is_deliverable: String
):Entity()
