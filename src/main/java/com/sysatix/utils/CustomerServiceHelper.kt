/*
 * Turns a page scene code and the signed-in user into the fields handed to customer service.
 * buildServiceMap reads the current user from GolfApplication.userViewModel, looks up the Chinese
 * page name for the scene with getStrDataByScene, and adds the label/value pairs from the request
 * content. The result is a map with "remarkName" and "nickName". getQueryParamValueByIndex is a
 * separate string helper that reads URL query parameters by position.
 */
package com.sysatix.utils

import androidx.core.net.toUri
import com.sysatix.GolfApplication
import com.sysatix.database.table.User
import com.sysatix.entity.ServiceUrlBean
import org.json.JSONObject

object CustomerServiceHelper {
    const val CHAT_ID = "YOUR_CHAT_ID"
    const val CHAT_ACCOUNT = "YOUR_CHAT_ACCOUNT"

    /**
     * Maps a numeric scene code to a Chinese page name. Codes with no branch, such as "13", "34"
     * and "40", give an empty string, and that string is still added as a segment in
     * buildServiceMap.
     */
    fun getStrDataByScene(scene: String): String {
        return when (scene) {
            "1" -> "首页"
            "2" -> "订场球场详情"
            "3" -> "订场列表"
            "4" -> "订场订单详情"
            "5" -> "订场填写订单"
            "6" -> "订场附加费用"
            "7" -> "订场订单追踪"
            "8" -> "订场开票历史"
            "9" -> "排期会员场"
            "10" -> "排期订单追踪"
            "11" -> "排期订单详情"
            "12" -> "练习场详情"
            "14" -> "抢购详情"
            "15" -> "抢购订单详情"
            "16" -> "抢购开票历史"
            "17" -> "旅游填写订单"
            "18" -> "旅游订单追踪"
            "19" -> "旅游订单详情"
            "20" -> "旅游附加费用"
            "21" -> "旅游开票历史"
            "22" -> "买卖委托"
            "23" -> "商城客服"
            "24" -> "商品详情"
            "25" -> "商城订单详情"
            "26" -> "查看物流"
            "27" -> "商城开票历史"
            "28" -> "商城申请售后超时"
            "29" -> "商城退货详情"
            "30" -> "我的足迹"
            "31" -> "我的收藏"
            "32" -> "收银台"
            "33" -> "排期填写订单"
            "35" -> "排期分组"
            "36" -> "排期订单售后"
            "37" -> "练习场售后详情"
            "38" -> "练习场填写订单"
            "39" -> "旅游订单售后"
            "41" -> "订场订单售后"
            "42" -> "练习场开票历史"
            else -> ""
        }
    }

    fun String.getQueryParamValueByIndex(index: Int): String? {
        val uri = this.toUri()
        val query = uri.query ?: return null
        if (query.isEmpty()) return null

        val params = query.split("&")
        return params.getOrNull(index)?.substringAfter("=", "")
    }


    fun buildServiceMap(serviceUrl: ServiceUrlBean): HashMap<String, String> {

        val map = HashMap<String, String>()
        // 处理最终展示的内容
        val dataList = java.util.ArrayList<String>()
        // 第一条：昵称-电话
        if (GolfApplication.userViewModel.mUser != null && GolfApplication.userViewModel.isLogin()) {
            // Nick_name is preferred over trueName. Missing values become "", so a signed-in user
            // always adds exactly two segments: name, then phone.
            val value = GolfApplication.userViewModel.mUser.value
            val userName = value?.nick_name ?: value?.trueName ?: ""
            dataList.add(userName)
            val mobile = value?.tel ?: ""
            dataList.add(mobile)
        }
        // 第二条：中文场景-（内容数组中label和value均不为空的项）
        dataList.add(getStrDataByScene(serviceUrl.scene))
        // Each content item is a JSONObject. A pair is kept only if both its label and its value
        // are non-empty, so half-filled items add nothing.
        serviceUrl.content?.forEach { item ->
            val label = item.optString("label", "")
            val v = item.optString("value", "")
            if (label.isNotEmpty() && v.isNotEmpty()) {
                dataList.add(label)
                dataList.add(v)
            }
        }

        // Example: nick "Li", tel "123", scene "2" and one item {label:"球场", value:"X"} give
        // "Li-123-订场球场详情-球场-X".
        map["remarkName"] = dataList.joinToString("-")
        // Unlike remarkName, this uses trueName only and does not check login. It falls back to
        // "".
        map["nickName"] = GolfApplication.userViewModel.mUser.value?.trueName ?: ""
        return map
    }

}
