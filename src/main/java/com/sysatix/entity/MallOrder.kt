/*
 * Holds one mall order's quantity, payable cost and goods summary, typed as an IOrder.
 */
package com.sysatix.entity

data class MallOrder(val total_quantity: Int, val pay_cost: String, val is_tmclub_price: String, val goods_summary: GoodsSummaryBean) : IOrder() {
}
