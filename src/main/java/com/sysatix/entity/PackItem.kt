package com.sysatix.entity

import com.sysatix.entity.base.Entity

/**
 * @item 产品组合单项
 */
data class PackItem(
        val created_at: String,
        val order_id: String,
        val persion_name: String,
        val preferential_price: String,
        val price_type: Int,
        val price_type_text: String,
        val profit: String,
        val reduce_price: String,
        val total_price: String,
        val type: String,
        val type_mark: String,
        val type_name: String,
        val type_title: String,
        val unit_price: String,
        val updated_at: String,
        val use_num: String,
        val use_time: String,
        val voucher_price: String
): Entity()
