/*
 * Bundles tokens, WeChat data and a non-null member User; only the wechat field can be reassigned.
 */
package com.sysatix.entity.resbody

import com.sysatix.database.table.User
import com.sysatix.entity.WeChatBean
import com.sysatix.entity.base.Entity

data class LoginByWeChatResBody(
        val tokens: Token,
        var wechat: WeChatBean,
        val member: User
) : Entity()
