package com.sysatix.entity

import com.sysatix.entity.base.Entity

import java.util.ArrayList

/**
 * 秒杀信息
 */
data class PanicBuyListResBody constructor(
    val facets: ArrayList<Facets>,
    val hits: ArrayList<PanicBuy>,
    val meta: Meta
): Entity()
