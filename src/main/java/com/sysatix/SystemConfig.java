/*
 * Computes the endpoint strings of the older network code once, when the class is first
 * initialised. API takes the base URL that Config holds at that moment, and every route constant
 * extends it. Nothing recomputes them, so a base URL changed after that point never reaches these
 * constants.
 */
package com.sysatix;

import android.net.Uri;

import com.sysatix.utils.Config;

/**
 * Settings of the older screens (ui/, net/): the API addresses they post to, each the app's base
 * URL plus "/?r=api/" and the route (the GET handler appends its parameters with '&'), and the
 * fixed values of the old network layer. Routes that the newer ApiService also calls use its
 * names.
 */
public class SystemConfig {
    /**
     * Java initialises static fields in textual order and rejects forward references, so API must
     * stay above the constants built from it. Because it calls a method, none of these fields is a
     * compile-time constant, and callers read them at run time instead of inlining them. If the
     * base URL entry is null, string concatenation yields "null/?r=api/".
     */
    private static final String API = Config.INSTANCE.getConfigs().get(Config.KEY_BASE_URL) + "/?r=api/";

    /** Message for an HTTP protocol error. */
    public static final String CLIENT_PROTOCOL = "请求失败，网络协议错误（错误代码：0006）";
    /** The preferred APN of the telephony provider, read for the carrier proxy. */
    public static final Uri APN_URI = Uri.parse("content://telephony/carriers/preferapn");

    /**
     * For a base URL B this is B/?r=api/GetIndexData, and every other constant follows the same
     * pattern.
     */
    public static final String First_URL = API + "GetIndexData";
    public static final String URL_VERSION = API + "CheckUpdate";
    public static final String URL_CITY = API + "GetCityData";
    /**
     * The field says TELL while the route says Tel: GetServiceTel.
     */
    public static final String URL_SERVICE_TELL = API + "GetServiceTel";

    // account
    public static final String URL_GET_CODE = API + "getCode";
    /**
     * Route names are appended verbatim, case included: getCode and resetPassword begin lower-case
     * while Register and UpdatePassword do not.
     */
    public static final String URL_REGIST = API + "Register";
    public static final String URL_RESET_PWD = API + "resetPassword";
    public static final String URL_UPDATE_PWD = API + "UpdatePassword";
    public static final String URL_MEMBER_INFO = API + "GetMemberInfo";

    // courses and booking
    public static final String URL_GET_SPACE_LIST = API + "GetSpaceList";
    public static final String URL_SEARCH_SPACE = API + "SearchSpace";
    public static final String URL_GET_SPACE_BY_ID = API + "GetSpaceById";
    public static final String URL_GET_DETAIL = API + "GetSpaceDetail";
    public static final String URL_GET_SPACE_INTRODUCE = API + "GetSpaceIntroduce";
    public static final String URL_GET_SPACE_WEATHER = API + "GetSpaceWeather";
    /**
     * The field name and the route differ: this one targets GetSpaceGallery.
     */
    public static final String URL_GET_SPACE_PIC = API + "GetSpaceGallery";
    public static final String URL_GET_PRICE_LIST = API + "GetPriceList";
    public static final String URL_GET_INFO_BY_PRICE_ID = API + "GetInfoByPriceId";
    /**
     * Targets CollectSpace, while the next constant targets GetCollectSpaceList.
     */
    public static final String URL_COLLECTION_SPACE = API + "CollectSpace";
    public static final String URL_COLLECT_SPACE_LIST = API + "GetCollectSpaceList";
    public static final String URL_ORDERED_SPACE_LIST = API + "GetOrderedSpaceList";
    public static final String URL_SPECIAL_OFFER = API + "GetSpecialOffer";
    /**
     * The SPCIAL fields target GetSpecialDetail and CreateSpecialOrder.
     */
    public static final String URL_SPCIAL_DETAIL = API + "GetSpecialDetail";
    public static final String URL_SPCIAL_CREATE = API + "CreateSpecialOrder";
    public static final String URL_CREATE_SPACE_ORDER = API + "CreateSpaceOrder";
    public static final String URL_APPLY_NORMAL_ORDER = API + "ApplyNormalOrder";
    /** Prices of a special offer at the picked day and time (DialogUtils), named like ApplyNormalOrder. */
    public static final String URL_APPLY_SPECIAL_ORDER = API + "ApplySpecialOrder";

    // orders and payment
    public static final String URL_COURT_ORDER = API + "GetCourtOrder";
    public static final String URL_GET_BOOK_ORDER = API + "GetBookOrder";
    public static final String URL_GET_ACTIVITY_ORDER = API + "GetActivityOrder";
    public static final String URL_GET_ACTIVITY_ORDER_BY_ID = API + "GetActivityOrderById";
    public static final String URL_ORDER_STATE_CHANGE = API + "ChangeOrderState";
    /**
     * Targets cancelSpaceOrder, which begins with a lower-case letter unlike its neighbours.
     */
    public static final String URL_CANCEL_ORDER = API + "cancelSpaceOrder";
    public static final String URL_CANCEL_ORDER_INFO = API + "GetCancelOrderInfo";
    /**
     * Spelled APPLAY in the field and ApplyRefund in the route.
     */
    public static final String URL_APPLAY_REFUND = API + "ApplyRefund";
    public static final String URL_EVENT_ORDER_PAY = API + "PayEventOrder";
    public static final String URL_PAY_FOR_CLUB = API + "PayForClub";
    public static final String URL_GET_VOUCHERS = API + "GetVouchers";
    public static final String URL_GET_VOUCHERS_DETAIL = API + "GetVoucherDetail";

    // events
    public static final String URL_EVENT_BY_TYPE = API + "GetEventListData";
    public static final String URL_EVENT_DETAIL = API + "GetEventById";
    public static final String URL_APPLY_EVENT = API + "ApplyEvent";
    /**
     * Creates the event order through CreateEventOrder; ApplyEvent above is a separate route.
     */
    public static final String URL_CREATE_EVENT = API + "CreateEventOrder";

    // club, membership and tours
    public static final String URL_CLUB_IMAGE = API + "GetClubImage";
    public static final String URL_CREATE_CLUB_MEMBER = API + "CreateTmclubMember";
    /**
     * The field says TIEMA while the route says RecommendTmclub.
     */
    public static final String URL_RECOMMEND_TIEMA = API + "RecommendTmclub";
    public static final String URL_HOT_MEMBER_LIST = API + "GetHotMemberList";
    public static final String URL_SEARCH_HOT = API + "SearchHotMember";
    public static final String URL_TOUR_LIST = API + "GetTourList";

    // second-hand memberships
    public static final String URL_SECOND_HAND_LIST = API + "GetSecondHandList";
    /**
     * Lacks the URL_ prefix, so a search for URL_ constants misses it.
     */
    public static final String SEARCH_SECONDHAND = API + "SearchSecondHand";
    public static final String URL_SECONDHAND = API + "CreateSecondHand";
    /**
     * Both fields here spell TELL while their routes use Tel.
     */
    public static final String URL_RequestContact_TELL = API + "RequestContactTel";
    public static final String URL_GetTellForCreateSecondHand_TELL = API + "GetTelForCreateSecondHand";
}
