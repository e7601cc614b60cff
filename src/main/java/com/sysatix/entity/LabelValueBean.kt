/*
 * Immutable label/value pair whose toString is the label alone; for example, LabelValueBean("A",
 * "1") prints as A.
 */
package com.sysatix.entity

import com.sysatix.entity.base.Entity

/**
 * 文字/取值 一组选项(菜单、退款方式、发票类型等); the option lists (bottom sheets) show it by its label.
 */
data class LabelValueBean(
    val label: String,
    val value: String
) : Entity() {
    override fun toString() = label
}
