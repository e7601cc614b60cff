/*
 * Mutable set of mall search and filter settings, where every field has a default, so
 * MallFilterBundle() needs no arguments.
 */
package com.sysatix.entity

import com.sysatix.entity.base.Entity
import com.sysatix.entity.resbody.MallBrandBean

/**
 * Each instance gets its own default lists, but the data class copy() shares list references
 * between the copies.
 */
data class MallFilterBundle(
    var isBestDiscount: Boolean = false,
    var isNewGoods: Boolean = false,
    var minPrice: String? = null,
    var maxPrice: String? = null,
    var categoryId: String? = null,
    var keyWord: String? = null,
    var brandId: String? = null,
    var goodBrand: ArrayList<MallBrandBean> = ArrayList(),
    var searchBoxText: String? = null,
    var searchType: Int = 0,
    var categoryData: List<MallCategoryBean> = ArrayList(),
    var expandData: ArrayList<String> = ArrayList(),
    var expandBrand: Boolean = false
) : Entity()
