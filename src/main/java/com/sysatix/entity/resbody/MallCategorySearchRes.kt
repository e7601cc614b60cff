/*
 * Wraps categories in an ArrayList under the singular field name category.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.MallCategoryBean
import com.sysatix.entity.base.Entity

data class MallCategorySearchRes(val category: ArrayList<MallCategoryBean>):Entity()
