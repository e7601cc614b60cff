package com.sysatix.feature.push.strategy

/**
 * Holds the integer type codes that push messages carry and that strategies register under in the
 * manager. The codes run from 1 to 29, with 16 and 27 unused. getStrategyName maps a code to a
 * short display label, sharing one label across related screens and returning an empty string for
 * codes it does not list.
 */
object StrategyType {
    /**
     * 首页
     */
    const val HOME: Int = 1
    /**
     * web
     */
    const val WEB_VIEW: Int = 2
    /**
     * 场地详情
     */
    const val SPACE_DETAIL: Int = 3
    /**
     * 活动排期
     */
    const val EVENT: Int = 4
    /**
     * 俱乐部权益
     */
    const val CLUB_RIGHTS: Int = 5
    /**
     * 推荐有礼
     */
    const val RECOMMEND: Int = 6
    /**
     * 旅游行程
     */
    const val TOUR: Int = 7
    /**
     * 二手会籍
     */
    const val SECOND_HAND_MEMBERSHIP: Int = 8
    /**
     * 热门会籍
     */
    const val NEW_MEMBERSHIP: Int = 9
    /**
     * 会籍委托
     */
    const val MEMBERSHIP_TRADE: Int = 10
    /**
     * 抢购 场地抢购详情
     */
    const val PANIC: Int = 11
    /**
     * 地产界面
     */
    const val ESTATE: Int = 12
    /**
     * 充值界面
     */
    const val CHARGE: Int = 13
    /**
     * 代金券
     */
    const val VOUCHER: Int = 14
    /**
     * 订单详情
     */
    const val ORDER_DETAIL: Int = 15
    /**
     * 现金账户
     */
    const val CASH_ACCOUNT: Int = 17
    /**
     * 场地列表
     */
    const val SPACE_LIST: Int = 18
    /**
     * 商城商品
     */
    const val MALL_DETAIL: Int = 19
    /**
     * 商城界面
     */
    const val MALL_HOME: Int = 20
    /**
     * 商城退款退货
     */
    const val MALL_REFUND_DETAIL: Int = 21
    /**
     * 会籍界面
     */
    const val MEMBERSHIP_HOME: Int = 22
    /**
     * 我的界面
     */
    const val MINE: Int = 23
    /**
     * 练习场详情
     */
    const val GOLF_RANGE_DETAIL: Int = 24
    /**
     * 资讯详情
     */
    const val INFORMATION_DETAIL: Int = 25
    /**
     * 动态详情
     */
    const val TREND_DETAIL: Int = 26
    /**
     * 练习场列表
     */
    const val GOLF_RANGE_HOME: Int = 28
    /**
     * 商城一级位置详情界面
     */
    const val MALL_CATEGORY: Int = 29


    /**
     * For example, SPACE_LIST (18) and SPACE_DETAIL (3) get the same booking label.
     * SECOND_HAND_MEMBERSHIP (8), NEW_MEMBERSHIP (9) and MEMBERSHIP_HOME (22) share the membership
     * label across two branches. HOME, WEB_VIEW, ORDER_DETAIL, CASH_ACCOUNT, MALL_REFUND_DETAIL,
     * MINE, INFORMATION_DETAIL, TREND_DETAIL and MALL_CATEGORY are not listed.
     */
    fun getStrategyName(type:Int):String {
        when(type) {
            EVENT -> {
                return "活动排期"
            }
            RECOMMEND -> {
                return "推荐有礼"
            }
            TOUR -> {
                return "旅游"
            }
            CLUB_RIGHTS -> {
                return "俱乐部"
            }
            PANIC -> {
                return "抢购"
            }
            CHARGE -> {
                return "充值"
            }
            ESTATE -> {
                return "地产"
            }
            VOUCHER -> {
                return "代金券"
            }
            SPACE_LIST, SPACE_DETAIL -> {
                return "订场"
            }
            SECOND_HAND_MEMBERSHIP, NEW_MEMBERSHIP -> {
                return "会籍"
            }
            MEMBERSHIP_TRADE -> {
                return "买卖委托"
            }
            MEMBERSHIP_HOME -> {
                return "会籍"
            }
            GOLF_RANGE_DETAIL, GOLF_RANGE_HOME -> {
                return "练习场"
            }
            MALL_DETAIL, MALL_HOME -> {
                return "商城"
            }
            else -> {
                // Unlisted or unknown codes, such as 0 or 16, yield an empty string, never null.
                return ""
            }
        }
    }
}
