/*
 * Every parameter has a default, so Kotlin also gives the class a no-argument constructor. A
 * payload that lacks some fields keeps these defaults. The membership and category fields override
 * MessageInterface members directly in the constructor. The …Imp properties below expose the
 * remaining fields under the interface's names, for code that handles any message type.
 */
package com.sysatix.entity

import com.sysatix.entity.base.Entity

/**
 * 广告/推送/菜单的跳转协议: type 决定跳转页面(见 StrategyType), 其余字段为该页面的参数
 */
data class AdExtras(
    val id: String = "",
    val url: String = "",
    val type: Int = 0,
    val target: Int? = null,            // 网页打开方式 1-应用内 2-浏览器
    val order_id: String = "",
    val order_type: String = "",
    override val memberShipSpace: String = "",
    override val membershipTradeType: String = "",
    override val cityId: String = "",
    override val categoryId: String = "",
    override val categoryName: String = "",
    override val brandIds: String = "",
    override val brandName: String = "",
    override val spaceIds: String = "",
    val backgroundColor: Int = 0,       // 商城轮播图背景色
    val channel: String = "",           // 通知渠道
    var message: String? = null,        // 推送的正文
    val env_production: Boolean = false // 正式环境的推送才显示通知
) : Entity(), MessageInterface {

    override val mIdImp: String
        get() = id

    override val urlImp: String
        get() = url

    override val typeImp: Int
        get() = type

    /**
     * Stays null when no target is given, unlike the other fields, whose defaults are empty
     * strings, 0 or false.
     */
    override val targetImp: Int?
        get() = target

    override val orderIdImp: String
        get() = order_id

    override val orderTypeImp: String
        get() = order_type
}
