/*
 * Immutable course option, an Entity, plus one shared placeholder option.
 */
package com.sysatix.entity

import com.sysatix.entity.base.Entity

data class CourseOptionBean(val id: String, val type: String, val name: String, val pic: String): Entity() {

    companion object {
        /**
         * Placeholder with id and type "0" and an empty picture.
         */
        val NO_DISPLAY_COURSE_OPTION = CourseOptionBean("0", "0", "不显示所在位置", "")
    }
}
