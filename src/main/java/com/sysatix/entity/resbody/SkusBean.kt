/*
 * Models one package item in a store, with a regular price and a club price; only is_selected and
 * quantity can change. getSkuTotalPrice reads the current user on every call, so totals follow
 * login and membership state.
 */
package com.sysatix.entity.resbody

import com.sysatix.GolfApplication
import com.sysatix.entity.base.Entity
import java.math.BigDecimal

/**
 * 店铺内的套餐Item
 */
data class SkusBean(
    val available_stock: Int,
    val goods_id: String,
    val id: String,
    var is_selected: String,
    val is_special_sale: String,
    val is_voucher_available: String,
    val name: String,
    val pic: String,
    val price: BigDecimal,
    val price_reduction: String,
    var quantity: Int,
    val sku_id: String,
    val sku_spec: String,
    val state: String,
    val tmclub_price: BigDecimal,
    val tmclub_price_reduction: String,
    val brand_id: String,
    val category_ids: ArrayList<String>,
    val goods_pic: String? = ""
) : Entity() {

    /**
     * 套餐对应的总价格
     */
    fun getSkuTotalPrice(): BigDecimal {
        // A null user counts as a non-member, so the regular price applies.
        return if ((GolfApplication.userViewModel.mUser.value)?.isValidClubMember == true) {
            // Example: tmclub_price 8.50 times quantity 3 gives 25.50.
            tmclub_price.multiply(BigDecimal.valueOf(quantity.toLong()))

        } else {
            price.multiply(BigDecimal.valueOf(quantity.toLong()))
        }
    }

    fun isInvalidSku(): Boolean {
        return "2" == state
    }
}
