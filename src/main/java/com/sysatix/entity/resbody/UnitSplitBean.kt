package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

/**
 * @Description: 单位拆分的bean
 */
data class UnitSplitBean(
    val quantifier: String, //量词的名称
    val unit_qty: String, //拆分后的数量
) : Entity()
