/*
 * Holds a refund request. Order number, reason and type must be given, remark defaults to null,
 * and the SKU id and picture lists start empty.
 */
package com.sysatix.entity.reqbody

import com.sysatix.entity.base.Entity

/**
 * Only pic and type are var and so can be changed after construction; the other fields are
 * private.
 */
data class MallRefundCreateReqBody(
    /**
     * 商品订单号
     */
    private val order_no: String,

    /**
     * 原因
     */
    private val reason: String,

    /**
     * 备注
     */
    private val remark: String? = null,

    /**
     * 退货单商品标识列表
     */
    private val sku_ids: List<String> = ArrayList(),

    /**
     * 图片key列表
     */
    var pic: List<String>? = ArrayList(),

    /**
     * 类型
     * 1 仅退差价
     * 2 退货退款
     */
    var type: String
) : Entity()
