/*
 * Holds a consignee's name, tel, address and space_name as one Entity.
 */
package com.sysatix.entity

import com.sysatix.entity.base.Entity

data class Consignee(
        val name: String,
        val tel: String,
        val address: String,
        val space_name: String,
) : Entity()
