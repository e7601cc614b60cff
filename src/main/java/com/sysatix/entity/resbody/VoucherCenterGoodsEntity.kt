package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

/**
 * 代金券商品实体类
 */
data class VoucherCenterGoodsEntity(
    val id: Int,
    val name: String,
    val tmclub_price: String?,
    val original_price: String?,
    val pic: String
) : Entity()
