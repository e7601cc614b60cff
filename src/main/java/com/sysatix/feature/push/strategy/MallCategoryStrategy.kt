/*
 * Mall category strategy. With no parameter check and no sign-in, every message opens the goods
 * list using its categoryId and categoryName.
 */
package com.sysatix.feature.push.strategy

import android.content.Context
import com.sysatix.entity.MessageInterface
import com.sysatix.feature.mall.MallGoodsListActivity

class MallCategoryStrategy : BaseMessageStrategy() {
    override fun getMessageType(): Int {
        return StrategyType.MALL_CATEGORY
    }

    /**
     * The goods of the message's category, under its name, as the mall's category entries open
     * them.
     */
    override fun operate(context: Context, message: MessageInterface) {
        // These two values are read directly, not through the Imp helpers.
        MallGoodsListActivity.startActivity(context, message.categoryId, message.categoryName)
    }
}
