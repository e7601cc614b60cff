/*
 * Response-body holder for app configuration identifiers, Parcelable through @Parcelize so the
 * whole object can be passed between Android components.
 */
package com.sysatix.entity.resbody

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppConfigRes constructor(
    val wechat_appid: String,
    val alipay_appid: String,
    // 小程序
    val golf_wxa_appid: String,
    val golf_wxa_original_id: String,
    val mall_wxa_appid: String,
    val mall_wxa_original_id: String,
    val wxkf_corp_id: String,
    val wxkf_url_golf: String,
    val wxkf_url_mall: String
) : Parcelable
