/*
 * Declares the Retrofit contract for the app's backend, and Retrofit builds the implementation at
 * runtime. Each method is one HTTP call, and the route is chosen by the r query value in its URL,
 * such as api/getCode. Most methods return an RxJava Observable of a Response that wraps a typed
 * body; some return a raw Gson JsonObject, and getSts returns a Call. Arguments travel as query
 * parameters on GETs, form fields on form POSTs, multipart parts for uploads, or JSON bodies for
 * panic-buy orders and mall orders and refunds. The interface keeps no state, so callers must
 * first obtain any orderNo, id or refund number that later calls are keyed by.
 */
package com.sysatix.api;

import com.google.gson.JsonObject;
import com.sysatix.database.table.InteractiveMsgBean;
import com.sysatix.database.table.SplashAd;
import com.sysatix.database.table.User;
import com.sysatix.entity.AdExtras;
import com.sysatix.entity.AllHotMembershipEntity;
import com.sysatix.entity.AppImage;
import com.sysatix.entity.ApplyEventBean;
import com.sysatix.entity.AreaAddress;
import com.sysatix.entity.ClubTypeInformationResBody;
import com.sysatix.entity.CommentBean;
import com.sysatix.entity.CommodityAfterSalesBean;
import com.sysatix.entity.CourseOptionBean;
import com.sysatix.entity.DeliveryOrder;
import com.sysatix.entity.DeliveryOrderContent;
import com.sysatix.entity.EventAreaMenuBean;
import com.sysatix.entity.EventDivideList;
import com.sysatix.entity.EventOrder;
import com.sysatix.entity.EventOrderDetail;
import com.sysatix.entity.ExpressBean;
import com.sysatix.entity.FireSaleList;
import com.sysatix.entity.GeneralOrderDetail;
import com.sysatix.entity.GeneralSpaceDetail;
import com.sysatix.entity.GetTeamMemberInfos;
import com.sysatix.entity.GolfRangeItem;
import com.sysatix.entity.GolfRangeOrderItem;
import com.sysatix.entity.GolfSpaceIndex;
import com.sysatix.entity.GuestNameBean;
import com.sysatix.entity.HomeHotMembershipEntity;
import com.sysatix.entity.InformationBean;
import com.sysatix.entity.InformationCommentBean;
import com.sysatix.entity.InformationUpvoteBean;
import com.sysatix.entity.InvoiceHeaderBeanList;
import com.sysatix.entity.InvoiceMenu;
import com.sysatix.entity.InvoicingHistoryList;
import com.sysatix.entity.InvoicingList;
import com.sysatix.entity.JoinClubInfo;
import com.sysatix.entity.MallGoodsEntity;
import com.sysatix.entity.MallOrder;
import com.sysatix.entity.MemberCardProducts;
import com.sysatix.entity.MemberCenterProducts;
import com.sysatix.entity.MemberShipCityMenuList;
import com.sysatix.entity.MemberShipIndex;
import com.sysatix.entity.MembershipSpaceArea;
import com.sysatix.entity.MembershipSpaceList;
import com.sysatix.entity.MembershipSpaceMenu;
import com.sysatix.entity.MsgResBody;
import com.sysatix.entity.NameValueBean;
import com.sysatix.entity.NewDeliveryVoucher;
import com.sysatix.entity.Order;
import com.sysatix.entity.OrderMenu;
import com.sysatix.entity.OrderResponse;
import com.sysatix.entity.OrderTrackBean;
import com.sysatix.entity.OssAuthClientIndex;
import com.sysatix.entity.PanicBuy;
import com.sysatix.entity.PanicBuyListResBody;
import com.sysatix.entity.PanicBuyOrderDetail;
import com.sysatix.entity.PanicOrder;
import com.sysatix.entity.RebookResponse;
import com.sysatix.entity.RechargeBean;
import com.sysatix.entity.RechargeList;
import com.sysatix.entity.RecommendBean;
import com.sysatix.entity.RefundInfo;
import com.sysatix.entity.RefundOption;
import com.sysatix.entity.RefundProcessItem;
import com.sysatix.entity.ScoreEventBean;
import com.sysatix.entity.SearchTeamPlayerList;
import com.sysatix.entity.ShareBean;
import com.sysatix.entity.SitePopup;
import com.sysatix.entity.SpaceBook;
import com.sysatix.entity.SpaceBookList;
import com.sysatix.entity.SpaceBookPriceDetail;
import com.sysatix.entity.SpaceInfo;
import com.sysatix.entity.SpaceOrder;
import com.sysatix.entity.SpaceOrderDetail;
import com.sysatix.entity.SpacePic;
import com.sysatix.entity.SpaceRecommendEntity;
import com.sysatix.entity.SpaceSpacePrice;
import com.sysatix.entity.TeamDetailBG;
import com.sysatix.entity.TeamEventMemberObj;
import com.sysatix.entity.TeamList;
import com.sysatix.entity.TeamMainInfo;
import com.sysatix.entity.TeamManager;
import com.sysatix.entity.TeamMember;
import com.sysatix.entity.TeamMyInfo;
import com.sysatix.entity.TeamPlayerList;
import com.sysatix.entity.TeamShareCode;
import com.sysatix.entity.TourEntity;
import com.sysatix.entity.TourFinalPaymentInfo;
import com.sysatix.entity.TourOrder;
import com.sysatix.entity.TourOrderDetail;
import com.sysatix.entity.TradeRecordDetailBean;
import com.sysatix.entity.TransVoucherInfo;
import com.sysatix.entity.TransVoucherList;
import com.sysatix.entity.TravelCityMenu;
import com.sysatix.entity.TravelOrderDetail;
import com.sysatix.entity.TrendBean;
import com.sysatix.entity.UpdateInfo;
import com.sysatix.entity.UpvoteBean;
import com.sysatix.entity.WeatherInfo;
import com.sysatix.entity.base.Response;
import com.sysatix.entity.reqbody.CreatePanicOrderReqBody;
import com.sysatix.entity.reqbody.MallOrderCreateReqBody;
import com.sysatix.entity.reqbody.MallRefundCreateReqBody;
import com.sysatix.entity.resbody.Addresse;
import com.sysatix.entity.resbody.AdminGetEventMemberResBody;
import com.sysatix.entity.resbody.AppMenuRes;
import com.sysatix.entity.resbody.CheckCollectVoucherData;
import com.sysatix.entity.resbody.CollectVoucherData;
import com.sysatix.entity.resbody.VoucherCenterResBody;
import com.sysatix.entity.resbody.BaseListResBody;
import com.sysatix.entity.resbody.BillDetailResBody;
import com.sysatix.entity.resbody.BillMenuResBody;
import com.sysatix.entity.resbody.BillOrderListBean;
import com.sysatix.entity.resbody.BillPaymentListResBody;
import com.sysatix.entity.resbody.BillPaymentQualityResBody;
import com.sysatix.entity.resbody.CanCollectVouchersBody;
import com.sysatix.entity.resbody.CardRechargeOrderQuickRechargeResBody;
import com.sysatix.entity.resbody.ClassifiedVouchersBody;
import com.sysatix.entity.resbody.CreateTeamAlbumPhotoResBody;
import com.sysatix.entity.resbody.CreateTeamEventScoreResBody;
import com.sysatix.entity.resbody.DeliveryItemBean;
import com.sysatix.entity.resbody.EmptyResBody;
import com.sysatix.entity.resbody.GetAccountMessageIndexResBody;
import com.sysatix.entity.resbody.GetActivityMessageIndexResBody;
import com.sysatix.entity.resbody.GetAnnouncementResBody;
import com.sysatix.entity.resbody.GetAssistInfoResBody;
import com.sysatix.entity.resbody.GetDeliveryConfigResBody;
import com.sysatix.entity.resbody.GetDeliveryGolfSpaceResBody;
import com.sysatix.entity.resbody.GetDeliveryMemberAddressIndexResBody;
import com.sysatix.entity.resbody.GetDeliveryNoticeResBody;
import com.sysatix.entity.resbody.GetDeliveryPriceIndexResBody;
import com.sysatix.entity.resbody.GetEstateCityListResBody;
import com.sysatix.entity.resbody.GetEstateDetailResBody;
import com.sysatix.entity.resbody.GetEstateListResBody;
import com.sysatix.entity.resbody.GetEventListDataResBody;
import com.sysatix.entity.resbody.GetEventSpaceResBody;
import com.sysatix.entity.resbody.GetMallCartCountResBody;
import com.sysatix.entity.resbody.GetMallCartIndexResBody;
import com.sysatix.entity.resbody.GetMemberByTypeResBody;
import com.sysatix.entity.resbody.GetMemberScoreViewResBody;
import com.sysatix.entity.resbody.GetMiniAppCodeResBody;
import com.sysatix.entity.resbody.GetPanicBuyBriefInfoResBody;
import com.sysatix.entity.resbody.GetPaymentInfoResBody;
import com.sysatix.entity.resbody.GetPaymentStateResBody;
import com.sysatix.entity.resbody.GetRecentlyBookedSpaceListResBody;
import com.sysatix.entity.resbody.GetSiteGalleryResBody;
import com.sysatix.entity.resbody.GetSpaceDeliveryInfoResBody;
import com.sysatix.entity.resbody.GetStsResBody;
import com.sysatix.entity.resbody.GetTeamAlbumListResBody;
import com.sysatix.entity.resbody.GetTeamAlbumPhotoListResBody;
import com.sysatix.entity.resbody.GetTeamAnnouncementListResBody;
import com.sysatix.entity.resbody.GetTeamDetailResBody;
import com.sysatix.entity.resbody.GetTeamDynamicsResBody;
import com.sysatix.entity.resbody.GetTeamEventDetailResBody;
import com.sysatix.entity.resbody.GetTeamEventListResBody;
import com.sysatix.entity.resbody.GetTeamEventMemberResBody;
import com.sysatix.entity.resbody.GetTeamEventMemberScoreListResBody;
import com.sysatix.entity.resbody.GetTeamEventOptionResBody;
import com.sysatix.entity.resbody.GetTeamEventScoreApplyResBody;
import com.sysatix.entity.resbody.GetTeamMemberInfoResBody;
import com.sysatix.entity.resbody.GetTourListNewResBody;
import com.sysatix.entity.resbody.GetTourListResBody;
import com.sysatix.entity.resbody.GetTourPackDetailResBody;
import com.sysatix.entity.resbody.GetTourVoucherPresentResBody;
import com.sysatix.entity.resbody.GetUnreadMessageAmountResBody;
import com.sysatix.entity.resbody.GolfRangeAreaMenuRes;
import com.sysatix.entity.resbody.GolfRangeDetailResBody;
import com.sysatix.entity.resbody.GolfRangeOrderDetailsResBody;
import com.sysatix.entity.resbody.GolfRangePriceApplyResBody;
import com.sysatix.entity.resbody.GolfRangePriceCalendarResBody;
import com.sysatix.entity.resbody.GolfRangePriceListResBody;
import com.sysatix.entity.resbody.GolfRangeRefundDetailsResBody;
import com.sysatix.entity.resbody.GolfRangeRefundListResBody;
import com.sysatix.entity.resbody.GolfRangeRefundOptionResBody;
import com.sysatix.entity.resbody.GuestIndexResBody;
import com.sysatix.entity.resbody.ImageCallbackResBody;
import com.sysatix.entity.resbody.InformationCommentListRes;
import com.sysatix.entity.resbody.InformationDetailRes;
import com.sysatix.entity.resbody.InvoiceDetailsResBody;
import com.sysatix.entity.resbody.InvoiceViewOptionResBody;
import com.sysatix.entity.resbody.IpLocationBody;
import com.sysatix.entity.resbody.LoginByAlipayResBody;
import com.sysatix.entity.resbody.LoginByWeChatResBody;
import com.sysatix.entity.resbody.LoginResBody;
import com.sysatix.entity.resbody.MainTourListResBody;
import com.sysatix.entity.resbody.MallBrandIndexRes;
import com.sysatix.entity.resbody.MallBrandResBody;
import com.sysatix.entity.resbody.MallCartAddResBody;
import com.sysatix.entity.resbody.MallCategoryResBody;
import com.sysatix.entity.resbody.MallCategorySearchRes;
import com.sysatix.entity.resbody.MallGoodsDetailResBody;
import com.sysatix.entity.resbody.MallGoodsListResBody;
import com.sysatix.entity.resbody.MallGoodsSkuResBody;
import com.sysatix.entity.resbody.MallMainModulesResBody;
import com.sysatix.entity.resbody.MallOrderDetailsResBody;
import com.sysatix.entity.resbody.MallOrderGoodsSummaryResBody;
import com.sysatix.entity.resbody.MallRefundDetailResBody;
import com.sysatix.entity.resbody.MallRefundListResBody;
import com.sysatix.entity.resbody.MallRefundLogResBody;
import com.sysatix.entity.resbody.MemberAddressDetailResBody;
import com.sysatix.entity.resbody.MemberAddressIndexResBody;
import com.sysatix.entity.resbody.MemberAddressParseResBody;
import com.sysatix.entity.resbody.MemberFansListResBody;
import com.sysatix.entity.resbody.OptionsTourConditionListResBody;
import com.sysatix.entity.resbody.PanicBuyAreaResBody;
import com.sysatix.entity.resbody.PanicOrderDetailResBody;
import com.sysatix.entity.resbody.Refund;
import com.sysatix.entity.resbody.SearchCustomerServiceResBody;
import com.sysatix.entity.resbody.ServiceTel;
import com.sysatix.entity.resbody.SetFavoriteSpaceResBody;
import com.sysatix.entity.resbody.SiteWeatherResBody;
import com.sysatix.entity.resbody.TMClubRenewResBody;
import com.sysatix.entity.resbody.TmTel;
import com.sysatix.entity.resbody.TourismpackOrderLogResBody;
import com.sysatix.entity.resbody.TradeDetail;
import com.sysatix.entity.resbody.TrendAllCommentRes;
import com.sysatix.entity.resbody.TrendDeleteCommentRes;
import com.sysatix.entity.resbody.TrendIndexRes;
import com.sysatix.entity.resbody.VoucherAvailableCountResBody;
import com.sysatix.entity.resbody.VoucherExpiringCountResBody;
import com.sysatix.entity.resbody.VoucherIndexResBody;
import com.sysatix.entity.resbody.VoucherResBody;
import com.sysatix.utils.Constant;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 接口API
 */

public interface ApiService {
    /**
     * 发送验证码
     * @param tel
     * @param type
     * @param captcha
     * @return
     */
    @FormUrlEncoded
    @POST("/?r=api/getCode")
    Observable<Response<EmptyResBody>> getCode(@Field("tel")String tel,
                                               @Constant.VERIFICATION_CODE_TYPE @Field("type") String type,
                                               @Field("captcha")String captcha);

    /**
     * 绑定微信和对应的openId
     *
     * @param code
     * @return
     */
    @GET("/?r=api/bindWeChat")
    Observable<Response<EmptyResBody>> bindWeChat(@Query("code") String code, @Query("state") String state);

    /**
     * 微信登录
     * @param code
     * @param state
     * @return
     */
    @GET("/?r=api/loginByWeChat")
    Observable<Response<LoginByWeChatResBody>> loginByWeChat(@Query("code") String code, @Query("state") String state);

    /**
     * 支付宝登录
     * @param app_id
     * @param code
     * @return
     */
    @GET("/?r=api/loginByAlipay")
    Observable<Response<LoginByAlipayResBody>> loginByAlipay(@Query("app_id") String app_id, @Query("code") String code);

    /**
     * 登录或注册
     * @param tel
     * @param code
     * @param wechat_unionid 微信的unionid
     * @param wechat_nickname
     * @param wechat_avatar
     * @param truename 用户真实姓名
     * @param alipay_id
     * @return
     */
    @FormUrlEncoded
    @POST("/?r=api/loginOrRegister")
    Observable<Response<LoginResBody>> loginOrRegister(@Field("tel")String tel,
                                                       @Field("code")String code,
                                                       @Field("wechat_unionid")String wechat_unionid,
                                                       @Field("wechat_nickname")String wechat_nickname,
                                                       @Field("wechat_avatar")String wechat_avatar,
                                                       @Field("truename")String truename,
                                                       @Field("alipay_id")String alipay_id);

    /**
     * 登录
     * @param body
     * @return
     */
    @FormUrlEncoded
    @POST("/?r=api/login")
    Observable<Response<LoginResBody>> login(@FieldMap Map<String,String> body);

    /**
     * 刷新token
     * @param mid  用户id
     * @param refresh_token 刷新token
     * @return
     */
    @FormUrlEncoded
    @POST("/?r=api/site_refresh-token")
    Observable<Response<LoginResBody>> refreshToken(@Field("refresh_token")String refresh_token,
                                                    @Field("mid") String mid);

    /**
     * 零钱充值订单创建
     * @param amount  金额
     * @return
     */
    @FormUrlEncoded
    @POST("/?r=api/card-recharge-order_create")
    Observable<Response<RechargeBean>> createCashRechargeOrder(@Field("amount")String amount);

    /**
     * 积分充值订单创建
     * @param amount  金额
     * @return
     */
    @FormUrlEncoded
    @POST("/?r=api/mall-recharge-order_create")
    Observable<Response<RechargeBean>> createMallRechargeOrder(@Field("amount")String amount);

    /**
     * 获取快捷充值列表
     * @return
     */
    @GET("/?r=api/ShortcutRecharge")
    Observable<Response<RechargeList>> getShortcutRecharge();

    /**
     * 重置密码
     * @param tel
     * @param code
     * @param password
     * @return
     */
    @FormUrlEncoded
    @POST("/?r=api/resetPassword")
    Observable<Response<User>> resetPassword(@Field("tel") String tel, @Field("code") String code, @Field("password") String password, @Field("type") String type);

    /**
     * 注册
     * @param tel
     * @param code
     * @param password
     * @return
     */
    @FormUrlEncoded
    @POST("/?r=api/Register")
    Observable<Response<LoginResBody>> register(@Field("tel") String tel,
                                                @Field("code") String code,
                                                @Field("password") String password,
                                                @Field("truename") String truename,
                                                @Field("user_code") String user_code
    );

    /**
     * 获取会籍页面负责人的电话和二维码
     *
     * @return
     */
    @GET("/?r=api/GetServiceTel")
    Observable<Response<TmTel>> getServiceTel();


    @FormUrlEncoded
    @POST("/?r=api/user_bind")
    Observable<Response<EmptyResBody>> bindCustomerService(@Field("id") String id,@Field("name") String name);

    /**
     * 获取会籍卡产品
     */
    @GET("/?r=api/TmclubCardProducts")
    Observable<Response<MemberCardProducts>> getTmclubCardProducts();

    /**
     * 付款方式
     * @param orderNo 订单号
     * @param method  付款方式参数值
     * @param paypwd  密码
     * @param alipayAppId
     * @param wechatAppId
     * @return
     */
    @FormUrlEncoded
    @POST("/?r=api/payment_exec")
    Observable<Response<JsonObject>> paymentExec(@Field("orderNo") String orderNo,
                                    @Field("method") String method,
                                    @Field("paypwd") String paypwd,
                                    @Field("alipayAppId") String alipayAppId,
                                    @Field("wechatAppId") String wechatAppId);

    /**
     * 查询订单支付状态
     * @param orderNo 订单号
     * @return
     */
    @GET("/?r=api/payment_state")
    Observable<Response<GetPaymentStateResBody>> getPaymentState(@Query("orderNo") String orderNo);

    /**
     * 查询订单的支付信息
     * @param orderNo
     * @return
     */
    @GET("/?r=api/payment_info")
    Observable<Response<GetPaymentInfoResBody>> getPaymentInfo(@Query("orderNo") String orderNo);

    /**
     *创建会籍订单
     */
    @FormUrlEncoded
    @POST("/?r=api/CreateTmclubMember")
    Observable<Response<JoinClubInfo>> createTmclubMember(@FieldMap HashMap<String,String> params);


    /**
     * 检查更新
     * @param version
     * @return
     */
    @GET("/?r=api/CheckUpdate")
    Observable<Response<UpdateInfo>> checkUpdate(@Query("version") String version);

    /**
     * 查询散客名单
     * @return
     */
    @GET("/?r=api/GetGuestNameList")
    Observable<Response<List<GuestNameBean>>> getGuestNameList();

    /**
     * 更新散客姓名
     * @param nameList
     * @return
     */
    @FormUrlEncoded
    @POST("/?r=api/UpdateGuestNameList")
    Observable<Response<String>> updateGuestNameList(@Field("name_list") String nameList);

    /**
     * 获取场地显示照片
     * @param id 场地id
     * @return
     */
    @GET("/?r=api/GetSpaceGallery")
    Observable<Response<ArrayList<SpacePic>>> getSpaceGallery(@Query("id") String id);

    /**
     * 获取场地天气
     * @param id
     * @return
     */
    @GET("/?r=api/GetSpaceWeather")
    Observable<Response<ArrayList<WeatherInfo>>> getSpaceWeather(@Query("id") String id);

    /**
     * 获取场地的领取赠送券
     * @return
     * @params id  场地id
     */
    @GET("/?r=api/golf_space-price_present-space-voucher")
    Observable<Response<String>> getSpacePresentVoucher(@Query("id") String id);

    /**
     * 创建场地订单
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("/?r=api/CreateSpaceOrder")
    Observable<Response<GeneralOrderDetail>> createSpaceOrder(@FieldMap Map<String,String> map);

    /**
     * 申请场地价格
     * @param orderNo
     * @return
     */
    @GET("/?r=api/ApplySpacePrice")
    Observable<Response<SpaceBook>> applySpacePrice(@Query("id") String orderId,
                                                    @Query("orderNo") String orderNo);

    /**
     * 获取场地价格详情
     * @param id
     * @return
     */
    @GET("/?r=api/golf_space-price_details")
    Observable<Response<SpaceBookPriceDetail>> getSpacePriceDetail(@Query("id") String id);

    /**
     * 获取场地详情
     * @param spaceID
     * @return
     */
    @GET("/?r=api/golf_space_details")
    Observable<Response<GeneralSpaceDetail>> getSpaceDetails(@Query("id") String spaceID);


    /**
     * 获取推荐场地
     * @param spaceID
     * @return
     */
    @GET("/?r=api/golf_space_recommend-data")
    Observable<Response<SpaceRecommendEntity>> getGolfSpaceRecommendData(@Query("id") String spaceID,@Query("date") String date);


    /**
     * 获取活动区域菜单
     * @return
     */
    @GET("/?r=api/GetAreaMenu")
    Observable<Response<EventAreaMenuBean>> getEventAreaMenu(@Query("type") String type
    );

    /**
     * 获取所有活动数据
     * @param eid
     * @param keyword
     * @param area
     * @param offset
     * @param rows
     * @return
     */
    @GET("/?r=api/GetEventListData")
    Observable<Response<GetEventListDataResBody>> getEventListData(@Query("eid") String eid,
                                                                    @Query("keyword") String keyword,
                                                                    @Query("area") String area,
                                                                    @Query("offset")int offset,
                                                                    @Query("rows")int rows);

    /**
     * 根据活动id查找活动
     * @param id
     * @return
     */
    @GET("/?r=api/GetEventById")
    Observable<Response<EventDivideList>> getEventById(@Query("id") String id);

    /**
     * 获取旅游城市菜单
     * @return
     */
    @GET("/?r=api/tourismpack_city_index")
    Observable<Response<List<TravelCityMenu>>> getTravelCityMenu();

    /**
     * 搜索旅游套餐
     * @return
     */
    @GET("/?r=api/tourismpack_pack_search")
    Observable<Response<ArrayList<TourEntity>>> tourSearch(@Query("keyword") String keyword);

    /**
     * 获取活动区域数据
     * @return
     */
    @GET("/?r=api/GetAreaForEvent")
    Observable<JsonObject> getAreaForEvent(@Query("cityname") String cityname);

    /**
     * 报名活动
     * @param eid
     * @return
     */
    @GET("/?r=api/ApplyEvent")
    Observable<Response<ApplyEventBean>> applyEvent(@Query("eid") String eid,
                                                    @Query("tee_time") String tee_time,
                                                    @Query("assist_id") String assist_id);

    /**
     * 获取助教信息
     * @param orderNo
     * @return
     */
    @GET("/?r=api/GetAssistInfo")
    Observable<Response<GetAssistInfoResBody>> getAssistInfo(
                                                            @Query("orderNo") String orderNo);


    /**
     * 报名活动场地
     * @param assistId
     * @return
     */
    @GET("/?r=api/ApplyEventSpace")
    Observable<JsonObject> applyEventSpace(@Query("id") String assistId);

    /**
     * 查询活动订单
     * @return
     */
    @GET("/?r=api/EventOrderIndex")
    Observable<Response<OrderResponse<EventOrder>>> getEventOrder(@Query("state")int state,
                                                    @Query("offset")int offset,
                                                    @Query("rows")int rows);

    /**
     * 查询最新订单（显示“全部订单”标签）
     * @return
     */
    @GET("/?r=api/latest-order_index")
    Observable<Response<OrderResponse<JsonObject>>> getLatestOrder(@Query("offset")int offset,
                                                                                @Query("rows")int rows);
    /**
     * 查询活动订单详情
     * @param orderNo
     * @return
     */
    @GET("/?r=api/eventOrderDetails")
    Observable<Response<EventOrderDetail>> getEventOrderById(@Query("orderNo") String orderNo);

    /**
     * 获取活动订单状态菜单
     * @return
     */
    @GET("/?r=api/EventOrderStateMenu")
    Observable<Response<OrderMenu>> getEventOrderStateMenu();

    /**
     * 取消活动订单
     * @param orderNo
     * @return
     */
    @GET("/?r=api/cancelEventOrder")
    Observable<JsonObject> cancelEventOrder(@Query("orderNo") String orderNo);

    /**
     * 删除活动订单
     * @param orderNo
     * @return
     */
    @GET("/?r=api/deleteEventOrder")
    Observable<JsonObject> deleteEventOrder(@Query("orderNo") String orderNo);

    /**
     * 获取已绑定的客服信息
     * @return
     */
    @GET("/?r=api/user_bound")
    Observable<Response<SearchCustomerServiceResBody>> getCustomerServiceInfo();

    /**
     * 创建二手市场
     * @return
     */
    @FormUrlEncoded
    @POST("/?r=api/CreateSecondHand")
    Observable<Response<String>> createSecondHand(@FieldMap Map<String,String> map);

    /**
     * 获取所有的订单
     * @return
     */
    @GET("/?r=api/AllSpaceOrderIndex")
    Observable<Response<OrderResponse<SpaceOrder>>> getGeneralOrder(@Query("state") int state,
                                                                    @Query("offset") int offset,
                                                                    @Query("rows") int rows);

    /**
     * Decodes to OrderMenu, the same model used by the event, delivery, travel, panic-buy,
     * driving-range and mall state-menu routes, so one menu type serves every order list.
     * getGeneralOrder takes the int state beside its paging values.
     */
    @GET("/?r=api/AllSpaceOrderStateMenu")
    Observable<Response<OrderMenu>> getAllSpaceOrderStateMenu();

    /**
     * 支付会籍的续费
     * @return
     */
    @FormUrlEncoded
    @POST("/?r=api/createTmclubUpgradeOrder")
    Observable<Response<TMClubRenewResBody>> createTmclubUpgradeOrder(@Field("product_id") String product_id);

    /**
     * The upgrade/renewal products the member can choose.
     */
    @GET("/?r=api/applicableTmclubUpgradeProduct")
    Observable<Response<ClubTypeInformationResBody>> applicableTmclubUpgradeProduct();

    /**
     * The member's club card and its rights for the club center.
     */
    @GET("/?r=api/TmclubCenterInfo")
    Observable<Response<MemberCenterProducts>> tmclubCenterInfo();

    /**
     * 删除场地订单
     * @param orderNo
     * @return
     */
    @GET("/?r=api/deleteSpaceOrder")
    Observable<JsonObject> deleteSpaceOrder(@Query("orderNo") String orderNo);

    /**
     * 取消场地订单
     * @param orderNo
     * @return
     */
    @GET("/?r=api/cancelSpaceOrder")
    Observable<JsonObject> cancelSpaceOrder(@Query("orderNo") String orderNo);

    /**
     * 根据订单获取场地订单
     * @param orderNo
     * @return
     */
    @GET("/?r=api/spaceOrderDetails")
    Observable<Response<GeneralOrderDetail>> getSpaceOrderById(@Query("orderNo") String orderNo);

    /**
     * 根据订单号获取场地订单详情
     * @param orderNo
     * @return
     */
    @GET("/?r=api/golf_space-order_details")
    Observable<Response<SpaceOrderDetail>> getSpaceOrderDetailById(@Query("orderNo") String orderNo);

    /**
     * 申请场地订单退款
     * @param orderNo
     * @return
     */
    @FormUrlEncoded
    @POST("/?r=api/spaceOrderRefund")
    Observable<Response<EmptyResBody>> spaceOrderRefund(@Field("orderNo") String orderNo,
                                                            @Field("reason") String reason,
                                                            @Field("way") String way,
                                                            @Field("remark") String remark);

    /**
     * 查询交易记录
     * @param offset
     * @param row
     * @return
     */
    @GET("/?r=api/cardTradeRecordIndex")
    Observable<Response<BaseListResBody<TradeRecordDetailBean>>> getTransactionRecord(@Query("offset") int offset,
                                                                                      @Query("row") int row,
                                                                                      @Query("type") int type);

    /**
     * 查看交易记录详情
     * @param id
     * @return
     */
    @GET("/?r=api/cardTradeRecordDetails")
    Observable<Response<TradeDetail>> getTRDetail(@Query("id") String id);

    /**
     * 获取场地退款信息
     * @param orderNo
     * @return
     */
    @GET("/?r=api/spaceRefundDetails")
    Observable<Response<RefundInfo>> spaceRefundDetails(@Query("orderNo") String orderNo);

    /**
     * 获取活动退款信息
     * @param orderNo
     * @return
     */
    @GET("/?r=api/eventRefundDetails")
    Observable<Response<RefundInfo>> eventRefundDetails(@Query("orderNo") String orderNo);

    /**
     * 申请活动订单退款
     * @param
     * @return
     */
    @FormUrlEncoded
    @POST("/?r=api/eventOrderRefund")
    Observable<Response<EmptyResBody>> eventOrderRefund(@Field("orderNo") String orderNo,
                                                        @Field("reason") String reason,
                                                        @Field("way") String way,
                                                        @Field("remark") String remark);

    /**
     * 获取交通配置
     * @return
     */
    @GET("/?r=api/delivery_site_config")
    Observable<Response<GetDeliveryConfigResBody>> getDeliveryConfig();

    /**
     * 获取打包配送的订单并检索
     * @return
     * @params state 订单状态
     */
    @GET("/?r=api/delivery_order_index")
    Observable<Response<OrderResponse<DeliveryOrder>>> getDeliveryOrder(@Query("state")int state,
                                                              @Query("offset") int offset,
                                                              @Query("rows") int rows);

    /**
     * 取消订单
     * @return
     */
    @GET("/?r=api/delivery_order_cancel")
    Observable<JsonObject> cancelDeliveryOrder(@Query("id") String id);

    /**
     * 删除订单
     * @return
     */
    @GET("/?r=api/delivery_order_delete")
    Observable<JsonObject> deleteDeliveryOrder(@Query("id") String id);

    /**
     * 获取交通配送订单菜单数量
     * @param
     * @return
     */
    @GET("/?r=api/delivery_order_state-menu")
    Observable<Response<OrderMenu>> getDeliveryOrderStateMenu();

    /**
     * 获取交通配送的快递公司费用
     * @param sender_city_id 寄件城市id
     */
    @GET("/?r=api/delivery_price_index")
    Observable<Response<GetDeliveryPriceIndexResBody>> getDeliveryPriceIndex(@Query("sender_city_id") String sender_city_id,
                                                                             @Query("sender_space_id") String sender_space_id,
                                                                             @Query("consignee_city_id") String consignee_city_id,
                                                                             @Query("consignee_space_id") String consignee_space_id,
                                                                             @Query("pickup_time") String pickup_time);

    /**
     * 获取交通打包订单详情
     * @param id 订单id
     * @return
     */

    @GET("/?r=api/delivery_order_view")
    Observable<Response<DeliveryOrderContent>> getDeliveryOrder(@Query("id") String id);

    /**
     * 获取可以使用的运费配送券
     */
    @GET("/?r=api/delivery_voucher_default")
    Observable<Response<TransVoucherInfo>> getDeliveryVoucherDefault(@Query("freight") int freight);

    /**
     * 创建新的交通配送订单
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("/?r=api/delivery_order_create")
    Observable<Response<DeliveryOrderContent>> deliveryOrderCreate(@FieldMap Map<String,String> map);

    /**
     * 获取交通配送的公告
     * @return
     * @params
     */
    @GET("/?r=api/delivery_site_notice")
    Observable<Response<GetDeliveryNoticeResBody>> getDeliveryNotice();

    /**
     * 获取交通配送的退款
     * @return
     * @params
     */
    @GET("/?r=api/delivery_refund_option")
    Observable<Response<RefundOption>> getDeliveryRefundOption(@Query("order_id") String order_id);

    /**
     * 获取交通配送的退款信息界面
     * @return
     * @params
     */
    @GET("/?r=api/delivery_refund_view")
    Observable<Response<RefundInfo>> getDeliveryRefundInfo(@Query("order_id") String order_id);

    /**
     * 提交退款信息
     * @return
     */
    @FormUrlEncoded
    @POST("/?r=api/delivery_refund_create")
    Observable<JsonObject> createDeliveryRefund(@FieldMap HashMap<String,String> map);

    /**
     * 获取交通配送的新用户赠送券
     * @return
     * @params
     */
    @GET("/?r=api/delivery_voucher_present")
    Observable<Response<NewDeliveryVoucher>> getNewTransVouchers();

    /**
     * 获取交通配送的可用的用户赠送券列表
     * @return
     * @params offset 分页 rows 每页个数
     */
    @GET("/?r=api/delivery_voucher_usable")
    Observable<Response<TransVoucherList>> getTransVoucherCanUseList(@Query("freight") int freight,
                                                                     @Query("offset") int offset,
                                                                     @Query("rows") int rows);

    /**
     * 查找可用券数量
     * @return
     */
    @GET("?r=api/voucher_available-count")
    Observable<Response<VoucherAvailableCountResBody>> voucherAvailableCount();

    /**
     * 证件认证目录
     * @return
     */
    @GET("/?r=api/guestIndex")
    Observable<Response<GuestIndexResBody>> getGuestIndex();

    /**
     * 创建散客
     * @return
     */
    @FormUrlEncoded
    @POST("/?r=api/guestCreate")
    Observable<JsonObject> guestCreate(@Field("name") String name,
                                       @Field("gender") String gender,
                                       @Field("contact_tel") String contact_tel);

    /**
     * 更新散客名单
     * @return
     */
    @FormUrlEncoded
    @POST("/?r=api/guestUpdate")
    Observable<JsonObject> guestUpdate(@Field("id") String id,
                                       @Field("name") String name,
                                       @Field("gender") String gender,
                                       @Field("contact_tel") String contact_tel);

    /**
     * 删除散客名单
     * @return
     */
    @GET("/?r=api/guestDelete")
    Observable<JsonObject> guestDelete(@Query("id") String id);

    /**
     * 获取配送地址
     * @return
     */
    @GET("/?r=api/delivery_member-address_index")
    Observable<Response<GetDeliveryMemberAddressIndexResBody>> getDeliveryMemberAddressIndex();

    /**
     * 删除配送地址
     * @return
     */
    @GET("/?r=api/delivery_member-address_delete")
    Observable<Response<EmptyResBody>> deleteDeliveryMemberAddress(@Query("id") String id);

    /**
     * 更新配送地址
     * @param space_id 场地id
     * @param city_id 所在城市id
     */
    @FormUrlEncoded
    @POST("/?r=api/delivery_member-address_update")
    Observable<Response<Addresse>> updateDeliveryMemberAddress(@Query("id") String id,
                                                                @Field("city_id") String city_id,
                                                                @Field("detailed_address") String detailed_address,
                                                                @Field("contact_man") String contact_man,
                                                                @Field("contact_tel") String contact_tel,
                                                                @Field("space_id") String space_id);

    /**
     * 创建配送地址
     * @param space_id 场地id
     * @param city_id 所在城市id
     */
    @FormUrlEncoded
    @POST("/?r=api/delivery_member-address_create")
    Observable<Response<Addresse>> createDeliveryMemberAddress(@Field("city_id") String city_id,
                                                               @Field("detailed_address") String detailed_address,
                                                               @Field("contact_man") String contact_man,
                                                               @Field("contact_tel") String contact_tel,
                                                               @Field("space_id") String space_id);


    /**
     * 查询用户登录地址
     * @return
     */
    @GET("/?r=api/site_ip-location")
    Observable<Response<IpLocationBody>> siteIpLocation();

    /**
     * 获取发球台
     * @return
     */
    @GET("/?r=api/team_team-event-member-scores_get-tee")
    Observable<Response<List<NameValueBean>>> getTee();

    /**
     * 查询活动的日历
     * @return
     */
    @GET("/?r=api/GetEventCalendar")
    Observable<JsonObject> getEventCalendar(@Query("area") String area);

    /**
     * 标记使用配送地址
     * @return
     */
    @GET("/?r=api/delivery_member-address_touch")
    Observable<Response<EmptyResBody>> touchDeliveryAddress(@Query("id") String id);

    /**
     * 解析地址
     * @return
     */
    @GET("/?r=api/member-address_parse")
    Observable<Response<MemberAddressParseResBody>> memberAddressParse(@Query("address") String address);

    /**
     * 通过keyword查询golf场地
     * @return
     */
    @GET("/?r=api/golf_space_search")
    Observable<Response<GetDeliveryGolfSpaceResBody>> searchGolfSpace(@Query("keyword") String keyword,
                                                                      @Query("offset") int offset,
                                                                      @Query("rows") String rows
                                                                      );

    /**
     * 查询会员地址
     * @return
     */
    @GET("/?r=api/member-address_index")
    Observable<Response<MemberAddressIndexResBody>> memberAddressIndex(@Query("offset") int offset,
                                                                       @Query("rows") int rows);
    /**
     * 创建地址
     * @return
     */
    @FormUrlEncoded
    @POST("/?r=api/member-address_create")
    Observable<Response<MemberAddressDetailResBody>> memberAddressCreate(@Field("contact_name") String contact_name,
                                                                         @Field("contact_tel") String contact_tel,
                                                                         @Field("county_id") String county_id,
                                                                         @Field("detail_address") String detail_address,
                                                                         @Field("is_default") String is_default,
                                                                         @Field("tag") String tag);

    /**
     * 更新地址
     * @return
     */
    @FormUrlEncoded
    @POST("/?r=api/member-address_update")
    Observable<Response<MemberAddressDetailResBody>> memberAddressUpdate(@Query("id") String id,
                                                                         @Field("contact_name") String contact_name,
                                                                         @Field("contact_tel") String contact_tel,
                                                                         @Field("county_id") String county_id,
                                                                         @Field("detail_address") String detail_address,
                                                                         @Field("is_default") String is_default,
                                                                         @Field("tag") String tag);

    /**
     * 删除会员地址
     */
    @GET("/?r=api/member-address_delete")
    Observable<Response<List<String>>> memberAddressDelete(@Query("id") String id);

    /**
     * 查询分类的优惠券
     */
    @GET("/?r=api/voucher_classific")
    Observable<Response<ClassifiedVouchersBody>> voucherClassified();

    /**
     * 查询可用的优惠券
     */
    @GET("/?r=api/voucher_available")
    Observable<Response<VoucherResBody>> voucherAvailable(@Query("offset") int offset,
                                                          @Query("rows") int rows);

    /**
     * 查询过期的优惠券
     */
    @GET("/?r=api/voucher_expired")
    Observable<Response<VoucherResBody>> voucherExpired(@Query("offset") int offset,
                                                        @Query("rows") int rows);

    /**
     * 查询已使用的优惠券
     */
    @GET("/?r=api/voucher_used")
    Observable<Response<VoucherResBody>> voucherUsed(@Query("offset") int offset,
                                                     @Query("rows") int rows);

    /**
     * 获取系统头像
     * @return
     */
    @GET("/?r=api/site_system-avatar")
    Observable<Response<ArrayList<String>>> siteSystemAvatar();

    /**
     * 查询将要过期的优惠券张数
     */
    @GET("?r=api/voucher_expiring-count")
    Observable<Response<VoucherExpiringCountResBody>> voucherExpiringCount(@Query("since") long since);

    /**
     * 查看成员成绩
     * @return
     */
    @GET("/?r=api/team_team-event-member-scores_view")
    Observable<Response<GetMemberScoreViewResBody>> getMemberScoreView(@Query("id") String id);

    /**
     * 创建球队
     * @return
     */
    @Multipart
    @POST("/?r=api/team_team_create")
    Observable<Response<java.util.List<String>>> createTeam(@PartMap Map<String,RequestBody> maps);

    /**
     *通过球队查询球队信息
     * @param id
     * @return
     */
    @GET("/?r=api/team_team_details")
    Observable<Response<GetTeamDetailResBody>> getTeamDetail(@Query("id") int id);

    /**
     * 应用菜单
     * @return
     */
    @GET("/?r=api/app-menu_app")
    Observable<Response<AppMenuRes>> appMenu(@Query("since") int scope);

    /**
     * 查询球队列表
     * @param id 会员id
     * @return
     */
    @GET("/?r=api/team_team_get-list")
    Observable<Response<TeamList>> getTeamList(@Query("id") String id,
                                               @Query("type") int type,
                                               @Query("offset") int offset,
                                               @Query("rows") int rows,
                                               @Query("city_id") String city_id,
                                               @Query("keyword") String keyword);
    /**
     * 解散球队
     * @return
     */
    @GET("/?r=api/team_team_disband")
    Observable<Response<EmptyResBody>> teamDisband(@Query("id") int id);

    /**
     * 退出球队
     * @return
     */
    @GET("/?r=api/team_team-member_delete")
    Observable<Response<EmptyResBody>> quitTeam(@Query("id") String id);

    /**
     * 根据活动id查询活动成员
     * @param id
     * @return
     */
    @GET("/?r=api/team_team-event-member_get-member")
    Observable<Response<GetTeamEventMemberResBody>> getTeamEventMember(@Query("e_id") int id);

    /**
     * 查看活动成员分组
     * @param id
     * @return
     */
    @GET("/?r=api/team_team-event-member_view")
    Observable<Response<List<List<TeamEventMemberObj>>>> getTeamEventMemberView(@Query("id") int id);

    /**
     * 根据姓名搜索球队成员
     * @param id
     * @return
     */
    @GET("/?r=api/team_team-member_search-by-name")
    Observable<Response<SearchTeamPlayerList>> searchTeamMembers(@Query("id") int id,
                                                                 @Query("keyword") String keyword,
                                                                 @Query("offset") int offset,
                                                                 @Query("rows") int rows);
    /**
     * 查询成员动态列表
     * @param id
     * @return
     */
    @GET("/?r=api/team_team-member_get-dynamics")
    Observable<Response<GetTeamDynamicsResBody>> getMemberDynamics(@Query("id") int id,
                                                                   @Query("offset") int offset,
                                                                   @Query("rows") int rows);

    /**
     * 查询球队活动详情
     * @param id
     * @return
     */
    @GET("/?r=api/team_team-event_view")
    Observable<Response<GetTeamEventDetailResBody>> getTeamEventDetail(@Query("id") int id);

    /**
     * 查询球队活动其他信息
     * @param tid
     * @return
     */
    @GET("/?r=api/team_team-event_get-other-options")
    Observable<Response<GetTeamEventOptionResBody>> getTeamEventOption(@Query("team_id") int tid);

    /**
     * 查询活动成绩申请
     * @param id
     * @return
     */
    @GET("/?r=api/team_team-event-score_apply")
    Observable<Response<GetTeamEventScoreApplyResBody>> getTeamEventScoreApply(@Query("e_id") int id);

    /**
     * 创建活动成绩
     * @param eId
     * @param beforeId
     * @param afterId
     * @return
     */
    @FormUrlEncoded
    @POST("/?r=api/team_team-event-score_create")
    Observable<Response<CreateTeamEventScoreResBody>> createTeamEventScore(@Field("e_id") int eId,
                                                                           @Field("before_id")String beforeId,
                                                                           @Field("after_id") String afterId);

    /**
     * 修改球队信息
     * @param id
     * @param maps
     * @return
     */
    @Multipart
    @POST("/?r=api/team_team_update")
    Observable<Response<List<String>>> updateTeam(@Query("id") int id, @PartMap Map<String,RequestBody> maps);

    /**
     * 接受入队
     * @param id
     * @param joinId
     * @return
     */
    @GET("/?r=api/team_team_agree-join")
    Observable<Response<EmptyResBody>> teamAgreeJoin(@Query("id") int id, @Query("joinId") int joinId);

    /**
     * 删除动态
     * @param id
     * @return
     */
    @GET("/?r=api/team_team-member_delete-dynamics")
    Observable<Response<EmptyResBody>> teamDeleteDynamics(@Query("id") int id);

    /**
     * 添加管理员
     * @param id
     * @param ids
     * @return
     */
    @GET("/?r=api/team_team_add-manager")
    Observable<Response<EmptyResBody>> addTeamManager(@Query("id") int id, @Query("ids") String ids);

    /**
     * 是否球队管理员
     * @param id
     * @return
     */
    @GET("/?r=api/team_team_is-manage")
    Observable<Response<TeamManager>> isTeamManager(@Query("id") int id);

    /**
     * 获取我的球队成员信息
     * @return
     */
    @GET("/?r=api/team_team-member_info")
    Observable<Response<GetTeamMemberInfoResBody>> getTeamMemberInfo();

    /**
     * 获取球队成员的信息 订单填写
     * @param id
     * @return
     */
    @GET("/?r=api/team_team-member_get-infos")
    Observable<Response<List<GetTeamMemberInfos>>> getTeamMemberInfos(@Query("id") int id);

    /**
     * 按类型查询球队用户
     * @param id
     * @param type
     * @return
     */
    @GET("/?r=api/team_team-event_get-member-by-type")
    Observable<Response<GetMemberByTypeResBody>> getMemberByType(@Query("id")int id, @Query("type")String type);

    /**
     * 修改球队活动
     * @param id
     * @param event_name
     * @param event_time
     * @param space_id
     * @param team_id
     * @param limit_num
     * @param registration_method
     * @param remark
     * @return
     */
    @FormUrlEncoded
    @POST("/?r=api/team_team-event_update")
    Observable<Response<ImageCallbackResBody>> updateTeamEvent(@Query("id") int id,
                                                      @Field("event_name") String event_name,
                                                      @Field("event_time") String event_time,
                                                      @Field("space_id") String space_id,
                                                      @Field("team_id") int team_id,
                                                      @Field("limit_num") String limit_num,
                                                      @Field("registration_method") int registration_method,
                                                      @Field("remark") String remark);

    /**
     * 取消报名活动
     * @return
     */
    @GET("/?r=api/team_team-event-member_cancel-register")
    Observable<Response<String>> cancelEventRegister(@Query("e_id") int e_id);

    /**
     * 会员报名活动
     * @return
     */
    @Multipart
    @POST("/?r=api/team_team-event-member_create")
    Observable<Response<String>> createTeamEventMember(@PartMap LinkedHashMap<String,RequestBody> maps);

    /**
     * 获取球队成员
     * @param id
     * @return
     */
    @GET("/?r=api/team_team-member_get-members")
    Observable<Response<TeamPlayerList>> getTeamMembers(@Query("id") int id);

    /**
     * 更换队长
     * @param id
     * @param trm_id
     * @return
     */
    @GET("/?r=api/team_team_change-leader")
    Observable<Response<EmptyResBody>> addTeamSuperManager(@Query("id") int id, @Query("trm_id") String trm_id);

    /**
     * 创建球队公告
     * @param id
     * @param content
     * @return
     */
    @FormUrlEncoded
    @POST("/?r=api/team_team-announcement_create")
    Observable<Response<EmptyResBody>> createTeamAnnouncement(@Field("team_id") String id,
                                                              @Field("title") String title,
                                                              @Field("content") String content);

    /**
     * 设置活动分组
     * @return
     */
    @Multipart
    @POST("/?r=api/team_team-event-member_set-group")
    Observable<Response<MsgResBody>> setEventGroup(@PartMap LinkedHashMap<String,RequestBody> maps);

    /**
     * 结束活动报名
     * @param e_id
     * @return
     */
    @GET("/?r=api/team_team-event_end-register")
    Observable<Response<MsgResBody>> teamEventEndRegister(@Query("id") int e_id);

    /**
     * 修改活动成员状态
     * @param maps
     * @return
     */
    @Multipart
    @POST("/?r=api/team_team-event-member_change-member-state")
    Observable<Response<MsgResBody>> cancelRegisterEvent(@PartMap LinkedHashMap<String,RequestBody> maps);

    /**
     * 获取申请报名的成员
     * @param e_id
     * @return
     */
    @GET("/?r=api/team_team-event-member_admin-apply")
    Observable<Response<AdminGetEventMemberResBody>> getAdminApplyMemberList(@Query("id") int e_id);

    /**
     * 获取取消报名的成员
     * @param e_id
     * @return
     */
    @GET("/?r=api/team_team-event-member_admin-cancel")
    Observable<Response<AdminGetEventMemberResBody>> getAdminCancelMemberList(@Query("id") int e_id);

    /**
     * 通过球队ID获取活动成绩列表
     * @param tid int
     * @param offset int
     * @param rows
     * @return
     */
    @GET("/?r=api/team_team-event-score_list")
    Observable<Response<GetTeamEventListResBody>> getTeamEventScoreList(@Query("id") int tid,
                                                                        @Query("offset") int offset,
                                                                        @Query("rows") int rows);

    /**
     * 获取球队共享的码
     * @param id
     * @return
     */
    @GET("/?r=api/team_team_get-code-info")
    Observable<Response<TeamShareCode>> getTeamShareCode(@Query("id") int id);

    /**
     * 获取个人参与的活动列表
     * @return
     */
    @GET("/?r=api/team_team-event-member_list-personal")
    Observable<Response<GetTeamEventListResBody>> getTeamPersonalEventList(@Query("offset") int offset,
                                                                    @Query("rows") int rows);

    /**
     * 获取球队背景更新信息
     * @param id
     * @return
     */
    @GET("/?r=api/team_team_get-update-bg-info")
    Observable<Response<TeamDetailBG>> getTeamDetailBG(@Query("id") int id);

    /**
     * 通过球队ID获取活动列表
     * @param tid int
     * @param offset int
     * @param rows
     * @return
     */
    @GET("/?r=api/team_team-event_list")
    Observable<Response<GetTeamEventListResBody>> getTeamEventList(@Query("team_id") int tid,
                                                                   @Query("offset") int offset,
                                                                   @Query("rows") int rows);

    /**
     * 获取个人球队信息
     * @return
     */
    @GET("/?r=api/team_team-member_person-details")
    Observable<Response<TeamMyInfo>> getTeamMyInfo();

    /**
     * 获取球队主页信息
     * @param id
     * @return
     */
    @GET("/?r=api/team_team_main-page")
    Observable<Response<TeamMainInfo>> getTeamMainInfo(@Query("id") int id);

    /**
     * 球队加入
     * @param inviter_id 邀请人id
     * @param team_id 球队id
     * @return
     */
    @FormUrlEncoded
    @POST("/?r=api/team_team_join")
    Observable<Response<EmptyResBody>> applyJoinTeam(@Field("inviter_id") int inviter_id,
                                                     @Field("team_id") int team_id,
                                                     @Field("apply_source") int apply_source,
                                                     @Field("gender") String gender,
                                                     @Field("name") String name,
                                                     @Field("tel") String tel,
                                                     @Field("handicap") String handicap);

    /**
     * 搜索创建活动可选的场地
     * @return
     */
    @GET("/?r=api/team_team-event_get-space-for-create")
    Observable<Response<GetEventSpaceResBody>> getEventSpace(@Query("key_word") String key_word);

    /**
     * 获取队员信息
     * @return
     */
    @GET("/?r=api/team_team-member_details")
    Observable<Response<TeamMember>> getTeamMemberDetail(@Query("id") String id);

    /**
     * 修改队员信息
     * @return
     */
    @FormUrlEncoded
    @POST("/?r=api/team_team-member_update-tm")
    Observable<Response<EmptyResBody>> updateTeamMemberInfo(@Query("id")String id,
                                                            @Field("position")String position,
                                                            @Field("join_at") String join_at);

    /**
     * 创建球队活动
     * @return
     */
    @FormUrlEncoded
    @POST("/?r=api/team_team-event_create")
    Observable<Response<ImageCallbackResBody>> createTeamEvent(@Field("event_name") String event_name,
                                                     @Field("space_id") String space_id,
                                                     @Field("event_time") String event_time,
                                                     @Field("team_id") int team_id,
                                                     @Field("limit_num") String limit_num,
                                                     @Field("registration_method") int registration_method,
                                                     @Field("remark") String remark);

    /**
     * 创建球队相册
     * @return
     */
    @FormUrlEncoded
    @POST("/?r=api/team_team-album_create")
    Observable<Response<EmptyResBody>> createTeamAlbum(@Field("name")String name,
                                                       @Field("is_opening")int is_opening,
                                                       @Field("team_id")int team_id);

    /**
     * 获取球队相册列表
     * @return
     */
    @GET("/?r=api/team_team-album_get-list")
    Observable<Response<GetTeamAlbumListResBody>> getTeamAlbumList(@Query("id")int id);

    /**
     * 获取球队相册图片列表
     * @return
     */
    @GET("/?r=api/team_team-album_get-photo-list")
    Observable<Response<GetTeamAlbumPhotoListResBody>> getTeamAlbumPhotoList(@Query("id")int id);

    /**
     * 删除球队相册
     * @return
     */
    @GET("/?r=api/team_team-album_delete")
    Observable<Response<EmptyResBody>> deleteTeamAlbum(@Query("id")int id);

    /**
     * 修改球队相册
     * @return
     */
    @FormUrlEncoded
    @POST("/?r=api/team_team-album_update")
    Observable<Response<EmptyResBody>> updateTeamAlbum(@Query("id")int id,
                                                       @Field("name")String name,
                                                       @Field("is_opening")int is_opening);

    /**
     * 创建球队相册图片
     * @return
     */
    @GET("/?r=api/team_team-album_create-photo")
    Observable<Response<CreateTeamAlbumPhotoResBody>> createTeamAlbumPhoto(@Query("id")int id,
                                                                           @Query("num")int num);

    /**
     * 批量上传相册
     * @return
     */
    @FormUrlEncoded
    @POST("?r=api/team_team-album_batch-upload")
    Observable<Response<List<String>>> teamAlbumBatchUpload(@Field("album_id")String id, @Field("photos[]") String[] photos);

    /**
     * 获取公告列表
     * @return
     */
    @GET("/?r=api/team_team-announcement_get-list")
    Observable<Response<GetTeamAnnouncementListResBody>> getTeamAnnouncementList(@Query("id") String id,
                                                                                 @Query("offset") int offset,
                                                                                 @Query("rows") int rows);

    /**
     * 获取公告详情
     * @param id
     * @return
     */
    @GET("/?r=api/team_team-announcement_details")
    Observable<Response<GetAnnouncementResBody>> getAnnouncementDetail(@Query("id") String id);

    /**
     * 限时特卖
     * @return
     */
    @GET("/?r=api/special-sale_index")
    Observable<Response<FireSaleList>> getFireSaleList(@Query("cityName") String cityName,
                                                       @Query("offset") int offset,
                                                       @Query("rows") int rows
                                                       );

    /**
     * 查询活动成员成绩列表
     * @return
     */
    @GET("/?r=api/team_team-event-member-scores_list")
    Observable<Response<GetTeamEventMemberScoreListResBody>> getTeamEventMemberScoreList(@Query("id") String id);

    /**
     * 领取商品优惠券
     * @return
     */
    @FormUrlEncoded
    @POST("/?r=api/mall_voucher_present-for-goods")
    Observable<Response<ArrayList<String>>> collectVoucher(@Field("id") String id);

    /**
     * 扣除尾款抵用券
     * @return
     */
    @GET("/?r=api/tourismpack_order_deduct-voucher")
    Observable<Response<ArrayList<String>>> deductFinalPaymentVoucher(@Query("orderNo") String orderNo,
                                                                      @Query("id") String id);

    /**
     * 查询旅游订单的尾款
     * @param order_no
     * @return
     */
    @GET("/?r=api/tourismpack_order_final-pay-info")
    Observable<Response<TourFinalPaymentInfo>> getTourFinalPaymentInfo(@Query("orderNo") String order_no);

    /**
     * 旅游套餐搜索
     * @return
     */
    @GET("/?r=api/tourismpack_pack_index")
    Observable<Response<GetTourListResBody>> getTourPackList(@Query("searchType") int searchType,
                                                             @Query("cityId") String cityId,
                                                             @Query("sort") String sort,
                                                             @Query("offset") int offset,
                                                             @Query("rows") int rows,
                                                             @Query("isHot") String isHot,
                                                             @Query("isPreferential") String isPreferential);

    /**
     * 获取旅游赠送的券
     * @return
     */
    @GET("/?r=api/tourismpack_voucher_present")
    Observable<Response<GetTourVoucherPresentResBody>> getTourVoucherPresent();

    /**
     * 获取度假城市列表(境外/国内)
     * @return
     */
    @GET("/?r=api/tourismpack_tour_list")
    Observable<Response<MainTourListResBody>> getTourList(@Query("union_area") int unionArea,
                                                          @Query("area_type") int areaType,
                                                          @Query("show_type") int showType);

    /**
     * 获取度假筛选条件(日期、套餐类型、排序)
     * @return
     */
    @GET("/?r=api/tourismpack_overseas_options-condition-list")
    Observable<Response<OptionsTourConditionListResBody>> getOverseasOptionsConditionList(@Query("area_id") String areaId,
                                                                                          @Query("area_type") int areaType);

    /**
     * 度假套餐列表
     * @return
     */
    @GET("/?r=api/tourismpack_overseas_tour-package-list")
    Observable<Response<GetTourListNewResBody>> getOverseasTourPackageList(@Query("sort") int sort,
                                                                           @Query("offset") int offset,
                                                                           @Query("rows") int rows,
                                                                           @Query("region_id") String regionId,
                                                                           @Query("month_set") String monthSet,
                                                                           @Query("show_type") int showType,
                                                                           @Query("area_type") int areaType,
                                                                           @Query("union_area") int unionArea);

    /**
     * 获取旅游详情
     * @return
     */
    @GET("/?r=api/tourismpack_pack_details")
    Observable<Response<GetTourPackDetailResBody>> getTourPackDetail(@Query("id") String id);

    /**
     * 获取旅游分享信息
     * @return
     */
    @GET("/?r=api/tourismpack_pack_share")
    Observable<Response<ShareBean>> getTourShare(@Query("id") String id);

    /**
     * 取消旅游订单
     * @return
     */
    @GET("/?r=api/tourismpack_order_cancel")
    Observable<JsonObject> cancelTravelOrder(@Query("orderNo") String orderNo);

    /**
     * 删除旅游订单
     * @return
     */
    @GET("/?r=api/tourismpack_order_delete")
    Observable<JsonObject> deleteTravelOrder(@Query("orderNo") String orderNo);

    /**
     * 创建旅游订单
     * @param mid 用户id
     * @param player_num 人数
     * @param pack_detail_id 旅游套餐id
     * @param nonplayer_num 非人数
     * @param hotel_difference_num 酒店差异数
     * @param holiday_difference_num 假日差异数
     * @param guest_name 玩家名字
     * @param unplayer_guest_name 非玩家名字
     * @param contact_name 联络人名字
     * @param contact_tel 联络人电话
     * @param excursion_date 旅游日期
     * @param is_buy_ticket 是否购买门票
     * @param remark 旅游备注
     * @param book_room_num 预定房间数量
     * @return
     */
    @FormUrlEncoded
    @POST("/?r=api/tourismpack_order_create")
    Observable<Response<Order>> createTravelOrder(@Field("mid") String mid,
                                                  @Field("player_num") int player_num,
                                                  @Field("pack_detail_id") String pack_detail_id,
                                                  @Field("nonplayer_num") int nonplayer_num,
                                                  @Field("hotel_difference_num") int hotel_difference_num,
                                                  @Field("holiday_difference_num") int holiday_difference_num,
                                                  @Field("guest_name") String guest_name,
                                                  @Field("unplayer_guest_name") String unplayer_guest_name,
                                                  @Field("contact_name") String contact_name,
                                                  @Field("contact_tel") String contact_tel,
                                                  @Field("excursion_date") String excursion_date,
                                                  @Field("is_buy_ticket") String is_buy_ticket,
                                                  @Field("remark") String remark,
                                                  @Field("book_room_num") String book_room_num,
                                                  @Field("voucher_ids") String voucher_ids
    );

    /**
     * 创建旅游退款
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("/?r=api/tourismpack_refund_create")
    Observable<JsonObject> createTravelRefund(@FieldMap HashMap<String,String> map);

    /**
     * 获取旅游订单菜单
     * @return
     */
    @GET("/?r=api/tourismpack_order_state-menu")
    Observable<Response<OrderMenu>> getTravelOrderMenu();

    /**
     * 获取旅游订单
     * @param state 订单状态
     * @return
     */
    @GET("/?r=api/tourismpack_order_get-list")
    Observable<Response<OrderResponse<TourOrder>>> getTravelOrder(@Query("state") int state,
                                                                  @Query("offset") int offset,
                                                                  @Query("rows") int rows);

    /**
     * 旅游订单详情
     * @param orderNo 订单号
     * @return
     */
    @GET("/?r=api/tourismpack_order_details")
    Observable<Response<TourOrderDetail>> getTourOrderDetail(@Query("orderNo") String orderNo);

    /**
     * 旅游套餐下单信息
     * @param detailId detailId
     * @return
     */
    @GET("/?r=api/tourismpack_pack_order")
    Observable<Response<TravelOrderDetail>> getTravelOrder(@Query("detailId") String detailId);

    /**
     * 获取旅游退款信息
     * @param orderNo 订单号
     * @return
     */
    @GET("/?r=api/tourismpack_refund_view")
    Observable<Response<RefundInfo>> getTravelRefundView(@Query("orderNo") String orderNo);

    /**
     * 获取旅游订单的退款选项
     * @return
     * @params
     */
    @GET("/?r=api/tourismpack_refund_option")
    Observable<Response<RefundOption>> getTravelRefundOption(@Query("orderNo") String orderNo);

    /**
     * 查询旅游订单的追踪信息
     * @return
     */
    @GET("/?r=api/tourismpack_order_log")
    Observable<Response<TourismpackOrderLogResBody>> getTravelOrderTracking(@Query("orderNo") String orderNo);

    /**
     * 获取场地价格日历
     * @return
     */
    @GET("/?r=api/golf_space-price_calendar")
    Observable<Response<GolfRangePriceCalendarResBody>> getGolfSpacePriceForCalendar2(@Query("spaceId") String spaceId,
                                                                                      @Query("startDate") String startDate,
                                                                                      @Query("endDate") String endDate);
    /**
     * 获取场地价格日历
     * @return
     */
    @GET("/?r=api/golf_space-price_calendar")
    Observable<Response<JsonObject>> getGolfSpacePriceForCalendar(@Query("spaceId") String spaceId,
                                                                         @Query("startDate") String startDate,
                                                                         @Query("endDate") String endDate);

    /**
     * 获取场地价格列表
     * @return
     */
    @GET("/?r=api/golf_space-price_list")
    Observable<Response<SpaceSpacePrice>> getGolfSpacePriceList(@Query("spaceId") String spaceId,
                                                                @Query("date") String date);

    /**
     * 获取场地价格分享信息
     * @param spaceId 场地id
     * @param wechat_openid 微信openid
     * @return
     */
    @FormUrlEncoded
    @POST("/?r=api/golf_space-price_share")
    Observable<Response<ShareBean>> shareGolfSpacePrice(@Query("id") String spaceId,
                                                        @Field("wechat_openid") String wechat_openid);

    /**
     * 获取抢购列表分享信息
     * @param target
     * @param wechat_openid 微信openid
     * @return
     */
    @FormUrlEncoded
    @POST("/?r=api/golf_panic-buy_share-for-list")
    Observable<Response<ShareBean>> sharePanicBuyList(@Query("target") String target
                                                      ,  @Field("wechat_openid") String wechat_openid);

    /**
     * 获取场地分享信息
     * @param spaceId 场地id
     * @param target
     * @param wechat_openid 微信openid
     * @return
     */
    @FormUrlEncoded
    @POST("/?r=api/golf_space_share")
    Observable<Response<ShareBean>> shareGolfSpace(@Query("id") String spaceId,
                                                   @Query("target") String target,
                                                   @Field("wechat_openid") String wechat_openid);

    /**
     * 获取web页面的网址
     * @return
     */
    @FormUrlEncoded
    @POST("/?r=api/site_services-url")
    Observable<Response<String>> siteServiceUrl(@Field("scene") String scene,
                                                @Field("content") String content);

    /**
     * 设置动态仅自己可见
     * @return
     */
    @GET("/?r=api/trend_set-self-view")
    Observable<Response<EmptyResBody>> trendSetSelfView(@Query("id") String id);

    /**
     * 设置动态公开
     * @param id
     * @param operate
     */
    @GET("/?r=api/trend_publicity")
    Observable<Response<EmptyResBody>> trendPublicity(@Query("id") String id,
                                                      @Query("operate") String operate);

    /**
     * 解绑微信
     */
    @GET("/?r=api/unbindWeChat")
    Observable<Response<EmptyResBody>> unbindWeChat();

    /**
     * 获取宣传列表
     *
     * @param cityName
     * @param last_time
     * @param offset
     * @param rows
     * @return
     */
    @GET("/?r=api/publicity_list")
    Observable<Response<BaseListResBody<RecommendBean>>> publicityList(@Query("cityName") String cityName,
                                                                       @Query("last_time") long last_time,
                                                                       @Query("offset") int offset,
                                                                       @Query("rows") int rows);

    /**
     * 搜索商品
     * @param goodsIds
     * @param secondarySearch
     * @param keyword
     * @return
     */
    @GET("/?r=api/mall_goods_index")
    Observable<Response<MallGoodsListResBody>> getMallGoodsIndex(
            @Query("category_id") String categoryId,
            @Query("keyword") String keyword,
            @Query("brand_ids") String brandIds,
            @Query("min_price") String minPrice,
            @Query("max_price") String maxPrice,
            @Query("sort") String sort,
            @Query("offset") int offset,
            @Query("rows") int rows,
            @Query("goods_ids") String goodsIds,
            @Query("secondary_search") String secondarySearch,
            @Query("voucher_id") String voucherId,
            @Query("newly") String newly,
            @Query("special_sale") String specialSale
    );

    /**
     * 分类页面搜索
     * @param category_id
     * @param brand_ids
     * @param keyword
     * @param goodsIds
     * @param voucherId
     * @return
     */
    @GET("?r=api/mall_category_search")
    Observable<Response<MallCategorySearchRes>> mallCategorySearch(
            @Query("category_id") String category_id,
            @Query("brand_ids") String brand_ids,
            @Query("keyword") String keyword,
            @Query("goods_ids") String goodsIds,
            @Query("voucher_id") String voucherId,
            @Query("newly") String newly,
            @Query("special_sale") String specialSale
    );

    /**
     * 分类页面,品牌页面跳转
     * @param category_id
     * @param keyword
     * @param goodsIds
     * @param secondarySearch
     * @param voucherId
     * @return
     */
    @GET("/?r=api/mall_brand_search")
    Observable<Response<MallBrandResBody>> mallBrandSearch(
            @Query("category_id") String category_id,
            @Query("keyword") String keyword,
            @Query("goods_ids") String goodsIds,
            @Query("secondary_search") String secondarySearch,
            @Query("voucher_id") String voucherId,
            @Query("newly") String newly,
            @Query("special_sale") String specialSale
    );

    /**
     * 更新会员信息
     * @return
     */
    @Multipart
    @POST("/?r=api/member_update")
    Observable<Response<EmptyResBody>> member_update(@PartMap Map<String,RequestBody> maps);

    /**
     * 提交个人信息的接口
     * @return
     */
    @FormUrlEncoded
    @POST("/?r=api/team_team-member_update-person")
    Observable<Response<ImageCallbackResBody>> updateTeamMyInfo(@Field("name") String name,@Field("gender") int gender,@Field("logo_path") String logo_path,@Field("tel") String tel,@Field("company") String company,@Field("company_brif") String company_brif,@Field("company_position") String company_position,@Field("company_business") String company_business,@Field("company_phone") String company_phone,@Field("email") String email,@Field("company_fax") String company_fax,@Field("handicap") String handicap);

    /**
     * 查询场地列表
     * @param map 查询参数
     * @return
     */
    @GET("/?r=api/golf_space_index")
    Observable<Response<GolfSpaceIndex>> getGolfSpaceIndex(@QueryMap Map<String, String> map);

    /**
     * 获取练习场区域菜单
     * @return
     */
    @GET("?r=api/golf_range_area-menu")
    Observable<Response<GolfRangeAreaMenuRes>> golfRangeAreaMenu(@Query("cityName") String cityName);

    /**
     * 搜索会籍的城市菜单
     * @return
     */
    @GET("/?r=api/membershipCityMenu")
    Observable<Response<MemberShipCityMenuList>> getMembershipCityMenu();

    /**
     * 获取会籍页面的热点城市
     * @return
     */
    @GET("/?r=api/getAllMembershipHot")
    Observable<Response<AllHotMembershipEntity>> getAllHotMembership();

    /**
     * 获取会籍首页
     * @return
     */
    @GET("/?r=api/membershipIndex")
    Observable<Response<MemberShipIndex>> getMembershipIndex(@Query("cityName") String cityName,
                                                             @Query("keyword") String keyword,
                                                             @Query("shipType") int shipType
                                                               );



    /**
     * 获取会籍场地列表
     * @return
     */
    @GET("/?r=api/golf_membership-space_index")
    Observable<Response<MembershipSpaceList>> getMembershipSpaceIndex(
            @Query("area") String area,
            @Query("date") String date,
            @Query("longitude") String longitude,
            @Query("latitude") String latitude,
            @Query("offset") int offset,
            @Query("rows") int rows
                                                );

    /**
     * 获取球场的地点和地区
     * @return
     */
    @GET("/?r=api/golf_membership-space_area")
    Observable<Response<MembershipSpaceArea>> getMemberSpaceCity(@Query("cityName") String cityName);

    /**
     * 获取会籍球场菜单
     * @return
     */
    @GET("/?r=api/golf_membership-space_area-menu")
    Observable<Response<MembershipSpaceMenu>> getMemberSpaceMenu();

    /**
     * 获取微信小程序码
     * @param app_id
     * @param scene
     * @param optional
     * @return
     */
    @FormUrlEncoded
    @POST("/?r=api/wechat_mini-app-code")
    Observable<Response<GetMiniAppCodeResBody>> getMiniAppCode(@Field("app_id") String app_id,
                                                               @Field("scene") String scene,
                                                               @Field("optional") String optional);

    /**
     * 会籍热门
     * @return
     */
    @GET("/?r=api/golf_membership_nationwide-hot")
    Observable<Response<HomeHotMembershipEntity>> getHomeHotMembershipNew();

    /**
     * 分享
     * @param share_code
     * @return
     */
    @GET("/?r=api/getLink_nominate")
    Observable<Response<ShareBean>> shareClub(@Query("type") String share_code,
                                              @Query("name") String name);

    /**
     * 得到活动分享链接
     * @param eid
     * @param assist_id
     * @return
     */
    @GET("/?r=api/shareEvent")
    Observable<Response<ShareBean>> shareEvent(@Query("eid") String eid, @Query("assist_id") String assist_id);

    /**
     * A form POST whose seven String fields describe one invoice header. Any null argument is
     * omitted from the body rather than sent empty. upateInvoiceHeader sends the same fields plus
     * the header id as a query parameter. The reply is a bare JsonObject, so callers read its
     * fields by name with no typed wrapper.
     */
    @FormUrlEncoded
    @POST("/?r=api/invoice-header_create")
    Observable<JsonObject> addInvoiceHeader(@Field("title_type") String titleType, @Field("title") String title,
            @Field("tin") String tin, @Field("company_address") String companyAddress, @Field("bank_name") String bankName,
            @Field("is_default") String isDefault, @Field("company_tel") String companyTel);

    /**
     * scope is a primitive int, so it is always sent. For example, 0 yields scope=0 and cannot be
     * left out the way a null String would be.
     */
    @GET("/?r=api/app-gallery_index")
    Observable<Response<GetSiteGalleryResBody>> appGalleryIndex(@Query("scope") int scope);

    /**
     * Fetches one bill by its number, passed as the bill_no query parameter.
     */
    @GET("/?r=api/bill_details")
    Observable<Response<BillDetailResBody>> billDetails(@Query("bill_no") String billNo);

    /**
     * One page of bills as a BaseListResBody of BillOrderListBean. A null scope is dropped from
     * the query, while offset and rows are ints and always present. For example, billIndex(null,
     * 0, 20) sends only offset=0&rows=20 beside the route.
     */
    @GET("/?r=api/bill_index")
    Observable<Response<BaseListResBody<BillOrderListBean>>> billIndex(@Query("scope") String scope,
            @Query("offset") int offset, @Query("rows") int rows);

    /**
     * Returns the bill menu, with no parameters.
     */
    @GET("/?r=api/bill_menu")
    Observable<Response<BillMenuResBody>> billMenu();

    /**
     * The route has no leading slash. Retrofit resolves "?r=..." against the base URL's own path,
     * whereas "/?r=..." replaces that path with the host root; the two forms reach the same
     * address only when the base path is "/".
     */
    @GET("?r=api/bill_payment-list")
    Observable<Response<BillPaymentListResBody>> billPaymentList(@Query("order_no") String orderNo);

    /**
     * Takes no arguments and decodes the payment-quantity route into BillPaymentQualityResBody.
     */
    @GET("/?r=api/bill_payment-quantity")
    Observable<Response<BillPaymentQualityResBody>> billPaymentQuantity();

    /**
     * Cancels a panic-buy order by orderNo. Like the other cancel and delete calls here, it
     * returns a bare JsonObject, which callers inspect by field name.
     */
    @GET("/?r=api/golf_panic-buy-order_cancel")
    Observable<JsonObject> cancelPanicOrder(@Query("orderNo") String orderNo);

    /**
     * Cancels a mall after-sales pickup by id. It works with submitSalesAfterOrder, which creates
     * the pickup, and with getPickupTimeList and getSalesLogisticsLists, which supply its choices.
     */
    @GET("/?r=api/mall_refund-pickup_cancel")
    Observable<JsonObject> cancelSalesAfterOrder(@Query("id") String id);

    /**
     * Carries the same method, paypwd and app id fields as paymentExec, plus an amount and the
     * target_order_no being paid. mallRechargeOrderQuickRecharge has the identical shape and
     * result type on the mall-recharge route. Null app ids are dropped from the form.
     */
    @FormUrlEncoded
    @POST("?r=api/card-recharge-order_quick-recharge")
    Observable<Response<CardRechargeOrderQuickRechargeResBody>> cardRechargeOrderQuickRecharge(@Field("amount") String amount,
            @Field("target_order_no") String targetOrderNo, @Field("method") String method, @Field("paypwd") String paypwd,
            @Field("alipayAppId") String alipayAppId, @Field("wechatAppId") String wechatAppId);

    /**
     * The fields come from a HashMap, so their order in the body follows the map's unspecified
     * iteration order. A null value for any key makes Retrofit throw IllegalArgumentException
     * before anything is sent.
     */
    @FormUrlEncoded
    @POST("/?r=api/CreateEventOrder")
    Observable<Response<EventOrderDetail>> createEventOrder(@FieldMap HashMap<String, String> map);

    @Headers("Content-Type: application/json")
    @POST("/?r=api/golf_panic-buy-order_create")
    Observable<Response<PanicOrderDetailResBody>> createPanicOrder(@Body CreatePanicOrderReqBody body);

    /**
     * Deletes one account message by id. readAccountMessage marks one message read and
     * getAccountMessageIndex lists them.
     */
    @GET("/?r=api/account-message_delete")
    Observable<Response<EmptyResBody>> deleteAccountMessage(@Query("id") String id);

    /**
     * Deletes an invoice header by id and returns a bare JsonObject, matching addInvoiceHeader and
     * upateInvoiceHeader.
     */
    @GET("/?r=api/invoice-header_delete")
    Observable<JsonObject> deleteInvoiceHeader(@Query("id") String id);

    /**
     * Deletes a panic-buy order by orderNo and returns an untyped JsonObject.
     */
    @GET("/?r=api/golf_panic-buy-order_delete")
    Observable<JsonObject> deletePanicOrder(@Query("orderNo") String orderNo);

    /**
     * Removes one team album photo. id is an int, so it is always sent.
     */
    @GET("/?r=api/team_team-album_delete-photo")
    Observable<Response<EmptyResBody>> deleteTeamAlbumPhoto(@Query("id") int id);

    /**
     * A form POST to CustomProposal carrying the message text and an os string. Either field is
     * left out when null, and the reply is a Response of String.
     */
    @FormUrlEncoded
    @POST("/?r=api/CustomProposal")
    Observable<Response<String>> feedback(@Field("pro_message") String proMessage, @Field("os") String os);

    /**
     * since is a long, always sent in decimal. getActivityMessageIndex,
     * getSiteUnreadMessageAmount, interactiveMsgIndex and getStartPageIndex take the same long
     * parameter name.
     */
    @GET("/?r=api/account-message_index")
    Observable<Response<GetAccountMessageIndexResBody>> getAccountMessageIndex(@Query("since") long since);

    /**
     * Lists activity messages after the given since value, which is sent in decimal like the
     * account message list.
     */
    @GET("/?r=api/activity-message_index")
    Observable<Response<GetActivityMessageIndexResBody>> getActivityMessageIndex(@Query("since") long since);

    /**
     * Fetches app images for a type string. A null type leaves the query without type.
     */
    @GET("/?r=api/app-image_details")
    Observable<Response<AppImage>> getAppImages(@Query("type") String type);

    /**
     * Returns the area and city data as AreaAddress, with no parameters.
     */
    @GET("/?r=api/GetCityData")
    Observable<Response<AreaAddress>> getAreaCityData();

    /**
     * offset and rows are Strings here, so passing null drops them from the query.
     * getFavoriteSpaceList, which decodes to the same SpaceBookList, takes them as ints that are
     * always sent.
     */
    @GET("/?r=api/golf_space_booked")
    Observable<Response<SpaceBookList>> getBookedSpaceList(@Query("longitude") String longitude, @Query("latitude") String latitude,
            @Query("offset") String offset, @Query("rows") String rows);

    /**
     * Lists estate cities, with no parameters.
     */
    @GET("/?r=api/estate_city_list")
    Observable<Response<GetEstateCityListResBody>> getEstateCityList();

    /**
     * Fetches one estate by id.
     */
    @GET("/?r=api/estate_estate_details")
    Observable<Response<GetEstateDetailResBody>> getEstateDetail(@Query("id") String id);

    /**
     * Filters estates by city, room count and price sort. Null String filters are omitted, while
     * the int paging values always go out.
     */
    @GET("/?r=api/estate_estate_list")
    Observable<Response<GetEstateListResBody>> getEstateList(@Query("cityId") String cityId, @Query("roomNum") String roomNum,
            @Query("priceSort") String priceSort, @Query("offset") int offset, @Query("rows") int rows);

    /**
     * Returns share data as ShareBean, the same model used by the tour, space, panic-buy list,
     * club and event share routes.
     */
    @GET("/?r=api/estate_estate_get-share")
    Observable<Response<ShareBean>> getEstateShare(@Query("id") String id);

    /**
     * Lists the member's favourite spaces near the given longitude and latitude. setFavoriteSpace
     * changes the set that this call returns.
     */
    @GET("/?r=api/golf_space_favorite")
    Observable<Response<SpaceBookList>> getFavoriteSpaceList(@Query("longitude") String longitude,
            @Query("latitude") String latitude, @Query("offset") int offset, @Query("rows") int rows);

    /**
     * Fetches the delivery info for one golf space by id.
     */
    @GET("/?r=api/golf_space_delivery-info")
    Observable<Response<GetSpaceDeliveryInfoResBody>> getGolfSpaceDeliveryInfo(@Query("id") String id);

    /**
     * Pages through the saved invoice headers created by addInvoiceHeader. Both offset and rows
     * are always sent.
     */
    @GET("/?r=api/invoice-header_index")
    Observable<Response<InvoiceHeaderBeanList>> getInvoiceHeader(@Query("offset") int offset, @Query("rows") int rows);

    /**
     * Returns the invoice-header options as a bare JsonObject. invoiceViewOption, by contrast, is
     * typed and keyed by orderNo.
     */
    @GET("/?r=api/invoice-header_view-option")
    Observable<JsonObject> getInvoiceHeaderOption();

    /**
     * Returns the number of items in the mall cart, with no parameters.
     */
    @GET("/?r=api/mall_cart_count")
    Observable<Response<GetMallCartCountResBody>> getMallCartCount();

    /**
     * Returns the full cart. mallCartAdd, mallCartUpdate, mallCartDelete and
     * mallCartToggleSelected change it.
     */
    @GET("/?r=api/mall_cart_index")
    Observable<Response<GetMallCartIndexResBody>> getMallCartIndex();

    /**
     * Returns the mall category tree, with no parameters.
     */
    @GET("/?r=api/mall_category_index")
    Observable<Response<MallCategoryResBody>> getMallCategoryIndex();

    /**
     * Fetches one goods item by id. getMallGoodsSku fetches its SKUs separately by the same id.
     */
    @GET("/?r=api/mall_goods_details")
    Observable<Response<MallGoodsDetailResBody>> getMallGoodsDetails(@Query("id") String id);

    /**
     * One page of recommended goods. is_special_sale is a String, so null omits it and leaves only
     * offset and rows in the query.
     */
    @GET("/?r=api/mall_goods_recommend")
    Observable<Response<MallGoodsListResBody>> getMallGoodsRecommend(@Query("offset") int offset, @Query("rows") int rows,
            @Query("is_special_sale") String isSpecialSale);

    /**
     * Returns the SKU data for one goods id. mallCartAdd takes a sku_id.
     */
    @GET("/?r=api/mall_goods_sku")
    Observable<Response<MallGoodsSkuResBody>> getMallGoodsSku(@Query("id") String id);

    /**
     * Uses the same route as mallGoodsSpecial but decodes into MallGoodsListResBody instead of a
     * BaseListResBody of MallGoodsEntity. The two methods cannot be swapped without changing how
     * callers read the list.
     */
    @GET("/?r=api/mall_goods_special-sale")
    Observable<Response<MallGoodsListResBody>> getMallGoodsSpecialSale(@Query("offset") int offset, @Query("rows") int rows);

    /**
     * Returns the mall home page modules, with no parameters.
     */
    @GET("/?r=api/mall_index-modules_list")
    Observable<Response<MallMainModulesResBody>> getMallMainModules();

    /**
     * Fetches tracking entries for an order by orderNo.
     */
    @GET("/?r=api/GetOrderTracking")
    Observable<Response<OrderTrackBean>> getOrderTracking(@Query("orderNo") String orderNo);

    /**
     * Returns brief information for one panic-buy item by id.
     */
    @GET("/?r=api/golf_panic-buy_brief-info")
    Observable<Response<GetPanicBuyBriefInfoResBody>> getPanicBuyBriefInfo(@Query("id") String id);

    /**
     * Fetches one panic-buy order by orderNo. cancelPanicOrder and deletePanicOrder take the same
     * key.
     */
    @GET("/?r=api/golf_panic-buy-order_details")
    Observable<Response<PanicBuyOrderDetail>> getPanicBuyOrderDetail(@Query("orderNo") String orderNo);

    /**
     * Lists panic-buy orders filtered by an int state. The state menu comes from
     * getPanicOrderStateMenu, and the paging ints are always present.
     */
    @GET("/?r=api/golf_panic-buy-order_index")
    Observable<Response<OrderResponse<PanicOrder>>> getPanicOrder(@Query("state") int state, @Query("offset") int offset,
            @Query("rows") int rows);

    /**
     * Returns the panic-buy order state menu as OrderMenu.
     */
    @GET("/?r=api/golf_panic-buy-order_state-menu")
    Observable<Response<OrderMenu>> getPanicOrderStateMenu();

    /**
     * Returns the pickup time choices for an after-sales return as a bare JsonObject.
     */
    @GET("/?r=api/mall_refund-pickup_time-list")
    Observable<JsonObject> getPickupTimeList();

    /**
     * Returns the recently booked spaces, with no parameters.
     */
    @GET("/?r=api/getRecentlyBookedSpaceList")
    Observable<Response<GetRecentlyBookedSpaceListResBody>> getRecentlyBookedSpaceList();

    /**
     * Returns the courier options for an after-sales pickup as a bare JsonObject.
     * submitSalesAfterOrder sends the chosen express_id back.
     */
    @GET("/?r=api/mall_refund-pickup_express")
    Observable<JsonObject> getSalesLogisticsLists();

    /**
     * Lists the score events of a team. teamId is an int and is sent as team_id.
     */
    @GET("/?r=api/team_team-event-score_get-score-event")
    Observable<Response<List<ScoreEventBean>>> getScoreEvent(@Query("team_id") int teamId);

    /**
     * Returns the site popup, with no parameters.
     */
    @GET("/?r=api/site_popup")
    Observable<Response<SitePopup>> getSitePopup();

    /**
     * Decodes the site_service-tel route into ServiceTel. getServiceTel is a separate method that
     * reads GetServiceTel into TmTel.
     */
    @GET("/?r=api/site_service-tel")
    Observable<Response<ServiceTel>> getSiteServiceTel();

    /**
     * Returns the unread message count, given a since value sent as a decimal long.
     */
    @GET("/?r=api/site_unread-message-amount")
    Observable<Response<GetUnreadMessageAmountResBody>> getSiteUnreadMessageAmount(@Query("since") long since);

    /**
     * Fetches space info by id on golf_space_info, a different route and model from
     * getSpaceDetails.
     */
    @GET("/?r=api/golf_space_info")
    Observable<Response<SpaceInfo>> getSpaceInfo(@Query("id") String id);

    /**
     * Lists start-page entries as SplashAd, a type from the database table package, after the
     * given since value.
     */
    @GET("/?r=api/StartPageIndex")
    Observable<Response<BaseListResBody<SplashAd>>> getStartPageIndex(@Query("since") long since);

    /**
     * The only method that returns a Retrofit Call instead of an Observable. The caller runs it
     * with execute() on its own thread or with enqueue() and a callback, and each Call can be run
     * only once. The int type is always sent.
     */
    @GET("/?r=api/oss_get-sts")
    Call<Response<GetStsResBody>> getSts(@Query("type") int type);

    /**
     * Returns share data for a team event member by id.
     */
    @GET("/?r=api/team_team-event-member_share")
    Observable<Response<ShareBean>> getTeamEventMemberShare(@Query("id") int id);

    /**
     * Uses a route with no leading slash, so it resolves against the base URL's path. It decodes
     * the same BaseListResBody of PanicBuy as panicBuyIndex, which is reached through a different
     * route.
     */
    @GET("?r=api/golf_panic-buy_app-index")
    Observable<Response<BaseListResBody<PanicBuy>>> golfPanicBuyAppIndex(@Query("cityName") String cityName);

    /**
     * Fetches one driving range by id.
     */
    @GET("/?r=api/golf_range_details")
    Observable<Response<GolfRangeDetailResBody>> golfRangeDetail(@Query("id") String id);

    /**
     * Every filter is a String, so each null one, including lon and lat, is dropped. For example,
     * golfRangeIndex("5", null, null, null, null) queries only area_id=5.
     */
    @GET("/?r=api/golf_range_index")
    Observable<Response<BaseListResBody<GolfRangeItem>>> golfRangeIndex(@Query("area_id") String areaId,
            @Query("keyword") String keyword, @Query("ids") String ids, @Query("lon") String lon, @Query("lat") String lat);

    /**
     * Cancels a range order by orderNo and returns an untyped JsonObject.
     */
    @GET("/?r=api/golf_range-order_cancel")
    Observable<JsonObject> golfRangeOrderCancel(@Query("orderNo") String orderNo);

    /**
     * A form POST. The String fields are omitted when null, but playPositionQty, qty and
     * discountQty are ints and always sent. For example, a discountQty of 0 still goes out as
     * discount_qty=0. The result has the same type as golfRangeOrderDetails.
     */
    @FormUrlEncoded
    @POST("/?r=api/golf_range-order_create")
    Observable<Response<GolfRangeOrderDetailsResBody>> golfRangeOrderCreate(@Field("total_price") String totalPrice,
            @Field("price_id") String priceId, @Field("date") String date, @Field("time") String time,
            @Field("play_position_qty") int playPositionQty, @Field("qty") int qty, @Field("person_name") String personName,
            @Field("contact_tel") String contactTel, @Field("remark") String remark, @Field("voucher_id") String voucherId,
            @Field("promo_id") String promoId, @Field("discount_qty") int discountQty);

    /**
     * Deletes a range order by orderNo and returns an untyped JsonObject.
     */
    @GET("/?r=api/golf_range-order_delete")
    Observable<JsonObject> golfRangeOrderDelete(@Query("orderNo") String orderNo);

    /**
     * Fetches one range order by orderNo and decodes it into the model that golfRangeOrderCreate
     * also returns.
     */
    @GET("/?r=api/golf_range-order_details")
    Observable<Response<GolfRangeOrderDetailsResBody>> golfRangeOrderDetails(@Query("orderNo") String orderNo);

    /**
     * Lists range orders by an int state, with always-present paging. golfRangeOrderStateMenu
     * provides the states.
     */
    @GET("/?r=api/golf_range-order_index")
    Observable<Response<OrderResponse<GolfRangeOrderItem>>> golfRangeOrderIndex(@Query("state") int state,
            @Query("offset") int offset, @Query("rows") int rows);

    /**
     * Returns the range order state menu as OrderMenu.
     */
    @GET("/?r=api/golf_range-order_state-menu")
    Observable<Response<OrderMenu>> golfRangeOrderStateMenu();

    /**
     * Takes a price id and an orderNo, mirroring applySpacePrice. A null orderNo is left out of
     * the query.
     */
    @GET("/?r=api/golf_range-price_apply")
    Observable<Response<GolfRangePriceApplyResBody>> golfRangePriceApply(@Query("id") String id,
            @Query("orderNo") String orderNo);

    /**
     * Asks for range prices between two dates. The result type, GolfRangePriceCalendarResBody, is
     * also the type getGolfSpacePriceForCalendar2 decodes for spaces.
     */
    @GET("/?r=api/golf_range-price_calendar")
    Observable<Response<GolfRangePriceCalendarResBody>> golfRangePriceCalendar(@Query("rangeId") String rangeId,
            @Query("startDate") String startDate, @Query("endDate") String endDate);

    /**
     * Lists a range's prices for one date string.
     */
    @GET("/?r=api/golf_range-price_list")
    Observable<Response<GolfRangePriceListResBody>> golfRangePriceList(@Query("rangeId") String rangeId,
            @Query("date") String date);

    /**
     * A refund form with the same play_position_qty and qty counts as golfRangeOrderCreate. Both
     * counts are ints and always sent, even when 0.
     */
    @FormUrlEncoded
    @POST("/?r=api/golf_range-refund_create")
    Observable<Response<String>> golfRangeRefundCreate(@Field("order_no") String orderNo, @Field("reason") String reason,
            @Field("way") String way, @Field("play_position_qty") int playPositionQty, @Field("qty") int qty,
            @Field("remark") String remark);

    /**
     * Keyed by refundNo in camel case. The list call beside it uses order_no instead, so the two
     * query names differ.
     */
    @GET("/?r=api/golf_range-refund_details")
    Observable<Response<GolfRangeRefundDetailsResBody>> golfRangeRefundDetails(@Query("refundNo") String refundNo);

    /**
     * Lists the refunds of a range order, passed as the order_no query parameter.
     */
    @GET("/?r=api/golf_range-refund_list")
    Observable<Response<GolfRangeRefundListResBody>> golfRangeRefundList(@Query("order_no") String orderNo);

    /**
     * Returns the refund options for a range order by orderNo.
     */
    @GET("/?r=api/golf_range-refund_option")
    Observable<Response<GolfRangeRefundOptionResBody>> golfRangeRefundOption(@Query("orderNo") String orderNo);

    /**
     * Pages a range's trend feed with the same parameters as golfSpaceTrend. last_time is a long,
     * always sent, and the route has no leading slash.
     */
    @GET("?r=api/golf_range_trend")
    Observable<Response<TrendIndexRes>> golfRangeTrend(@Query("id") String id, @Query("last_time") long lastTime,
            @Query("offset") int offset, @Query("rows") int rows);

    /**
     * Same shape and TrendIndexRes result as golfRangeTrend and trendIndex; only the route and the
     * id or mid key differ.
     */
    @GET("?r=api/golf_space_trend")
    Observable<Response<TrendIndexRes>> golfSpaceTrend(@Query("id") String id, @Query("last_time") long lastTime,
            @Query("offset") int offset, @Query("rows") int rows);

    /**
     * A POST that puts offset and rows in the query string and refund_no and refund_address_id in
     * the form body. Retrofit appends the query values after r=... with "&".
     */
    @FormUrlEncoded
    @POST("/?r=api/mall_refund-pickup_same-address-refund")
    Observable<Response<CommodityAfterSalesBean>> goodsAfterSalesList(@Query("offset") int offset, @Query("rows") int rows,
            @Field("refund_no") String refundNo, @Field("refund_address_id") String refundAddressId);

    /**
     * Pages the comments of an information item. offset and rows are always present.
     */
    @GET("?r=api/information_comment-list")
    Observable<Response<InformationCommentListRes>> informationCommentList(@Query("info_id") String infoId,
            @Query("offset") int offset, @Query("rows") int rows);

    /**
     * Posts a comment on an information item. A null pid is omitted, which leaves no parent field
     * in the form.
     */
    @FormUrlEncoded
    @POST("?r=api/information_create-comment")
    Observable<Response<InformationCommentBean>> informationCreateComment(@Field("info_id") String infoId,
            @Field("content") String content, @Field("pid") String pid);

    /**
     * Deletes an information comment by id, sent as a form field rather than a query.
     */
    @FormUrlEncoded
    @POST("?r=api/information_delete-comment")
    Observable<Response<EmptyResBody>> informationDeleteComment(@Field("id") String id);

    /**
     * Fetches an information item by id. A null comment_id is dropped from the query.
     */
    @GET("?r=api/information_details")
    Observable<Response<InformationDetailRes>> informationDetail(@Query("id") String id, @Query("comment_id") String commentId);

    /**
     * Pages the information list. last_time is a long and always sent.
     */
    @GET("?r=api/information_index")
    Observable<Response<BaseListResBody<InformationBean>>> informationIndex(@Query("last_time") long lastTime,
            @Query("offset") int offset, @Query("rows") int rows);

    /**
     * Sends the id and an operate string for an information item's upvote. informationUpvoteList
     * reads the upvotes back.
     */
    @GET("?r=api/information_upvote")
    Observable<Response<EmptyResBody>> informationUpvote(@Query("id") String id, @Query("operate") String operate);

    /**
     * Pages the upvotes of an information item.
     */
    @GET("?r=api/information_upvote-list")
    Observable<Response<BaseListResBody<InformationUpvoteBean>>> informationUpvoteList(@Query("id") String id,
            @Query("offset") int offset, @Query("rows") int rows);

    /**
     * Score fields are sent from a map, so every key and value must be non-null; a null value
     * throws IllegalArgumentException before any request is made.
     */
    @FormUrlEncoded
    @POST("/?r=api/team_team-event-member-scores_insert-score")
    Observable<Response<MsgResBody>> insertScore(@FieldMap Map<String, String> map);

    /**
     * Deletes an interactive message by an id sent as a form field.
     */
    @FormUrlEncoded
    @POST("?r=api/interactive-msg_del")
    Observable<Response<EmptyResBody>> interactiveMsgDel(@Field("id") String id);

    /**
     * Lists interactive messages after a since value, as InteractiveMsgBean entries from the
     * database table package.
     */
    @GET("?r=api/interactive-msg_index")
    Observable<Response<BaseListResBody<InteractiveMsgBean>>> interactiveMsgIndex(@Query("since") long since);

    /**
     * Marks one interactive message read by id.
     */
    @GET("?r=api/interactive-msg_read")
    Observable<Response<EmptyResBody>> interactiveMsgRead(@Query("id") String id);

    /**
     * Two-argument overload of invoiceCancel. The three-argument overload adds an int id on the
     * same route. Java picks the overload by argument count, so only that overload sends id.
     */
    @GET("/?r=api/invoice_cancel")
    Observable<Response<List<String>>> invoiceCancel(@Query("orderNo") String orderNo, @Query("isRecover") int isRecover);

    /**
     * Applies for an invoice for a single order_no. invoicingApply takes a list of order numbers
     * and omits the email-free variant fields in a different order. Every argument is a String, so
     * any null is dropped from the form.
     */
    @FormUrlEncoded
    @POST("/?r=api/invoice_create")
    Observable<Response<EmptyResBody>> invoiceCreate(@Field("type") String type, @Field("order_no") String orderNo,
            @Field("title_type") String titleType, @Field("title") String title, @Field("tin") String tin,
            @Field("company_tel") String companyTel, @Field("company_address") String companyAddress, @Field("bank_name") String bankName,
            @Field("bank_card") String bankCard, @Field("contact_man") String contactMan, @Field("contact_tel") String contactTel,
            @Field("email") String email, @Field("county") String county, @Field("address") String address,
            @Field("invoice_content") String invoiceContent);

    /**
     * Fetches the invoice details for an order by orderNo.
     */
    @GET("/?r=api/invoice_details")
    Observable<Response<InvoiceDetailsResBody>> invoiceDetails(@Query("orderNo") String orderNo);

    /**
     * Returns the invoice options for one order as a typed body. getInvoiceHeaderOption returns
     * only a bare JsonObject.
     */
    @GET("/?r=api/invoice_view-option")
    Observable<Response<InvoiceViewOptionResBody>> invoiceViewOption(@Query("orderNo") String orderNo);

    /**
     * The invoicing history tabs (value and label of each order type).
     */
    @GET("/?r=api/invoice_menu")
    Observable<Response<InvoiceMenu>> getInvoiceMenuList();

    /**
     * One page of invoice applications of an order type.
     */
    @GET("/?r=api/invoice_index")
    Observable<Response<InvoicingHistoryList>> getInvoicingList(@Query("offset") int offset, @Query("rows") int rows,
            @Query("type") int type);

    /**
     * One page of invoice applications of an order type in the given state (2: completed).
     */
    @GET("/?r=api/invoice_index")
    Observable<Response<InvoicingHistoryList>> getInvoicingList(@Query("offset") int offset, @Query("rows") int rows,
            @Query("state") int state, @Query("type") int type);

    /**
     * Cancels the invoice application id of the order.
     */
    @GET("/?r=api/invoice_cancel")
    Observable<Response<List<String>>> invoiceCancel(@Query("orderNo") String orderNo, @Query("id") int id,
            @Query("isRecover") int isRecover);

    /**
     * Applies for one invoice over several orders (their order numbers).
     */
    @FormUrlEncoded
    @POST("/?r=api/invoice_apply")
    Observable<Response<EmptyResBody>> invoicingApply(@Field("order_no[]") List<String> orderNos,
            @Field("title_type") String titleType, @Field("title") String title, @Field("tin") String tin,
            @Field("company_address") String companyAddress, @Field("company_tel") String companyTel,
            @Field("bank_name") String bankName, @Field("bank_card") String bankCard,
            @Field("contact_man") String contactMan, @Field("contact_tel") String contactTel,
            @Field("email") String email, @Field("county") String county, @Field("address") String address,
            @Field("type") String type, @Field("invoice_content") String invoiceContent);

    /**
     * The space orders that can still be invoiced.
     */
    @GET("/?r=api/invoice_space-order-list")
    Observable<Response<InvoicingList>> getSpaceOrderList();

    /**
     * The driving-range orders that can still be invoiced.
     */
    @GET("/?r=api/invoice_range-order-list")
    Observable<Response<InvoicingList>> getRangeOrderList();

    /**
     * The tour orders that can still be invoiced.
     */
    @GET("/?r=api/invoice_tour-order-list")
    Observable<Response<InvoicingList>> getTourOrderList();

    /**
     * Lists mall brands. is_recommend is left out when null. The route has no leading slash.
     */
    @GET("?r=api/mall_brand_index")
    Observable<Response<MallBrandIndexRes>> mallBrandIndex(@Query("is_recommend") String isRecommend);

    /**
     * Adds a SKU to the cart. amount is an int, so 0 is sent as amount=0 rather than omitted.
     */
    @FormUrlEncoded
    @POST("/?r=api/mall_cart_add")
    Observable<Response<MallCartAddResBody>> mallCartAdd(@Field("sku_id") String skuId, @Field("amount") int amount);

    /**
     * Deletes cart rows listed in a single ids string field.
     */
    @FormUrlEncoded
    @POST("/?r=api/mall_cart_delete")
    Observable<Response<List<String>>> mallCartDelete(@Field("ids") String ids);

    /**
     * Toggles the selection for the shops given in one shop_ids string, using an is_selected
     * string.
     */
    @GET("/?r=api/mall_cart_toggle-selected")
    Observable<Response<List<String>>> mallCartToggleSelected(@Query("shop_ids") String shopIds,
            @Query("is_selected") String isSelected);

    /**
     * Puts the cart row id in the query and the SKU, quantity and selection in the form body.
     * quantity is a String here, unlike the int amount of mallCartAdd.
     */
    @FormUrlEncoded
    @POST("/?r=api/mall_cart_update")
    Observable<Response<List<String>>> mallCartUpdate(@Query("id") String id, @Field("sku_id") String skuId,
            @Field("quantity") String quantity, @Field("is_selected") String isSelected);

    /**
     * Lists the delivery entries of a mall order by order_no.
     */
    @GET("/?r=api/mall_order_delivery-infos")
    Observable<Response<BaseListResBody<DeliveryItemBean>>> mallDeliveryInfos(@Query("order_no") String orderNo);

    /**
     * Lists the couriers that mallRefundEditExpress refers to by express_id.
     */
    @GET("/?r=api/mall_express_list")
    Observable<Response<BaseListResBody<ExpressBean>>> mallExpressList();

    /**
     * Adds or removes a goods favourite according to the operate string.
     */
    @GET("/?r=api/mall_goods_collect")
    Observable<Response<EmptyResBody>> mallGoodsCollect(@Query("id") String id, @Query("operate") String operate);

    /**
     * Pages the favourite goods that mallGoodsCollect maintains.
     */
    @GET("/?r=api/mall_goods_collection")
    Observable<Response<MallGoodsListResBody>> mallGoodsCollection(@Query("offset") int offset, @Query("rows") int rows);

    /**
     * Pages the VIP goods as a BaseListResBody of MallGoodsEntity.
     */
    @GET("/?r=api/mall_goods_for-vip")
    Observable<Response<BaseListResBody<MallGoodsEntity>>> mallGoodsForVip(@Query("offset") int offset,
            @Query("rows") int rows);

    /**
     * Pages the newly listed goods, with the same result type as mallGoodsForVip.
     */
    @GET("/?r=api/mall_goods_newly")
    Observable<Response<BaseListResBody<MallGoodsEntity>>> mallGoodsNewly(@Query("offset") int offset,
            @Query("rows") int rows);

    /**
     * Uses the same route as getMallGoodsSpecialSale but decodes into a BaseListResBody of
     * MallGoodsEntity.
     */
    @GET("/?r=api/mall_goods_special-sale")
    Observable<Response<BaseListResBody<MallGoodsEntity>>> mallGoodsSpecial(@Query("offset") int offset,
            @Query("rows") int rows);

    /**
     * Looks up a special keyword and decodes it into AdExtras. The route has no leading slash.
     */
    @GET("?r=api/mall_goods_special-keyword")
    Observable<Response<AdExtras>> mallGoodsSpecialKeyword(@Query("keyword") String keyword);

    /**
     * Cancels a mall order with a reason. Both are form fields, dropped when null.
     */
    @FormUrlEncoded
    @POST("/?r=api/mall_order_cancel")
    Observable<Response<EmptyResBody>> mallOrderCancel(@Field("order_no") String orderNo, @Field("reason") String reason);

    /**
     * Confirms receipt of a mall order by order_no.
     */
    @FormUrlEncoded
    @POST("/?r=api/mall_order_confirm-receipt")
    Observable<Response<EmptyResBody>> mallOrderConfirmReceipt(@Field("order_no") String orderNo);

    /**
     * Posts the order object as a JSON body. The reply shares MallOrderDetailsResBody with
     * mallOrderDetails, so creation and detail views read one model.
     */
    @Headers("Content-Type: application/json")
    @POST("/?r=api/mall_order_create")
    Observable<Response<MallOrderDetailsResBody>> mallOrderCreate(@Body MallOrderCreateReqBody body);

    /**
     * A form POST that deletes a mall order. It returns an untyped JsonObject, unlike the typed
     * mallOrderCancel.
     */
    @FormUrlEncoded
    @POST("/?r=api/mall_order_delete")
    Observable<JsonObject> mallOrderDelete(@Field("order_no") String orderNo);

    /**
     * Fetches one mall order by order_no.
     */
    @GET("/?r=api/mall_order_details")
    Observable<Response<MallOrderDetailsResBody>> mallOrderDetails(@Query("order_no") String orderNo);

    /**
     * Returns the goods summary of a mall order.
     */
    @GET("/?r=api/mall_order_goods-summary")
    Observable<Response<MallOrderGoodsSummaryResBody>> mallOrderGoodsSummary(@Query("order_no") String orderNo);

    /**
     * Lists mall orders by an int state from mallOrderStateMenu, with paging ints always sent.
     */
    @GET("/?r=api/mall_order_index")
    Observable<Response<OrderResponse<MallOrder>>> mallOrderIndex(@Query("state") int state, @Query("offset") int offset,
            @Query("rows") int rows);

    /**
     * Returns the mall order state menu as OrderMenu.
     */
    @GET("/?r=api/mall_order_state-menu")
    Observable<Response<OrderMenu>> mallOrderStateMenu();

    /**
     * Same fields and result type as cardRechargeOrderQuickRecharge, sent to the mall-recharge
     * route.
     */
    @FormUrlEncoded
    @POST("?r=api/mall-recharge-order_quick-recharge")
    Observable<Response<CardRechargeOrderQuickRechargeResBody>> mallRechargeOrderQuickRecharge(@Field("amount") String amount,
            @Field("target_order_no") String targetOrderNo, @Field("method") String method, @Field("paypwd") String paypwd,
            @Field("alipayAppId") String alipayAppId, @Field("wechatAppId") String wechatAppId);

    /**
     * Posts the refund object as a JSON body. The result type is also returned by mallRefundDetail
     * and mallRefundEditExpress.
     */
    @Headers("Content-Type: application/json")
    @POST("/?r=api/mall_refund_create")
    Observable<Response<MallRefundDetailResBody>> mallRefundCreate(@Body MallRefundCreateReqBody body);

    /**
     * Fetches one mall refund by refund_no.
     */
    @GET("/?r=api/mall_refund_detail")
    Observable<Response<MallRefundDetailResBody>> mallRefundDetail(@Query("refund_no") String refundNo);

    /**
     * Sets the courier id, name and waybill number on a refund.
     */
    @FormUrlEncoded
    @POST("/?r=api/mall_refund_edit-express")
    Observable<Response<MallRefundDetailResBody>> mallRefundEditExpress(@Field("refund_no") String refundNo,
            @Field("express_id") String expressId, @Field("express_name") String expressName, @Field("waybill_no") String waybillNo);

    /**
     * Pages the refunds. A null order_no is dropped, which leaves only offset and rows.
     */
    @GET("/?r=api/mall_refund_index")
    Observable<Response<BaseListResBody<Refund>>> mallRefundIndex(@Query("offset") int offset, @Query("rows") int rows,
            @Query("order_no") String orderNo);

    /**
     * Lists the refunds of an order, optionally narrowed to one SKU. A null sku_id is omitted.
     */
    @GET("/?r=api/mall_refund_list")
    Observable<Response<MallRefundListResBody>> mallRefundList(@Query("order_no") String orderNo, @Query("sku_id") String skuId);

    /**
     * Returns the log of one refund.
     */
    @GET("/?r=api/mall_refund_log")
    Observable<Response<MallRefundLogResBody>> mallRefundLog(@Query("refund_no") String refundNo);

    /**
     * Returns the refund process steps as an ArrayList of RefundProcessItem. The route has no
     * leading slash.
     */
    @GET("?r=api/mall_refund_process")
    Observable<Response<ArrayList<RefundProcessItem>>> mallRefundProcess(@Query("refund_no") String refundNo);

    /**
     * Revokes a refund by refund_no.
     */
    @GET("/?r=api/mall_refund_revoke")
    Observable<Response<List<String>>> mallRefundRevoke(@Query("refund_no") String refundNo);

    /**
     * Decodes into NewDeliveryVoucher, the same model as getNewTransVouchers, although the route
     * is a mall route.
     */
    @GET("/?r=api/mall_voucher_present")
    Observable<Response<NewDeliveryVoucher>> mallVoucherPresent();

    /**
     * Lists the voucher center, with no parameters.
     */
    @GET("/?r=api/mall_voucher_center-list")
    Observable<Response<VoucherCenterResBody>> getMallVoucherCenterList();

    /**
     * Collects one mall voucher by id.
     */
    @GET("/?r=api/mall_voucher_collect")
    Observable<Response<CollectVoucherData>> getMallVoucherCollect(@Query("id") String id);

    /**
     * Checks whether a voucher can be used. multiple is a String and is dropped when null.
     */
    @GET("/?r=api/mall_voucher_is-usable")
    Observable<Response<CheckCollectVoucherData>> getMallVoucherIsUsable(@Query("id") String id, @Query("multiple") String multiple);

    /**
     * Returns the member as the User table type, with no parameters.
     */
    @GET("/?r=api/memberDetails")
    Observable<Response<User>> memberDetails();

    /**
     * Takes rows before offset, the reverse of most paged calls here. Both are ints, so a swap
     * compiles silently. For example, memberFansList(20, 0) sends rows=20&offset=0.
     */
    @GET("?r=api/member_fans-list")
    Observable<Response<MemberFansListResBody>> memberFansList(@Query("rows") int rows, @Query("offset") int offset);

    /**
     * Same rows-then-offset order and MemberFansListResBody result as memberFansList.
     */
    @GET("?r=api/member_follow-list")
    Observable<Response<MemberFansListResBody>> memberFollowList(@Query("rows") int rows, @Query("offset") int offset);

    /**
     * Pages the member's subscription data, with offset first.
     */
    @GET("/?r=api/member_sub-data-list")
    Observable<Response<BaseListResBody<RecommendBean>>> memberSubDataList(@Query("offset") int offset,
            @Query("rows") int rows);

    /**
     * Subscribes to or unsubscribes from a member according to operate.
     */
    @GET("?r=api/member_subscribe")
    Observable<Response<EmptyResBody>> memberSubscribe(@Query("mid") String mid, @Query("operate") String operate);

    /**
     * An Observable counterpart on the oss_sts-for-app route, unlike the Call-based getSts.
     */
    @GET("/?r=api/oss_sts-for-app")
    Observable<Response<OssAuthClientIndex>> ossStsForApp();

    /**
     * Returns the panic-buy area for a city name.
     */
    @GET("/?r=api/golf_panic-buy_area")
    Observable<Response<PanicBuyAreaResBody>> panicBuyArea(@Query("cityName") String cityName);

    /**
     * Lists panic-buy items for a city.
     */
    @GET("/?r=api/golf_panic-buy_list")
    Observable<Response<BaseListResBody<PanicBuy>>> panicBuyIndex(@Query("cityName") String cityName);

    /**
     * Searches panic-buy items. The String filters drop out when null, while offset and rows are
     * always present.
     */
    @GET("/?r=api/golf_panic-buy_search")
    Observable<Response<PanicBuyListResBody>> panicBuyList(@Query("cityName") String cityName, @Query("province") String province,
                                                           @Query("keyword") String keyword, @Query("lng") String lng,
                                                           @Query("lat") String lat, @Query("offset") int offset,
                                                           @Query("rows") int rows);

    /**
     * Removes a team member. teamId is a String and trmId an int, whereas quitTeam takes only an
     * id.
     */
    @GET("/?r=api/team_team-member_quit-member")
    Observable<Response<EmptyResBody>> quitTeamMember(@Query("team_id") String teamId, @Query("trm_id") int trmId);

    /**
     * Marks one account message read by id.
     */
    @GET("/?r=api/account-message_read")
    Observable<Response<EmptyResBody>> readAccountMessage(@Query("id") String id);

    /**
     * Searches customer service staff by name. The result type matches getCustomerServiceInfo.
     */
    @GET("/?r=api/user_search")
    Observable<Response<SearchCustomerServiceResBody>> searchCustomerService(@Query("name") String name);

    /**
     * Sets or clears a favourite space according to the type string. getFavoriteSpaceList reads
     * the set.
     */
    @GET("/?r=api/SetFavoriteSpace")
    Observable<Response<SetFavoriteSpaceResBody>> setFavoriteSpace(@Query("space_id") String spaceId,
            @Query("type") String type);

    /**
     * Returns team share data as a Response wrapping a raw JsonObject.
     */
    @GET("/?r=api/team_team-member_get-share")
    Observable<Response<JsonObject>> shareTeam(@Query("id") int id);

    /**
     * Marks all messages read. It takes no arguments and the route has no leading slash.
     */
    @GET("?r=api/site_read-all-message")
    Observable<Response<EmptyResBody>> siteReadAllMessage();

    /**
     * Requests a space's weather for an int number of days, always sent. getSpaceWeather is a
     * separate route keyed by id.
     */
    @GET("?r=api/site_weather")
    Observable<Response<SiteWeatherResBody>> siteWeather(@Query("spaceId") String spaceId, @Query("days") int days);

    /**
     * Creates an after-sales pickup. Each null String field is left out. It returns an untyped
     * JsonObject.
     */
    @FormUrlEncoded
    @POST("/?r=api/mall_refund-pickup_create")
    Observable<JsonObject> submitSalesAfterOrder(@Field("refund_no") String refundNo, @Field("pickup_address") String pickupAddress,
            @Field("pickup_name") String pickupName, @Field("pickup_tel") String pickupTel, @Field("pickup_start_time") String pickupStartTime,
            @Field("express_id") String expressId, @Field("address_id") String addressId);

    /**
     * Adds a trend item to the black list by id.
     */
    @GET("/?r=api/trend_add-black-list")
    Observable<Response<EmptyResBody>> trendAddBlackList(@Query("id") String id);

    /**
     * Pages all comments of a trend item.
     */
    @GET("?r=api/trend_all-comments")
    Observable<Response<TrendAllCommentRes>> trendAllComments(@Query("id") String id, @Query("offset") int offset,
            @Query("rows") int rows);

    /**
     * A form POST with the trend id in the query. A null reply_cid is omitted from the form.
     */
    @FormUrlEncoded
    @POST("?r=api/trend_comment")
    Observable<Response<CommentBean>> trendComment(@Query("id") String id, @Field("content") String content,
            @Field("reply_cid") String replyCid);

    /**
     * Pages course options by keyword and city. Null keyword or city is dropped from the query.
     */
    @GET("?r=api/trend_course-options")
    Observable<Response<BaseListResBody<CourseOptionBean>>> trendCourseOptions(@Query("keyword") String keyword,
            @Query("city") String city, @Query("offset") int offset, @Query("rows") int rows);

    /**
     * Deletes a trend comment by id.
     */
    @GET("?r=api/trend_del-comment")
    Observable<Response<TrendDeleteCommentRes>> trendDelComment(@Query("id") String id);

    /**
     * Deletes a trend item by id.
     */
    @GET("?r=api/trend_delete")
    Observable<Response<EmptyResBody>> trendDelete(@Query("id") String id);

    /**
     * Fetches one trend item by id. A null comment_id is omitted.
     */
    @GET("?r=api/trend_detail")
    Observable<Response<TrendBean>> trendDetail(@Query("id") String id, @Query("comment_id") String commentId);

    /**
     * The route is written api/trend/index, with a slash, as it stands. A null mid is dropped from
     * the query, and last_time is always sent.
     */
    @GET("?r=api/trend/index")
    Observable<Response<TrendIndexRes>> trendIndex(@Query("mid") String mid, @Query("last_time") long lastTime,
            @Query("offset") int offset, @Query("rows") int rows);

    /**
     * attachment is an array field. Each element is sent as its own attachment[] pair, for example
     * {"a","b"} becomes attachment[]=a&attachment[]=b with the brackets percent-encoded. A null
     * array sends no attachment field. attach_type is an int and always present.
     */
    @FormUrlEncoded
    @POST("?r=api/trend_publish")
    Observable<Response<TrendBean>> trendPublish(@Field("content") String content, @Field("course_id") String courseId,
            @Field("course_type") String courseType, @Field("attachment[]") String[] attachment, @Field("attach_type") int attachType,
            @Field("attach_width") String attachWidth, @Field("attach_height") String attachHeight);

    /**
     * Reports a trend item, with the id in the query and the reason in the form.
     */
    @FormUrlEncoded
    @POST("?r=api/trend_report")
    Observable<Response<EmptyResBody>> trendReport(@Query("id") String id, @Field("reason") String reason);

    /**
     * Upvotes or removes an upvote on a trend item according to operate.
     */
    @GET("?r=api/trend_upvote")
    Observable<Response<UpvoteBean>> trendUpvote(@Query("id") String id, @Query("operate") String operate);

    /**
     * Pages the upvotes of a trend item.
     */
    @GET("?r=api/trend_all-upvote")
    Observable<Response<BaseListResBody<UpvoteBean>>> trendUpvoteList(@Query("id") String id, @Query("offset") int offset,
            @Query("rows") int rows);

    /**
     * Same seven form fields as addInvoiceHeader, plus the header id in the query.
     */
    @FormUrlEncoded
    @POST("/?r=api/invoice-header_update")
    Observable<JsonObject> upateInvoiceHeader(@Query("id") String id, @Field("title_type") String titleType,
            @Field("title") String title, @Field("tin") String tin, @Field("company_address") String companyAddress,
            @Field("bank_name") String bankName, @Field("is_default") String isDefault, @Field("company_tel") String companyTel);

    /**
     * Shares the member_update route with member_update, but sends a single prebuilt part. That
     * part carries its own name and content disposition.
     */
    @Multipart
    @POST("/?r=api/member_update")
    Observable<Response<EmptyResBody>> updateMemberAvatar(@Part MultipartBody.Part avatar);

    /**
     * Clears the member's bound customer service that bindCustomerService set.
     */
    @GET("/?r=api/user_unbind")
    Observable<Response<EmptyResBody>> userUnbind();

    /**
     * Validates rebooking a range order by orderNo.
     */
    @GET("/?r=api/golf_range-order_validate-rebook")
    Observable<Response<RebookResponse>> validateGolfRangeRebook(@Query("orderNo") String orderNo);

    /**
     * Validates rebooking a space order. Its result type is the same as validateGolfRangeRebook.
     */
    @GET("/?r=api/golf_space-order_validate-rebook")
    Observable<Response<RebookResponse>> validateSpaceRebook(@Query("orderNo") String orderNo);

    /**
     * Lists vouchers that can be collected, with no parameters.
     */
    @GET("/?r=api/mall_voucher_present-config-for-goods")
    Observable<Response<CanCollectVouchersBody>> voucherCanCollect();

    /**
     * Returns the voucher index, with no parameters.
     */
    @GET("/?r=api/voucher_index")
    Observable<Response<VoucherIndexResBody>> voucherIndex();

}
