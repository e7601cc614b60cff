/*
 * Entity with name, pic and AdExtras, where every field has a default.
 */
package com.sysatix.entity

import com.sysatix.entity.base.Entity

data class MenuItem(
    val name: String = "",
    val pic: String = "",
    val extras: AdExtras = AdExtras()
) : Entity()
