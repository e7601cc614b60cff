/*
 * Holds an origin and a thumb string, as an Entity.
 */
package com.sysatix.entity

import com.sysatix.entity.base.Entity

data class Attachment(
    val origin: String,
    val thumb: String
) : Entity()
