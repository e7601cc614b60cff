/*
 * Holds a user's avatar, id and name as an immutable Entity subclass with data-class equality.
 */
package com.sysatix.entity

import com.sysatix.entity.base.Entity

data class FromUser(
    val avatar: String,
    val id: String,
    val name: String
) : Entity()
