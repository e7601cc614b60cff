package com.sysatix.entity

import com.sysatix.entity.base.Entity

import java.math.BigDecimal

/**
 * 订场许愿券 包体
 * */
data class SpaceVoucherBundle(var dateType: String,  // 日期类型
                              var memberInclude: Boolean = false,
                              var voucherAvailable: Boolean = false,
                              var spaceId: String,  // 门店 ID
                              var priceId: String,  // 价格 ID
                              var totalPrice: BigDecimal,  // 商品总价
                              var payCost: BigDecimal): Entity()
