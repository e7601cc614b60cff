/*
 * Holds the analytics key strings and the event ID strings passed as eventName to
 * UMTrackEventUtils.collectEvent. The event IDs are grouped by screen area: home, booking,
 * activity, my page, shop, shop orders, tour and driving range. Each event ID value is the
 * lowercase snake_case form of its constant name, and new IDs should follow the same pattern.
 * Being const vals, they are inlined into callers at compile time.
 */
package com.sysatix.utils.umtrack

/**
 * 功能类型：所有事件Id统一存储类
 */
object UMTrackEventID {

    // ==================== 友盟常量（提前使用方便后期替换） ====================

    /** 友盟 key, 用于标识你的 App 敬请替换成你的 App 申请到的 KEY */
    const val UM_TRACK_KEY = "YOUR_UMENG_APP_KEY"

    /** 友盟 release key, 用于标识你的 App 敬请替换成你的 App 申请到的 KEY */
    const val UM_TRACK_KEY_RELEASE = "YOUR_UMENG_RELEASE_APP_KEY"

    // ==================== 主页 Home (home) ====================

    /** 引导页广告点击 */
    const val SPLASH_AD_CLICK = "splash_ad_click"

    /** 首页Banner点击 */
    const val HOME_BANNER_CLICK = "home_banner_click"

    /** 首页功能图标点击 */
    const val HOME_ICON_CLICK = "home_icon_click"

    /** 首页抢购点击 */
    const val HOME_FLASH_SALE_CLICK = "home_flash_sale_click"

    /** 首页商城（热销）点击 */
    const val HOME_SHOP_CLICK = "home_shop_click"

    /** 首页旅游（精选）点击 */
    const val HOME_TOUR_CLICK = "home_tour_click"

    /**
     * Popup, featured-section and region clicks on the home page, alongside the other home_ IDs
     * above.
     */
    const val HOME_POPUP_CLICK = "home_popup_click"
    const val HOME_FEATURED_CLICK = "home_featured_click"
    const val HOME_REGION_CLICK = "home_region_click"


    // ==================== 球馆下单 Booking (booking) ====================

    /** 球馆列表商品点击 */
    const val BOOKING_LIST_CLICK = "booking_list_click"
    /**
     * Date clicks on the booking detail page; the driving range detail page uses its own
     * DRIVING_RANGE_DETAIL_DATES_CLICK, so the two are counted apart.
     */
    const val BOOKING_DETAIL_DATES_CLICK = "booking_detail_dates_click"

    // 球馆列表点击事件（顶部地区选择或type点击）
    const val ACTIVITY_LIST_REGION_CLICK = "activity_list_region_click"
    /**
     * Style filter on the activity list, paired with ACTIVITY_LIST_REGION_CLICK above; both keep
     * the activity_list_ prefix even though they sit in the booking group.
     */
    const val ACTIVITY_LIST_STYLE_CLICK = "activity_list_style_click"

    /** 球馆详情提交点击 */
    const val BOOKING_DETAIL_SUBMIT_CLICK = "booking_detail_submit_click"

    /** 下单页联系球馆点击 */
    const val BOOKING_DETAIL_CONTACT_CLICK = "booking_detail_contact_click"

    /** 下单页商品图片点击 */
    const val BOOKING_DETAIL_INTRO_CLICK = "booking_detail_intro_click"

    /** 下单页导航到球馆点击 */
    const val BOOKING_DETAIL_NAV_CLICK = "booking_detail_nav_click"
    /**
     * Submit and coupon clicks on the booking order page. Booking, activity, shop, tour and
     * driving range each have their own _ORDER_SUBMIT_CLICK and _ORDER_COUPON_CLICK pair, so a
     * renamed area should keep its pair together.
     */
    const val BOOKING_ORDER_SUBMIT_CLICK = "booking_order_submit_click"
    const val BOOKING_ORDER_COUPON_CLICK = "booking_order_coupon_click"


    // ==================== 球场下单 Activity (activity) ====================

    /** Activity列表商品点击 */
    const val ACTIVITY_LIST_SIGNUP_CLICK = "activity_list_signup_click"
    /**
     * Submit and coupon clicks on the activity order page.
     */
    const val ACTIVITY_ORDER_SUBMIT_CLICK = "activity_order_submit_click"
    const val ACTIVITY_ORDER_COUPON_CLICK = "activity_order_coupon_click"

    // ==================== 球友管理 (my_page) ====================

    /** 我的页面：添加嘉宾点击 */
    const val MY_PAGE_GUEST_CLICK = "my_page_guest_click"

    /** 我的页面：常用地点点击 */
    const val MY_PAGE_ADDRESS_CLICK = "my_page_address_click"

    /** 我的页面：常用号码点击 */
    const val MY_PAGE_CALL_CLICK = "my_page_call_click"

    /** 我的页面：常去球场点击 */
    const val MY_PAGE_CLUB_CLICK = "my_page_club_click"

    /** 我的页面：显示球场点击 */
    const val MY_PAGE_HISTORY_CLICK = "my_page_history_click"

    /** 我的页面：显示收藏/优惠券入口 */
    const val MY_PAGE_FAVORITE_CLICK = "my_page_favorite_click"
    /**
     * Coupon entry on the my page screen, next to the favorite entry above.
     */
    const val MY_PAGE_COUPON_CLICK = "my_page_coupon_click"
    // 我的页面 General/Shop Account
    const val MY_PAGE_GENERAL_ACCOUNT_CLICK = "my_page_general_account_click"
    /**
     * Shop account entry, the counterpart of MY_PAGE_GENERAL_ACCOUNT_CLICK.
     */
    const val MY_PAGE_SHOP_ACCOUNT_CLICK = "my_page_shop_account_click"


    // ==================== 商城 Shop (shop) ====================

    /** 商城首页Banner点击 */
    const val SHOP_HOME_BANNER_CLICK = "shop_home_banner_click"

    /** 商城列表商品点击 */
    const val SHOP_HOME_PRODUCT_CLICK = "shop_home_product_click"
    /**
     * Category clicks on the shop home page.
     */
    const val SHOP_HOME_CATEGORY_CLICK = "shop_home_category_click"

    /** 商城商品详情点击 */
    const val SHOP_DETAIL_SKU_CLICK = "shop_detail_sku_click"
    /**
     * Media, coupon, share and buy-now clicks on the shop product detail page; all four keep the
     * shop_detail_ prefix used by SHOP_DETAIL_SKU_CLICK.
     */
    const val SHOP_DETAIL_MEDIA_CLICK = "shop_detail_media_click"
    const val SHOP_DETAIL_COUPON_CLICK = "shop_detail_coupon_click"
    const val SHOP_DETAIL_SHARE_CLICK = "shop_detail_share_click"
    const val SHOP_DETAIL_BUY_NOW_CLICK = "shop_detail_buy_now_click"

    /** 商城确认购买点击 */
    const val SHOP_ORDER_SUBMIT_CLICK = "shop_order_submit_click"
    /**
     * Coupon click on the shop order confirmation page.
     */
    const val SHOP_ORDER_COUPON_CLICK = "shop_order_coupon_click"


    // ==================== 商城订单 ShopOrder (order) ====================

    /** 商城订单列表页，不同状态点击统计 */
    const val ORDER_LIST_TAB_CLICK = "order_list_tab_click"
    /**
     * Item and action button clicks in the shop order list; which status tab is picked is counted
     * separately by ORDER_LIST_TAB_CLICK.
     */
    const val ORDER_LIST_ITEM_CLICK = "order_list_item_click"
    const val ORDER_LIST_ACTION_CLICK = "order_list_action_click"

    /** 商城订单详情页，不同状态点击统计 */
    const val ORDER_DETAIL_PRODUCT_CLICK = "order_detail_product_click"
    /**
     * Address, action and contact clicks on the shop order detail page.
     */
    const val ORDER_DETAIL_ADDRESS_CLICK = "order_detail_address_click"
    const val ORDER_DETAIL_ACTION_CLICK = "order_detail_action_click"
    const val ORDER_DETAIL_CONTACT_CLICK = "order_detail_contact_click"


    // ==================== 旅游 Tour (tour) ====================

    /** 旅游列表 - 小列表点击 (优质国内/国外/香港) */
    const val TOUR_LIST_HOT_CLICK = "tour_list_hot_click"

    /** 旅游列表 - 大列表点击 (国外小球童/优质国内/香港) */
    const val TOUR_LIST_GLOBAL_CLICK = "tour_list_global_click"

    /** 旅游详情 - product_dates 页面确认预订逻辑 */
    const val TOUR_DETAIL_SUBMIT_CLICK = "tour_detail_submit_click"
    /**
     * Submit and coupon clicks on the tour order page.
     */
    const val TOUR_ORDER_SUBMIT_CLICK = "tour_order_submit_click"
    const val TOUR_ORDER_COUPON_CLICK = "tour_order_coupon_click"

    /** 旅游详情 - products 页面预订点击 */
    const val TOUR_DETAIL_PACKAGE_CLICK = "tour_detail_package_click"
    /**
     * Contact click on the tour order page.
     */
    const val TOUR_ORDER_CONTACT_CLICK = "tour_order_contact_click"

    // ==================== 打球场 Driving Range (driving_range) ====================

    /** 打球场 - 列表 Tab 切换 (推荐/香港/台湾/其他) */
    const val DRIVING_RANGE_LIST_CATEGORY_CLICK = "driving_range_list_category_click"

    /** 打球场 - 列表页球场点击 */
    const val DRIVING_RANGE_LIST_CLICK = "driving_range_list_click"

    //打球场列表页和详情页 地域switch
    const val DRIVING_RANGE_LIST_REGION_CLICK = "driving_range_list_region_click"
    /**
     * Location, image, date, submit, coupon and contact clicks across the driving range detail and
     * order pages. Values must stay unique across this object, because an event ID reused in two
     * places would merge their counts in the reports.
     */
    const val DRIVING_RANGE_DETAIL_LOCATION_CLICK = "driving_range_detail_location_click"
    const val DRIVING_RANGE_DETAIL_IMAGE_CLICK = "driving_range_detail_image_click"
    const val DRIVING_RANGE_DETAIL_DATES_CLICK = "driving_range_detail_dates_click"
    const val DRIVING_RANGE_DETAIL_SUBMIT_CLICK = "driving_range_detail_submit_click"
    const val DRIVING_RANGE_ORDER_SUBMIT_CLICK = "driving_range_order_submit_click"
    const val DRIVING_RANGE_ORDER_COUPON_CLICK = "driving_range_order_coupon_click"
    const val DRIVING_RANGE_ORDER_CONTACT_CLICK = "driving_range_order_contact_click"
}
