/*
 * Pairs tokens with a non-null member User in one Entity.
 */
package com.sysatix.entity.resbody

import com.sysatix.database.table.User
import com.sysatix.entity.base.Entity

data class LoginResBody(val tokens: Token, val member: User) : Entity()
