package com.sysatix.entity

import com.sysatix.entity.base.Entity

/**
 * 取送服务订单
 *
 * @property id id
 * @property order_type 订单类型
 * @property order_no 订单号
 * @property total_price 总费用
 * @property pay_cost 支付费用
 * @property pay_way 支付方式描述
 * @property sender 寄件人
 * @property consignee 收件人
 * @property amount 取送数量
 * @property freight 运费
 * @property insured_value 保价金额
 * @property premium 保险费
 * @property voucher_price 使用抵用券
 * @property remark 订单备注
 * @property state 订单状态
 * @property state_text 订单状态描述
 * @property created_at 下单时间
 * @property is_completed 是否已完成
 * @property is_refunding 是否售后中
 * @property tracking_url 物流跟踪地址
 * @property pay_permitted 是否显示去支付
 * @property cancel_permitted 是否显示取消订单
 * @property delete_permitted 是否可删除
 * @property refund_permitted 是否可申请售后
 * @property sender_city_name 寄件人城市名
 * @property consignee_city_name 收件人城市名
 * @property payment_amount 订单支付金额
 */
data class DeliveryOrderContent(val id: String,
                                val order_type: String,
                                val order_no: String,
                                val total_price: Int,
                                val pay_cost: Int,
                                val pay_way: String,
                                val sender: Sender,
                                val consignee: Consignee,
                                val amount: Int,
                                val freight: Int,
                                val insured_value: Int,
                                val premium: Int,
                                val voucher_price: Int,
                                val remark: String,
                                val state: Int,
                                val state_text: String,
                                val created_at: String,
                                val is_completed: String,
                                val is_refunding: String,
                                val tracking_url: String,
                                val pay_permitted: String,
                                val cancel_permitted: String,
                                val delete_permitted: String,
                                val refund_permitted: String,
                                val sender_city_name: String,
                                val consignee_city_name: String,
                                val payment_amount: String): Entity(){}
