/*
 * Carries one record's id, creation time, action and target as an Entity.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

data class Item(
        val created_at: String,
        val id: Int,
        val operate_action: String,
        val target: String
) : Entity()
