package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

/**
 * 购物车商品规格(sku)查询结果
 */
class GetSkuIndexResBody : Entity()
