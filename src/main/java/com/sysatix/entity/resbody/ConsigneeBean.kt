package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

/**
 * 收货人信息
 */
data class ConsigneeBean(
        val address: String,
        val name: String,
        val tel: String
) : Entity()
