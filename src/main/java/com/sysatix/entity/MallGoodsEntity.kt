package com.sysatix.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.sysatix.entity.base.Entity

/**
 * Flags such as is_special_sale and is_recommend are kept as String, not Boolean, so callers must
 * compare the text values.
 */
data class MallGoodsEntity(
        val id: String,//ID
        val name: String,//商品名
        val description: String,//描述
        val pic: String,
        val tmclub_price: String,//铁m价格
        val original_price: String,//原价
        val price: String,//现价
        val shop_id: String,
        val shop_name: String,//品牌
        val is_special_sale: String,//是否是特殊促销商品
        val is_recommend: String,//热卖
        val category_id: String,
        val title: String,//标题
        val is_voucher_available: String,//是否可使用优惠券
        val promo_label: String? = null//促销标签, absent for goods outside a promotion
) : Entity(), MultiItemEntity {
    /**
     * Always 1, so every goods row shares one view type in a multi-item adapter.
     */
    override fun getItemType(): Int {
        return 1
    }
}
