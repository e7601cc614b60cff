/*
 * Contract for pages that refresh on request, with refresh turned off by default.
 */
package com.sysatix.core.liveeventbus

/**
 * 全局事件刷新
 */
interface PageRefreshListener {

    fun onPageRefresh()

    fun pageRefreshEnable(): Boolean = false

    fun sentPageRefresh(tag: Class<*>)
}
