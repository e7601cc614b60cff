/*
 * Holds one course's id, name, pic, min_price, mode, type and unit, all as strings.
 */
package com.sysatix.entity

import com.sysatix.entity.base.Entity

data class CourseInfoBean(
        val id: String,
        val name: String,
        val pic: String,
        val min_price: String,
        val mode: String,
        val type: String,
        val unit: String
) : Entity()
