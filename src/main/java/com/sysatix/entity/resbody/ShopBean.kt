package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

// 店铺
data class ShopBean(
        val id: String,
        val logo: String?,
        val name: String
) : Entity()
