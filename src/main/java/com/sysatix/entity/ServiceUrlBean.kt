/*
 * Builds the scene payload for the online customer service and AI assistant: a scene code plus a
 * list of label/value JSON objects. buildParam reads the scene code from its first argument and
 * uses it to choose which labels to attach. It takes the values from the following arguments by
 * position and passes each pair to addParam, which appends it to the content. buildPlayTime is a
 * separate helper that joins a date and a time into one text.
 */
package com.sysatix.entity

import android.util.Log

import com.sysatix.entity.base.Entity
import com.sysatix.utils.TimeUtils

import java.util.ArrayList

import org.json.JSONObject

/**
 * 在线客服/AI助手 的serviceUrl参数
 */
data class ServiceUrlBean(
        val scene: String,
        val content: ArrayList<JSONObject>?
) : Entity() {

    /**
     * Chinese label texts written into the label field of each content entry. They are private, so
     * callers pick them only indirectly, through the scene code.
     */
    companion object {
        private const val KEY_BILL_ID = "账单编号"
        private const val KEY_BILL_AMOUNT = "账单金额"
        private const val KEY_BILL_STATUS = "账单状态"
        private const val KEY_ORDER_ID = "订单编号"
        private const val KEY_ORDER_NAME = "订单名称"
        private const val KEY_ORDER_AMOUNT = "订单金额"
        private const val KEY_ORDER_STATUS = "订单状态"
        private const val KEY_COURT_ID = "球场ID"
        private const val KEY_COURT_NAME = "球场名称"
        private const val KEY_TOUR_NAME = "旅游名称"
        private const val KEY_PLAY_TIME = "打球时间"
        private const val KEY_GOODS_ID = "商品ID"
        private const val KEY_GOODS_NAME = "商品名称"
        private const val KEY_PANIC_ID = "抢购ID"
        private const val KEY_PANIC_NAME = "抢购名称"
        private const val KEY_ASSOCIATE_ORDER_ID = "关联订单编号"
        private const val KEY_TOUR_PACK_ID = "旅游套餐ID"
        private const val KEY_DRIVING_RANGE_ID = "练习场ID"
        private const val KEY_DRIVING_RANGE_NAME = "练习场名称"

        /**
         * Appends one entry shaped as {label: key, value: value} to the end of the bean's content,
         * so entries keep the order of the calls. When content is null, the ?. call skips the
         * entry without error.
         */
        private fun addParam(scene1: ServiceUrlBean, key: String, value: String){
            val param = JSONObject()
            param.put("label", key)
            param.put("value", value)
            scene1.content?.add(param)
        }

        /**
         * The first argument is both the stored scene and the switch key. Every later value is
         * read by fixed position, so an empty call, or fewer arguments than the matched scene
         * reads, throws ArrayIndexOutOfBoundsException, while extra arguments are ignored. For
         * example, buildParam("5", "88", "Course A", "10:00") gives court ID 88, court name Course
         * A and play time 10:00, in that order.
         */
        fun buildParam(vararg params: String): ServiceUrlBean {
            // Content starts as an empty list, so the later addParam calls always have a list to
            // append to.
            val bean = ServiceUrlBean(params.get(0), ArrayList<JSONObject>())
            // Codes are matched as exact strings. "1", "22", "23" and any code not listed leave
            // the content empty.
            when (params.get(0)) {
                "1" -> {
                }
                "2", "3" -> {
                    // 平台运营推荐订单,自营推荐订单
                    addParam(bean, KEY_COURT_ID, params.get(1))
                    addParam(bean, KEY_COURT_NAME, params.get(2))
                }
                "4" -> {
                    // 商户积分兑换订单
                    addParam(bean, KEY_COURT_ID, params.get(1))
                    addParam(bean, KEY_COURT_NAME, params.get(2))
                    // Positions 3 to 5 carry the order ID, order status and play time, so this
                    // scene needs six arguments including the code. Scene "11" below reads the
                    // same six positions.
                    addParam(bean, KEY_ORDER_ID, params.get(3))
                    addParam(bean, KEY_ORDER_STATUS, params.get(4))
                    addParam(bean, KEY_PLAY_TIME, params.get(5))
                }
                "5" -> {
                    // 商户普通订单
                    addParam(bean, KEY_COURT_ID, params.get(1))
                    addParam(bean, KEY_COURT_NAME, params.get(2))
                    addParam(bean, KEY_PLAY_TIME, params.get(3))
                }
                "6", "20" -> {
                    // 账单中心（商户）, 结算下单(自营球场)
                    addParam(bean, KEY_BILL_ID, params.get(1))
                    addParam(bean, KEY_BILL_AMOUNT, params.get(2))
                    addParam(bean, KEY_BILL_STATUS, params.get(3))
                    addParam(bean, KEY_ASSOCIATE_ORDER_ID, params.get(4))
                }
                "7", "8", "16","18", "21", "27", "29" -> {
                    // 住宿订单, 积分商城服务券, 积分商城购物订单, 结算下单(营地酒店), 积分商城实物商品, 结算下单(分公司旅游), 结算下单(积分商城商品)
                    addParam(bean, KEY_ORDER_ID, params.get(1))
                }
                "9" -> {
                    // 商户预订下单
                    addParam(bean, KEY_COURT_ID, params.get(1))
                    addParam(bean, KEY_COURT_NAME, params.get(2))
                }
                "10" -> {
                    // 商户改价下单
                    addParam(bean, KEY_COURT_ID, params.get(1))
                    addParam(bean, KEY_COURT_NAME, params.get(2))
                    addParam(bean, KEY_BILL_ID, params.get(3))
                }
                "11" -> {
                    // 商户积分兑换下单
                    addParam(bean, KEY_COURT_ID, params.get(1))
                    addParam(bean, KEY_COURT_NAME, params.get(2))
                    addParam(bean, KEY_ORDER_ID, params.get(3))
                    addParam(bean, KEY_ORDER_STATUS, params.get(4))
                    addParam(bean, KEY_PLAY_TIME, params.get(5))
                }
                "12", "13" -> {
                    // 预约下单, 成功提示
                    addParam(bean, KEY_DRIVING_RANGE_ID, params.get(1))
                    addParam(bean, KEY_DRIVING_RANGE_NAME, params.get(2))
                }
                "14" -> {
                    // 抢购下单
                    addParam(bean, KEY_PANIC_ID, params.get(1))
                    addParam(bean, KEY_PANIC_NAME, params.get(2))
                }
                "15" -> {
                    // 抢购失败/抢购成功
                    addParam(bean, KEY_PANIC_ID, params.get(1))
                    addParam(bean, KEY_PANIC_NAME, params.get(2))
                    addParam(bean, KEY_ORDER_ID, params.get(3))
                    addParam(bean, KEY_ORDER_STATUS, params.get(4))
                }
                "17" -> {
                    // 旅游预订下单
                    addParam(bean, KEY_TOUR_PACK_ID, params.get(1))
                    addParam(bean, KEY_TOUR_NAME, params.get(2))
                }
                "19" -> {
                    // 旅游订单
                    addParam(bean, KEY_TOUR_NAME, params.get(2))
                    addParam(bean, KEY_ORDER_ID, params.get(3))
                    addParam(bean, KEY_ORDER_STATUS, params.get(4))
                }
                "22" -> {
                    // 商户申请商家计划/首店活动
                }
                "23" -> {
                    // 商户修改营业资质保证金
                }
                "24" -> {
                    // 积分商城商品详情
                    addParam(bean, KEY_GOODS_ID, params.get(1))
                    addParam(bean, KEY_GOODS_NAME, params.get(2))
                }
                "25", "26","28" -> {
                    // 积分商城,通用界面/离开提示弹窗, 订单详情
                    addParam(bean, KEY_ORDER_ID, params.get(1))
                    addParam(bean, KEY_ORDER_STATUS, params.get(2))
                }
                "30", "31", "33", "34" -> {
                    // 球场预约广告, 商户搜索广告, 球场动态广告, 商户出租广告
                    addParam(bean, KEY_COURT_ID, params.get(1))
                    addParam(bean, KEY_COURT_NAME, params.get(2))
                }
                "32", "41" -> {
                    // 首页最新的订单，购球卡最新 开通课程最新订单
                    addParam(bean, KEY_ORDER_ID, params.get(1))
                    addParam(bean, KEY_ORDER_AMOUNT, params.get(2))
                    addParam(bean, KEY_ORDER_NAME, params.get(3))
                }
                "37" -> {
                    // Unlike scenes "12", "13" and "38", scene "37" takes the driving range name
                    // at position 1 and no range ID.
                    addParam(bean, KEY_DRIVING_RANGE_NAME, params.get(1))
                    addParam(bean, KEY_ORDER_ID, params.get(2))
                }
                "38" -> {
                    // 练习场预约广告
                    addParam(bean, KEY_DRIVING_RANGE_ID, params.get(1))
                    addParam(bean, KEY_DRIVING_RANGE_NAME, params.get(2))
                }
                "42" -> {
                    // 结算下单(积分商城商品)
                    addParam(bean,KEY_ORDER_ID,params.get(1))
                }
            }
            // Content is never null here because the bean was built with a fresh list, so this log
            // line is always written. The list prints as bracketed JSON text.
            bean.content?.toString()?.let { Log.i("serviceUrlBean","scene=${bean.scene} content=${it}") }
            return bean
        }

        /**
         * Returns the date and time joined by one space. A date that already contains a hyphen is
         * passed through unchanged. Any other date is read with the pattern using 年, 月 and 日 and
         * rewritten as yyyy-MM-dd, so both input styles end in the same form.
         */
        fun buildPlayTime(date: String, time: String): String {
            if (date.contains("-")) {
                return "$date $time"
            } else {
                val toDate = TimeUtils.parseDate(date, "yyyy年MM月dd日")
                return TimeUtils.formatDate(toDate, "yyyy-MM-dd") +  " " + time
            }
        }
    }
}
