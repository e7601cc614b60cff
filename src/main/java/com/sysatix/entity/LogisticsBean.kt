/*
 * Mutable logistics option that starts with id 0 and an empty name.
 */
package com.sysatix.entity

import com.sysatix.entity.base.Entity

/**
 * 物流公司选项(售后寄回/上门取件时选择)
 */
class LogisticsBean : Entity() {
    var id: Int = 0
    var name: String = ""
}
