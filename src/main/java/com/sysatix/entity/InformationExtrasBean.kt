/*
 * Holds pricing fields and a category for one list entry, where only the price can be reassigned
 * after construction. As a MultiItemEntity it reports the category as its view type for a
 * multi-type adapter.
 */
package com.sysatix.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.sysatix.entity.base.Entity
import com.sysatix.feature.home.RecommendCategory

data class InformationExtrasBean constructor(
        //普通价格
        var price: String,
        val pack_type: String,
        //类型集合
        val type_set: String,
        val reduce_price: String,
        val href: String,
        val original_price: String,
        //分类
        val category: Int
): Entity(), MultiItemEntity{

    // 不支持的分类使用默认类型 0
    override fun getItemType(): Int {
        // The category is returned unchanged only when RecommendCategory accepts it.
        return if (RecommendCategory.isSupportCategory(category)) {
            category
        } else {
            0
        }
    }
}
