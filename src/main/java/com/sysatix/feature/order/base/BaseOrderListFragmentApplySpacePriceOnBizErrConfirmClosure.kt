/*
 * Space price path: each invoke calls the held function once, with nothing before or after it.
 */
package com.sysatix.feature.order.base

/**
 * Forwards a business-error callback to the cannot-rebook handler, adding no logic.
 */
internal class BaseOrderListFragmentApplySpacePriceOnBizErrConfirmClosure(private val cannotRebook: () -> Unit): () -> Unit {
    override fun invoke() {
        cannotRebook()
    }
}
