/*
 * Response body for one mall goods detail: stock, string-typed flags and prices, images, price
 * range, spec labels, shop and an optional promotion.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.base.Entity

/**
 * is_collected is the only var, so it can be changed after creation; promotion is the only
 * nullable field.
 */
data class MallGoodsDetailResBody(
        val available_stock: Int,  //库存
        val description: String,
        val id: String,
        val brand_id: String,  //品牌id
        val category_ids: ArrayList<String>,  //二级分类id
        var is_collected: String,       //是否被该用户收藏
        val is_recommend: String,  //是否推荐商品，商品推荐则显示
        val is_special_sale: String,     //是否特价商品，商品显示“特价”标签
        val is_voucher_available: String,      //是否可用高尔夫券，商品可用高尔夫券则显示“高尔夫券”标签
        val name: String,     //商品名
        val price: String,     //售价？
        val tmclub_price: String,      //球会价？
        val original_price: String,    //原价
        val galleries: ArrayList<Gallery>,    //商品图片集
        val price_range: List<String>,     //商品价格范围
        val spec_labels: List<String>,        //规格列表
        val shop: ShopBean,  //商店
        val promotion: PromotionBean?  //优惠
) : Entity() {}
