package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

/*
 * 骑手信息
 * */
data class PickupInfo(
    val address: String,
    val address_id: String,
    val name: String,
    val tel: String,
    val id: String,
    val state_text: String,
    val express_name: String
) : Entity()
