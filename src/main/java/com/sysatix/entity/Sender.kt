/*
 * Immutable record of a sender's name, telephone, address and space name.
 */
package com.sysatix.entity

import com.sysatix.entity.base.Entity

data class Sender(
        val name: String,
        val tel: String,
        val address: String,
        val space_name: String
) : Entity()
