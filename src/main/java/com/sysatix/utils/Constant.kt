/*
 * Holds app-wide values: web links built from the hosts chosen by Config, service phone numbers,
 * app and mini program ids, mini program page paths, verification code types and bundle keys. Most
 * links are computed once, when Constant is first initialized, by attachHost putting the base web
 * URL in front of a path. This reads Config.configs and so initializes Config first. A later debug
 * toggle therefore does not change these vals in a running process. The get functions return the
 * same fields for callers that want method calls instead of fields.
 */
package com.sysatix.utils

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

object Constant {
    @JvmField
    var NAME_CITY = "市"
    const val DIALOG_MAX_RATIO = 0.8f
    const val DATA_CITY = "data_city"
    @JvmField var SYMBOL_RMB = "¥"

    /**
     * Explicit accessors for the currency symbol; because SYMBOL_RMB is a shared mutable field, a
     * value set here is what every later reader gets.
     */
    fun  getSYMBOL_RMB (): String {
        return  SYMBOL_RMB
    }

    fun setSYMBOL_RMB(s: String) {
        SYMBOL_RMB = s
    }
    /**
     * These three links put a query string straight after the web host instead of a path, unlike
     * the links further down.
     */
    @JvmField val LINK_DELIVERY_NOTICE: String = attachHost("?r=staticPage/agreement")

    @JvmField val LINK_DELIVERY_FORBID: String = attachHost("?r=staticPage/explain")

    @JvmField val LINK_DELIVERY_SERVICE: String = attachHost("?r=staticPage/expressService&request_type=android")

    /**
     * The getters below return fields declared later in the object. They run only after
     * initialization has finished, so they return the built links.
     */
    fun getLINK_DELIVERY_NOTICE (): String {
        return  LINK_DELIVERY_NOTICE
    }
    fun getLINK_DELIVERY_FORBID (): String {
        return  LINK_DELIVERY_FORBID
    }

    fun getLINK_DELIVERY_SERVICE (): String {
        return  LINK_DELIVERY_SERVICE
    }

    fun getLINK_CLUB_RIGHT (): String {
        return  LINK_CLUB_RIGHT
    }

    fun getLINK_PAY_TIPS (): String {
        return  LINK_PAY_TIPS
    }

    fun getLINK_MEMBER_CENTER (): String {
        return  LINK_MEMBER_CENTER
    }

    fun getLINK_DOWNLOAD (): String {
        return  LINK_DOWNLOAD
    }

    fun getLINK_PRIVACY (): String {
        return  LINK_PRIVACY
    }

    fun getLINK_AGREEMENT (): String {
        return  LINK_AGREEMENT
    }

    fun getLINK_CANCEL_LATION (): String {
        return  LINK_CANCEL_LATION
    }

    fun getLINK_GOODS_DETAIL (): String {
        return  LINK_GOODS_DETAIL
    }

    fun getLINK_SAFETY_CERTIFICATION (): String {
        return  LINK_SAFETY_CERTIFICATION
    }

    fun getLINK_TOUR_DETAIL (): String {
        return  LINK_TOUR_DETAIL
    }

    fun getLINK_TOUR_NOTICE (): String {
        return  LINK_TOUR_NOTICE
    }

    fun getLINK_TOUR_MINI_APP_SHARE_IMG (): String {
        return  LINK_TOUR_MINI_APP_SHARE_IMG
    }

    fun getLINK_PANIC_DETAIL (): String {
        return  LINK_PANIC_DETAIL
    }

    fun getLINK_ALIPAY_HYBIRD (): String {
        return  LINK_ALIPAY_HYBIRD
    }

    fun getLINK_MALL_SPECIAL_SALES (): String {
        return  LINK_MALL_SPECIAL_SALES
    }
    fun getLINK_MALL_NEWLY (): String {
        return  LINK_MALL_NEWLY
    }

    fun getLINK_RECOMMEND (): String {
        return  LINK_RECOMMEND
    }

    fun getLINK_GOLF_RANGE_DETAIL_SHARE (): String {
        return  LINK_GOLF_RANGE_DETAIL_SHARE
    }

    fun getLINK_HOME_PAGE_SHARE (): String {
        return  LINK_HOME_PAGE_SHARE
    }

    fun getLINK_TREND_SHARE (): String {
        return  LINK_TREND_SHARE
    }

    fun getLINK_INFORMATION_SHARE (): String {
        return  LINK_INFORMATION_SHARE
    }

    fun getLINK_EVALUATION_CREATE (): String {
        return  LINK_EVALUATION_CREATE
    }

    fun getLINK_EVALUATION_DETAIL (): String {
        return  LINK_EVALUATION_DETAIL
    }

    /**
     * The links from here on are built by attachHost in declaration order. With base web URL H,
     * LINK_CLUB_RIGHT becomes H followed by "/tmclubMember/index".
     */
    @JvmField val LINK_CLUB_RIGHT: String = attachHost("/tmclubMember/index")
    @JvmField
    val LINK_PAY_TIPS: String = attachHost("/staticPage/statement")
    @JvmField val LINK_MEMBER_CENTER: String = attachHost("/tmclubMember/center")
    /** The member's travel record page (club center). */
    @JvmField val LINK_MEMBER_RECORD: String = attachHost("/tmclubMember/record")
    /** An invoice's detail page; the caller appends the invoice id as the "invoice" parameter. */
    @JvmField val LINK_INVOICE_DETAIL: String = attachHost("/invoice/details")
    @JvmField val LINK_DOWNLOAD: String = attachHost("/download/index")

    /**
     * A fixed address, so it is the same for the test and release hosts.
     */
    @JvmField val LINK_PRIVACY: String =
        "https://assets.clubapp.example/wxgolf/privacy.html"
    @JvmField val LINK_AGREEMENT: String = attachHost("/staticPage/agreement")
    @JvmField val LINK_CANCEL_LATION: String = attachHost("/staticPage/cancellation")
    /**
     * Ends with "id=", so callers append the goods id directly; the other links ending in "=" work
     * the same way.
     */
    @JvmField val LINK_GOODS_DETAIL: String = attachHost("/mall/details?id=")
    @JvmField val LINK_SAFETY_CERTIFICATION: String = attachHost("/site/verify")
    /**
     * Same page as LINK_TOUR_NOTICE; only request_type differs, 2 here and 3 there.
     */
    @JvmField val LINK_TOUR_DETAIL: String = attachHost("/travelPack/appDetails?request_type=2&id=")
    @JvmField val LINK_TOUR_NOTICE: String = attachHost("/travelPack/appDetails?request_type=3&id=")
    /**
     * Uses the base API URL (KEY_BASE_URL) rather than the web URL, so it bypasses attachHost.
     */
    @JvmField val LINK_TOUR_MINI_APP_SHARE_IMG: String =
        Config.configs[Config.KEY_BASE_URL] + "?r=api/tourismpack_pack_minapp-share-img&id="
    @JvmField val LINK_PANIC_DETAIL: String = attachHost("/panicBuy/details?rebate_source=2&id=")
    @JvmField val LINK_ALIPAY_HYBIRD: String = attachHost("/payment/alipay?orderNo=")
    @JvmField val LINK_MALL_SPECIAL_SALES: String = attachHost("/mall/goodsList?type=1")
    @JvmField val LINK_MALL_NEWLY: String = attachHost("/mall/goodsList?type=2")
    @JvmField val LINK_RECOMMEND: String = attachHost("/tmclubMember/GifRecommend")
    @JvmField val LINK_GOLF_RANGE_DETAIL_SHARE: String = attachHost("/range/details?space_id=")
    @JvmField val LINK_HOME_PAGE_SHARE: String = attachHost("/dynamic/index?id=")
    @JvmField
    val LINK_TREND_SHARE: String = attachHost("/dynamic/details?id=")
    @JvmField val LINK_INFORMATION_SHARE: String = attachHost("/dynamic/info?id=")
    @JvmField val LINK_EVALUATION_CREATE: String = attachHost("/evaluate/create?id=")
    @JvmField val LINK_EVALUATION_DETAIL: String = attachHost("/evaluate/details")

    /**
     * These numbers are vars, so other code may replace them at runtime. Readers see whatever
     * value was last assigned.
     */
    var MALL_SERVICE_TEL = "13800000000"
    var CUSTOMER_SERVICE_TEL = "0000-0000 0000"
    var COMPLAIN_TEL = "100 0000 0000"

    var MALL_MAIN_TEL = "13800000000"
    var MALL_MAJOR_TEL = "13800000000"
    var MAIN_TEL = "0000-0000 0000"
    const val LINK_IMG_LOGO =
        "https://assets.clubapp.example/appimages/applogo.png"

    /**
     * The app ids pair with the ORIGINAL_ID_ values below, one set for the mall and one for golf.
     */
    const val APP_ID_MALL = "YOUR_WECHAT_APP_ID_MALL"
    const val APP_ID_GOLF = "YOUR_WECHAT_APP_ID_GOLF"

    const val ORIGINAL_ID_GOLF = "YOUR_MINI_PROGRAM_ORIGINAL_ID_GOLF"
    const val ORIGINAL_ID_MALL = "YOUR_MINI_PROGRAM_ORIGINAL_ID_MALL"

    /**
     * Paths ending in "?id=" expect the id appended; the others carry no query, so callers add
     * their own parameters.
     */
    const val PATH_GOLF_RANGE_DETAIL = "pages/practice/details/index?id="
    const val PATH_MALL_GOODS_DETAIL = "pages/commodity/goods/index"
    const val PATH_PANIC_DETAIL = "pages/panic/details/index"
    const val PATH_TOUR_DETAIL = "pages/travel/details/details"
    const val PATH_INFORMATION_DETAIL = "pages/common/Information/index?id="
    const val PATH_TREND_DETAIL = "pages/member/issue-details/index?id="

    /**
     * Concatenates the configured web host and the path as given, adding no separator. If the key
     * were absent, Kotlin's nullable String plus would give the text "null" followed by the path
     * instead of throwing.
     */
    private fun attachHost(path: String): String {
        return Config.configs[Config.KEY_BASE_WEB_URL] + path
    }

    const val ALIPAY_APP_ID = "YOUR_ALIPAY_APP_ID"
    const val ALIPAY_APP_ID_TEST = "YOUR_ALIPAY_APP_ID_TEST"

    //支付宝开放平台的共享id
    const val ALIPAY_P_ID = "YOUR_ALIPAY_PID"

    const val DOUBLE_CLICK_TIME = 1000L

    //验证码类型（登录、注册、重置密码、重置支付密码）
    const val VERIFICATION_CODE_LOGIN_OR_REGISTER = "login_or_register"
    const val VERIFICATION_CODE_LOGIN = "login"
    const val VERIFICATION_CODE_REGISTER = "register"
    const val VERIFICATION_CODE_RESET_PASSWORD = "resetpassword"
    const val VERIFICATION_CODE_RESET_PAY_PASSWORD = "resetpaypwd"
    const val VERIFICATION_CODE_PAY = "pay"

    /**
     * Lint uses the StringDef to check that a String marked with VERIFICATION_CODE_TYPE is one of
     * these six constants. RUNTIME retention also keeps the annotation readable by reflection.
     */
    @StringDef(
        VERIFICATION_CODE_LOGIN_OR_REGISTER,
        VERIFICATION_CODE_LOGIN,
        VERIFICATION_CODE_REGISTER,
        VERIFICATION_CODE_RESET_PASSWORD,
        VERIFICATION_CODE_RESET_PAY_PASSWORD,
        VERIFICATION_CODE_PAY
    )
    @Retention(AnnotationRetention.RUNTIME)
    annotation class VERIFICATION_CODE_TYPE

    /**
     * Bundle keys under which order options and order detail are passed between screens.
     */
    const val BUNDLE_ORDER_OPTIONS = "order_options"
    const val BUNDLE_ORDER_DETAIL = "order_detail"
}
