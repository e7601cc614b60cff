/*
 * Member record whose name, avatar and id are all required non-null strings.
 */
package com.sysatix.entity

import com.sysatix.entity.base.Entity

data class MemberBean(
        val name: String,
        val avatar: String,
        val id: String
) : Entity()
