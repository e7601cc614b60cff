package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

/**
 * 站内未读消息数(消息页的初始值为空对象)
 */
class GetUnreadMessageAmountResBody : Entity()
