/*
 * Describes one recommended entry with nested extend and extra beans. Its view type comes from
 * parsing the string type field.
 */
package com.sysatix.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.sysatix.entity.base.Entity
import com.sysatix.feature.home.InformationRecommendCategory

data class InformationRecommendBean constructor(
    val id: String,
    val title: String,
    val type: String,
    val pic: String,
    val price: String,
    val extend: InformationExtendBean,
    val extra: InformationExtrasBean,
) : Entity(), MultiItemEntity {
    // 不支持的类型使用默认类型 0
    override fun getItemType(): Int {
        // toInt throws NumberFormatException on non-numeric type text before the support check
        // runs.
        return if (InformationRecommendCategory.isSupportCategory(type.toInt())) {
            type.toInt()
        } else {
            0
        }
    }
}
