/*
 * Holds a tour-project order as received, with every money field kept as a String and the status
 * as an Int code. The getters turn selected amount strings into BigDecimal through
 * StringConversionUtils.parseBigDecimal, parsing again on each call without caching, so arithmetic
 * should go through them rather than the raw fields.
 */
package com.sysatix.entity

import com.sysatix.entity.base.Entity
import com.sysatix.utils.StringConversionUtils
import java.math.BigDecimal

/**
 * 旅游项目订单
 */
data class TourOrderOrder(
        val buy_ticket_name: String,        //代订人
        val contact_name: String,           //用户姓名
        val contact_tel: String,            //用户手机
        val created_at: String,             //创建时间
        val excursion_date: String,         //出行日期
        val id: String,                     //id
        val is_buy_ticket: Int,             //是否代订
        val pay_cost: String,               //支付金额
        val pay_way: String,                //支付方式
        val payment_amount: String,         //支付金额
        val total_preferential_price: String,//总优惠价
        val title: String,                  //标题
        val order_no: String,//订单号
        val total_price: String,//实付金额
        val finish_stamp: String,//结束 时间
        val state: Int,//订单状态
        val state_text: String,//订单状态文本描述
        val remark: String,//备注
        val received_price: String,//已支付渠道费用(包含触发支付后实际支付，余额/积分支付)
        val voucher_price: String,//抵扣金额
        val voucher_text: String,//优惠券码
        val reduce_price: String,//减免金额
        val refund_amount: String,//退款金额
        val deposit: String//用户支付定金
) : Entity() {

    /**
     * 最终支付价格
     */
    fun getPaymentAmount(): BigDecimal {
        // Reads payment_amount, not pay_cost, although both fields are labelled as the payment
        // amount.
        return StringConversionUtils.parseBigDecimal(payment_amount)
    }

    /**
     * 获取商品实付价
     */
    fun getReceivedPrice(): BigDecimal {
        // Parses received_price, the channel-paid amount including balance or points, not
        // total_price.
        return StringConversionUtils.parseBigDecimal(received_price)
    }

    /**
     * 获取减免金额
     */
    fun getReducePrice(): BigDecimal {
        return StringConversionUtils.parseBigDecimal(reduce_price)
    }

    /**
     * 是否有优惠
     */
    fun hasVoucher(): Boolean {
        // BigDecimal comparison ignores scale, so a parsed 0.00 counts as no voucher; only a
        // strictly positive amount returns true.
        return StringConversionUtils.parseBigDecimal(voucher_price) > BigDecimal.ZERO
    }

    /**
     * 获取退款金额
     */
    fun getRefundAmount(): BigDecimal {
        return StringConversionUtils.parseBigDecimal(refund_amount)
    }

}
