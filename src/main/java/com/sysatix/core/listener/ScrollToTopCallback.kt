/*
 * Declares one callback that asks its implementer to scroll to the top.
 */
package com.sysatix.core.listener

/**
 * 滚动到顶部
 */
interface ScrollToTopCallback {

    fun scrollToTop()
}
