package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

/**
 * 旅游套餐详情: 套餐、图集、预订须知及明细
 */
data class Info(
    val pack: Pack,
    val gallery: ArrayList<Gallery>,
    val order_note: OrderNote,
    val packDetail: ArrayList<PackDetail>
) : Entity()
