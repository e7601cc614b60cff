/*
 * Holds what an order submission carries. Only the address id and SKU list must be given; remarks
 * and voucher default to null and the cart flag defaults to "F".
 */
package com.sysatix.entity.reqbody

import com.sysatix.entity.Sku
import com.sysatix.entity.base.Entity

data class MallOrderCreateReqBody(
    /**
     * 地址标识
     */
    val address_id: String,

    /**
     * 下单的sku列表
     */
    val skus: ArrayList<Sku>,

    /**
     * 下单备注
     */
    val remarks: ArrayList<Remark>? = null,

    /**
     * 是否购物车提交 T：购物车提交
     */
    val is_bought_from_cart: String = "F",

    /**
     * 代金券编码
     */
    val voucher_id: String? = null

) : Entity()
