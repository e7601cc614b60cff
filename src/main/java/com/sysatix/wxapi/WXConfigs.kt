/*
 * WeChat identifiers and customer-service chat links used by the sharing and chat code in WXUtils.
 */
package com.sysatix.wxapi

object WXConfigs {
    /**
     * AppId
     */
    const val APP_ID = "YOUR_WX_APP_ID"

    /**
     * 企业ID
     */
    const val CORP_ID = "YOUR_WX_CORP_ID"

    /**
     * 客服url
     */
    const val GOLF_CUSTOMER_URL = "https://work.weixin.qq.com/kfid/YOUR_GOLF_KFID"
    const val MALL_CUSTOMER_URL = "https://work.weixin.qq.com/kfid/YOUR_MALL_KFID"
}
