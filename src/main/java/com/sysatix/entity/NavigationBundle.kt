/*
 * Immutable place record used for navigation, with coordinates kept as Strings rather than
 * numbers.
 */
package com.sysatix.entity

import com.sysatix.entity.base.Entity

data class NavigationBundle(
        val name:String,
        val address:String,
        val tel:String,
        val longitude:String,
        val latitude:String
) : Entity()
