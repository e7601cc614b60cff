/*
 * Mall goods detail strategy. It needs a non-empty mId, which is passed as the goods id to the
 * detail screen; signed-out users are let through.
 */
package com.sysatix.feature.push.strategy

import android.content.Context
import android.text.TextUtils
import com.sysatix.entity.MessageInterface
import com.sysatix.feature.mall.MallGoodsDetailActivity

class MallDetailStrategy : BaseMessageStrategy() {
    override fun getMessageType(): Int {
        return StrategyType.MALL_DETAIL
    }

    override fun checkParamsValid(message: MessageInterface): Boolean {
        return !TextUtils.isEmpty(message.getMIdImp())
    }

    override fun operate(context: Context, message: MessageInterface) {
        // Reached only after the mId check has passed.
        MallGoodsDetailActivity.startActivity(context, message.getMIdImp())
    }
}
