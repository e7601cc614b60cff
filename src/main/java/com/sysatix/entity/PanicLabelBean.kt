/*
 * Holds a panic-buy label's text and type; the type also serves as the list adapter's item type.
 */
package com.sysatix.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.sysatix.entity.base.Entity

/**
 * 抢购标签Bean
 */
data class PanicLabelBean(
        /**标签文本*/
        val label: String,
        /**标签类型，同时作为列表的条目类型*/
        val type: Int
) :Entity() ,MultiItemEntity {
    override fun getItemType(): Int = type
}
