package com.sysatix.entity

import com.sysatix.entity.base.Entity

/**
 * 商城 筛选页 数据对象
 */
data class MallCategoryBean(
    var id: String,
    var name: String,
    var icon: String,
    var children: List<MallCategoryBean>,
    var isChecked: Boolean = false
) : Entity()
