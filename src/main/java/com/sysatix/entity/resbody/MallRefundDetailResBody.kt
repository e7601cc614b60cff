/*
 * Holds the full detail of one refund as a set of read-only values: order, goods and SKU data,
 * prices kept as strings, state codes with display text, return shipping and pickup details, and
 * the permitted operations.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

/**
 * Every property is non-null with no default, so each must be given when constructing; equals,
 * hashCode and copy cover all of them, and copy reuses the same pics list instead of duplicating
 * it.
 */
data class MallRefundDetailResBody(
    val auto_update_time: Long,//商户的自动处理时间
    val consignee_address: String,//发货地址
    val consignee_name: String,//发货人
    val consignee_tel: String,//发货人电话
    val created_at: String,
    val express_name: String,
    val goods_id: String,
    val goods_name: String,
    val goods_pic: String,//商品图片
    val order_no: String,//订单号
    val permitted_operations: PermittedOperations,//允许的操作
    val pics: ArrayList<String>,//多图
    val price: String,
    val pay_cost: String,
    val quantity: Int,
    val reason: String,
    val refund_no: String,
    val remark: String,
    val sku_id: String,
    val sku_spec: String,
    val state: String,
    val state_text: String,
    val updated_at: String,
    val way_text: String,
    val type: String,
    val type_text: String,
    val refuse_reason: String,
    val waybill_no: String,//物流单号
    val e_waybill_no : String,
    val e_express_name : String,
    val pickup_info : PickupInfo,
    val refund_address_id : String, // 选择退货地址
): Entity()
