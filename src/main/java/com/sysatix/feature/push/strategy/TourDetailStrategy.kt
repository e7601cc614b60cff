/*
 * Handles tour push messages. It opens either the tour main screen or a single tour's detail, and
 * neither the parameter check nor login is overridden.
 */
package com.sysatix.feature.push.strategy

import android.content.Context
import android.text.TextUtils
import com.sysatix.entity.MessageInterface
import com.sysatix.feature.tour.TourDetailActivity
import com.sysatix.feature.tour.TourMainActivity

class TourDetailStrategy : BaseMessageStrategy() {
    override fun getMessageType(): Int {
        return StrategyType.TOUR
    }

    override fun operate(context: Context, message: MessageInterface) {
        // With no id, the tour main screen opens with the message's cityId. Otherwise that id
        // opens the tour detail screen.
        if(TextUtils.isEmpty(message.getMIdImp())) {
            TourMainActivity.startActivity(context, message.cityId)
        } else {
            TourDetailActivity.startActivity(context, message.getMIdImp()!!)
        }
    }
}
