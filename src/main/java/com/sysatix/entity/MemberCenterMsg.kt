/*
 * Message that pairs an action string with the product id it concerns.
 */
package com.sysatix.entity

import com.sysatix.entity.base.Entity

data class MemberCenterMsg(
        val action: String,
        val product_id: String
) : Entity()
