package com.sysatix.entity

import com.sysatix.entity.base.Entity

/**
 * 请选择球童 球童 模型
 * */

data class StaffBean(val avatar: String,
                             val id: String,
                             val name: String): Entity()
