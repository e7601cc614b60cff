/*
 * Supplies payment, messaging and mini-program identifiers and customer-service links. Each getter
 * prefers a field of an AppConfigRes that is cached under the key "app_config" and falls back to a
 * compile-time constant. The cached object is decoded once, when this object is initialized, and
 * nothing here reassigns it, so every getter reflects that single read.
 */
package com.sysatix.utils

import com.sysatix.entity.resbody.AppConfigRes

object AppConfigIndex {

    //应用配置信息
    const val ALIPAY_APP_ID_TEST = "ALIPAY_TEST_APP_ID_PLACEHOLDER"
    const val ALIPAY_APP_ID = "ALIPAY_APP_ID_PLACEHOLDER"
    /**
     * The let block returns the field unchanged, so the result is the cached alipay_appid when it
     * is non-null and ALIPAY_APP_ID otherwise; an empty cached string is still returned as it is.
     */
    fun getAlipayAppId(): String {
        return appConfigRes?.alipay_appid?.let {
            return@let it
        }?: ALIPAY_APP_ID
    }

    /**
     * Uses the same field and fallback as getAlipayAppId, so both return the same value.
     */
    fun getAlipayAppIdByRelease() =
            appConfigRes?.alipay_appid?.let {
                 return@let it
            }?: ALIPAY_APP_ID

    // 微信应用配置信息

    const val WECHAT_APP_ID = "WECHAT_APP_ID_PLACEHOLDER"
    fun getWechatAppId() =  appConfigRes?.wechat_appid?.let {
        return@let it
    }?: WECHAT_APP_ID

    // 客服链接配置信息
    /**
     *  GOLF_CUSTOMER_URL：企业微信，高尔夫专属客服链接
     *  MALL_CUSTOMER_URL：企业微信，商城专属客服链接
     */
    const val GOLF_CUSTOMER_URL = "https://work.weixin.qq.com/kfid/GOLF_KFID_PLACEHOLDER"
    fun getGolfCustomerUrl() =
         appConfigRes?.wxkf_url_golf?.let {
         return@let it
        }?: GOLF_CUSTOMER_URL

    const val MALL_CUSTOMER_URL = "https://work.weixin.qq.com/kfid/MALL_KFID_PLACEHOLDER"
    fun getMallCustomerUrl() =
        appConfigRes?.wxkf_url_mall?.let {
            return@let it
        }?: MALL_CUSTOMER_URL

    /**
     * 企业微信配置信息
     *           点开客服链接，打开的企业微信AppId
     */
    const val WXKF_CORP_ID = "WXKF_CORP_ID_PLACEHOLDER"
    fun getCorpId() =
        appConfigRes?.wxkf_corp_id?.let {
            return@let it
        }?: WXKF_CORP_ID

    // 跳转小程序配置信息
    /**
     *  GOLF_WXA_APP_ID：高尔夫小程序appId
     *  MALL_WXA_APP_ID：商城小程序appId
     *  GOLF_WXA_ORIGINAL_ID：高尔夫小程序原始ID
     *  MALL_WXA_ORIGINAL_ID：商城小程序原始ID
     */
    const val GOLF_WXA_APP_ID = "GOLF_WXA_APP_ID_PLACEHOLDER"
    fun getGolfWxaAppId() =
        appConfigRes?.golf_wxa_appid?.let {
            return@let it
        }?: GOLF_WXA_APP_ID

    const val MALL_WXA_APP_ID = "MALL_WXA_APP_ID_PLACEHOLDER"
    fun getMallWxaAppId() =
        appConfigRes?.mall_wxa_appid?.let {
            return@let it
        }?: MALL_WXA_APP_ID

    const val GOLF_WXA_ORIGINAL_ID = "GOLF_WXA_ORIGINAL_ID_PLACEHOLDER"
    fun getGolfWxaOriginalId() =
        appConfigRes?.golf_wxa_original_id?.let {
            return@let it
        }?: GOLF_WXA_ORIGINAL_ID

    const val MALL_WXA_ORIGINAL_ID = "MALL_WXA_ORIGINAL_ID_PLACEHOLDER"
    fun getMallWxaOriginalId() =
        appConfigRes?.mall_wxa_original_id?.let {
            return@let it
        }?: MALL_WXA_ORIGINAL_ID

    /**
     * Decoded during object initialization; when the decode yields null, every getter returns its
     * constant.
     */
    private var appConfigRes : AppConfigRes? =  CacheUtils.decodeParcelable("app_config", AppConfigRes::class.java)
}
