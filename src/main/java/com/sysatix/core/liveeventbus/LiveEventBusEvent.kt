/*
 * Wraps LiveEventBus with shared event keys and per-page channels for refresh and finish signals.
 * A page channel's key is a fixed prefix plus the tag class's simple name, so a sender and an
 * observer reach each other only when they pass the same page class, or classes that share a
 * simple name. Refresh observers are bound to a LifecycleOwner. Finish observers are registered
 * forever and stay until removePageFinishObserver is called.
 */
package com.sysatix.core.liveeventbus

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 全局事件
 */
object LiveEventBusEvent {

    private const val EVENT_PAGE_FINISH = "event_page_finish"
    private const val EVENT_PAGE_REFRESH = "event_page_refresh"

    const val EVENT_UPDATE_PUSH_ID = "event_update_push_id"
    const val EVENT_LOGIN_SUCCESS = "event_login_success"
    const val EVENT_LOGIN_OUT = "event_login_out"
    const val EVENT_REFRESH_BILL_QUALITY = "event_refresh_bill_quality"
    const val EVENT_REFRESH_ORDER_LIST = "event_refresh_order_list"
    const val EVENT_REFRESH_DYNAMIC = "event_refresh_dynamic"
    const val EVENT_REFRESH_BALANCE = "event_update_balcance"
    const val EVENT_REFRESH_USER = "EVENT_REFRESH_USER"
    const val EVENT_PRACTICE_CITY_CHANGE = "EVENT_PRACTICE_CITY_CHANGE"
    const val EVENT_GLOBAL_CITY_CHANGE = "event_global_city_change"
    const val EVENT_ORDER_SWITCH_TAB = "event_order_switch_tab"
    const val EVENT_HOME_SWITCH_TAB = "event_home_switch_tab"
    const val EVENT_JUMP_MALL_HOME = "jump_mall_home"
    const val EVENT_MALL_ADDRESS_REFRESH = "event_mall_address_refresh"

    /**
     * 触发页面刷新
     * 谁触发 只有谁能收到
     * tag : 当前页面的实现类
     */
    fun sentPageRefresh(tag: Class<*>) {
        // Posts an empty string as a payload-free signal, so observers should react to the
        // delivery and not to the value.
        LiveEventBus.get<Any?>(getPageRefreshEvent(tag)).post("")
    }

    /**
     * 监听页面刷新事件
     * 自己触发 自己能收到
     * tag : 当前页面的实现类
     */
    fun observerPageRefresh(tag: Class<*>, owner: LifecycleOwner, observer: Observer<Any?>) {
        LiveEventBus.get<Any?>(getPageRefreshEvent(tag)).observe(owner, observer)
    }

    /**
     * Sends an empty-string payload on a shared key, and every observer of that key receives it.
     */
    fun postEvent(event: String) {
        LiveEventBus.get<Any?>(event).post("")
    }

    fun <T> postEvent(event: String, data: T) {
        LiveEventBus.get<T>(event).post(data)
    }

    /**
     * 触发关闭页面
     * 谁触发 只有谁能收到
     */
    fun sentPageFinish(tag: Class<*>) {
        LiveEventBus.get<Any?>(getPageFinishEvent(tag)).post("")
    }

    /**
     * 注册监听关闭事件
     */
    fun observerPageFinish(tag: Class<*>, observer: Observer<Any?>) {
        // observeForever ignores lifecycle, so the observer stays registered until
        // removePageFinishObserver is called with the same tag and observer.
        LiveEventBus.get<Any?>(getPageFinishEvent(tag)).observeForever(observer)
    }

    /**
     * 取消监听页面关闭事件
     * 销毁页面的时候 必须
     */
    fun removePageFinishObserver(tag: Class<*>, observer: Observer<Any?>) {
        LiveEventBus.get<Any?>(getPageFinishEvent(tag)).removeObserver(observer)
    }

    /**
     * 拼接监听页面关闭事件key值
     */
    private fun getPageFinishEvent(tag: Class<*>): String {
        // For example, a tag of class DetailActivity gives the key
        // "event_page_finish_DetailActivity".
        return EVENT_PAGE_FINISH + "_" + tag.simpleName
    }

    /**
     * 拼接 页面刷新key值
     */
    private fun getPageRefreshEvent(tag: Class<*>): String {
        return EVENT_PAGE_REFRESH + "_" + tag.simpleName
    }

}
