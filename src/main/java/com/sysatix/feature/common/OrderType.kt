package com.sysatix.feature.common

/** 订单类型  */
object OrderType {

    /** 最新 */
    const val LATEST = "00"

    /** 入会 */
    const val CLUB = "01"
    /** 活动 */
    const val EVENT = "02"
    /** 球场 */
    const val SPACE = "03"
    /** 充值 */
    const val RECHARGE = "05"
    /** 续费 */
    const val RENEW = "06"
    /** 练习场 */
    const val GOLF_RANGE = "08"
    /** 恐慌球 */
    const val PANIC = "09"
    /** 组团游 */
    const val TOUR = "11"
    /** 配送 */
    const val DELIVERY = "12"
    /** 商城 */
    const val MALL = "15"
    /** 票务 */
    const val BILL = "17"


    /**
     * Returns a raw prefix even when it matches none of the constants above. Such ids take the
     * non-tour path.
     */
    fun getOrderTypeBy(orderNo: String): String {
        // Uses the first two characters as the type code, e.g. "1520190001" gives "15" (MALL). Ids
        // shorter than two characters throw StringIndexOutOfBoundsException.
        return orderNo.substring(0, 2)
    }

}
