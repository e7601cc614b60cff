package com.sysatix.entity

import com.sysatix.entity.base.Entity

/**
 * 快递公司; id "0" 为"其他"(手填快递名称)
 */
data class ExpressBean(
    val id: String,
    val name: String
) : Entity()
