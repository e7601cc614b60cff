/*
 * Mall goods list response: categories, goods entries, a moreData string and an optional tag.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.MallCategoryBean
import com.sysatix.entity.MallGoodsEntity
import com.sysatix.entity.base.Entity

/**
 * listData defaults to an empty list.
 */
data class MallGoodsListResBody(
        val category: List<MallCategoryBean>,
        val listData: List<MallGoodsEntity> = ArrayList(),
        val moreData: String,
        val tag: String?
) : Entity()
