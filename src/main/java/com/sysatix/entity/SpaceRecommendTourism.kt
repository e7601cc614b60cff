package com.sysatix.entity

import com.sysatix.entity.base.Entity

/**
 * 门店页 旅游位
 * */
data class SpaceRecommendTourism(val id: String,
                          val title: String,
                          val price: String,
                          val intro: String,
                          val picthumb: String): Entity() {

}
