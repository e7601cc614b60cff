/*
 * Entity holding a mutable list of area menu strings, empty by default.
 */
package com.sysatix.entity

import com.sysatix.entity.base.Entity

data class MembershipSpaceMenu(
    var areaMenu: ArrayList<String> = ArrayList()
) : Entity()
