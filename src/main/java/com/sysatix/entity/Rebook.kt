package com.sysatix.entity

import com.sysatix.entity.base.Entity

/**
 * 修改协议请求参数
 */
data class Rebook(
    val tee_time: String,
    val merge_group_name: String,
    val person_name: String,
    val contact_tel: String,
    val remark: String
    ):Entity()
