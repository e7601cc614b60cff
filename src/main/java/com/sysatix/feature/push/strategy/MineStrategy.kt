/*
 * Handles MINE push messages by opening the main screen at tab index 4. No message fields are
 * read.
 */
package com.sysatix.feature.push.strategy

import android.content.Context
import com.sysatix.entity.MessageInterface
import com.sysatix.feature.MainActivity

class MineStrategy : BaseMessageStrategy() {
    override fun getMessageType(): Int {
        return StrategyType.MINE
    }

    override fun operate(context: Context, message: MessageInterface) {
        // 4：我的页签
        MainActivity.startActivity(context, 4)
    }
}
