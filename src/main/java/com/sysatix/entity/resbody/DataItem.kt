/*
 * An entry held in CommonSearchDataBean.items, with price and min_price as Doubles rather than the
 * String price of CommonSearchDataItemBean.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

/**
 * Only track has a default, so every other argument must be passed, including the separate Int
 * fields status and state.
 */
data class DataItem(val id: Int, val title: String?, val name: String?, val price: Double,
                    val price_tag: String?,
                    val status: Int,
                    val state: Int,
                    val min_price: Double,
                    val unit: String?,
                    val details_url: String?,
                    val track: Track? = null) : Entity()
