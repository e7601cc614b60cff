/*
 * Constants for messages exchanged with JavaScript: JS_ACTION and JS_DATA name the message fields,
 * and each ACTION_ value is an action string compared as written, so its exact case (such as
 * "AppShare" or "VerifiCode") must be kept.
 */
package com.sysatix.feature.common

class CommonJSAction {

    companion object {
        /**
         * Keys for the action name and its payload within a message.
         */
        const val JS_ACTION = "action"
        const val JS_DATA = "data"

        const val DATA_NUMBER = "number"

        /**
         * 登录
         */
        const val ACTION_LOGIN = "login"


        /**
         * 拨打电话
         */
        const val ACTION_TEL = "tel"

        /**
         * 跳转页面
         */
        const val ACTION_JUMP = "jump"

        /**
         * 分享海报
         */
        const val ACTION_SHARE_POSTER = "AppShare"

        /**
         * 分享到其他商城
         */
        const val ACTION_SHARE_MALL = "shareMall"

        /**
         * 商品推荐
         */
        const val ACTION_RECOMMEND = "recommend"

        /**
         * 权益
         */
        const val ACTION_EQUITY = "equity"

        /**
         * 获取登录信息
         */
        const val ACTION_GET_LOGIN_INFO = "getLoginInfo"


        /**
         * 短信验证
         */
        const val ACTION_VERIFICODE = "VerifiCode"
    }
}
