package com.sysatix.entity

import com.sysatix.entity.base.Entity

/**
 * 门店页 商品位
 * */
data class SpaceRecommendPanicBuy(val details_url: String,
                          val title: String,
                          val price: String,
                          val list_pic: String,
                          val remark: String,
                          val is_deposit: String) : Entity()
