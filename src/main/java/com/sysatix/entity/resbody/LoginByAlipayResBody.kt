/*
 * Bundles tokens, Alipay data and a member User that may be null.
 */
package com.sysatix.entity.resbody

import com.sysatix.database.table.User
import com.sysatix.entity.base.Entity

data class LoginByAlipayResBody(val tokens: Token, val alipay: AlipayBean, val member: User?) : Entity()
