/*
 * Handles voucher push messages by opening the voucher screen. Login is required, and no message
 * fields are read.
 */
package com.sysatix.feature.push.strategy

import android.content.Context
import com.sysatix.entity.MessageInterface
import com.sysatix.feature.common.VoucherActivity

class VoucherStrategy : BaseMessageStrategy() {
    override fun getMessageType(): Int {
        return StrategyType.VOUCHER
    }

    override fun needLogin(): Boolean {
        return true
    }

    override fun operate(context: Context, message: MessageInterface) {
        VoucherActivity.startActivity(context)
    }
}
