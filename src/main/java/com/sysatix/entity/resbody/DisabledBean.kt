package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

/**
 * int count : 总共删除了x个商品
 * array skus : 无效商品列表
 */
data class DisabledBean (

    val count: Int,

    val skus: ArrayList<SkusBean>
) : Entity()
