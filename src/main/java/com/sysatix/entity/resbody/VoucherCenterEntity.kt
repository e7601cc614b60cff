package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

/**
 * 代金券实体类
 */
data class VoucherCenterEntity(
    val id: String,
    val source: String,
    val multiple: String,
    val available_stock: String,
    val assist: AssistEntity,
    val goods: List<VoucherCenterGoodsEntity>
) : Entity()
