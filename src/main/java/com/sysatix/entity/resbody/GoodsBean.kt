/*
 * Groups one shop's goods summaries with a quantity and a remark, storing the quantity as a
 * String.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.GoodsSummaryBean
import com.sysatix.entity.base.Entity

import java.util.ArrayList

data class GoodsBean (
    val goods_quantity: String,
    val remark: String,
    val shop_id: String,
    val shop_name: String,
    val goods:ArrayList<GoodsSummaryBean>
):Entity()
