/*
 * Entity holding a single area string, empty by default.
 */
package com.sysatix.entity

import com.sysatix.entity.base.Entity

data class MembershipSpaceArea(
    var area: String = ""
) : Entity()
