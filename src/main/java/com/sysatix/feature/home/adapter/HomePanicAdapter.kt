/*
 * Binds each PanicBuy card with its image, title, a current price behind a deposit or sale label,
 * the original price, and a status area. In that area either the countdown widget or the status
 * text is visible, never both. The countdown callback switches the same two views to the ended
 * text when time runs out.
 */
package com.sysatix.feature.home.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.sysatix.R
import com.sysatix.core.extension.gone
import com.sysatix.core.extension.loadImage
import com.sysatix.core.extension.visible
import com.sysatix.entity.PanicBuy
import com.sysatix.feature.common.adapter.BaseAdapter
import com.sysatix.utils.PriceFormatHelper
import com.sysatix.utils.StringConversionUtils
import com.sysatix.widget.PanicCountDownWidget
import java.math.BigDecimal

class HomePanicAdapter : BaseAdapter<PanicBuy>(R.layout.item_home_panic) {
    override fun convert(helper: BaseViewHolder, item: PanicBuy?) {
        val imageView = helper.getView<ImageView>(R.id.iv_logo)
        // item!! throws on a null item before any view is bound, and the later lines rely on that
        // smart cast.
        imageView.loadImage(item!!.pic)
        helper.setText(R.id.title, item.title)
        // is_deposit is parsed to a boolean. True picks the deposit label and anything else picks
        // the sale-price label, which PriceFormatHelper places before the price.
        val flagText = if (StringConversionUtils.parseBoolean(item.is_deposit)) {
            "定金 ¥"
        } else {
            "抢购价 ¥"
        }
        helper.setText(R.id.current_price, PriceFormatHelper.formatPrice(price = item.price, pre = flagText))
        helper.setText(R.id.original_price, PriceFormatHelper.formatOriginalPrice(item.original_price))
        helper.setGone(R.id.original_price, item.originPrice > BigDecimal.ZERO)
        val status = helper.getView<TextView>(R.id.status)
        val countDownWidget = helper.getView<PanicCountDownWidget>(R.id.countDownWidget)
        // Only status "1" takes the countdown path. Any other status shows buy_start_time followed
        // by the start text.
        if (item.status == "1") {
            // A zero or negative endTimeDiff means no time is left, so no timer starts and the
            // ended text shows at once.
            if (item.endTimeDiff <= 0) {
                status.text = "活动已结束"
                countDownWidget.gone()
                status.visible()
            } else {
                // The callback captures this holder's status and widget views. When the countdown
                // ends, it hides the widget and shows the ended text, matching the branch above.
                countDownWidget.setHomeMillisUntilFinished(item.endTimeDiff, true,
                    object : CountDownTimerCallback {
                        override fun countDownTimerEnd(data: PanicBuy?) {
                            status.text = "活动已结束"
                            countDownWidget.gone()
                            status.visible()
                        }
                    })
                countDownWidget.visible()
                status.gone()
            }
        } else {
            countDownWidget.gone()
            status.visible()
            status.text = item.buy_start_time + "开抢"
        }
    }

    // 控件倒计时监听
    interface CountDownTimerCallback {
        /**
         * Invoked when a widget's countdown finishes. The implementation in convert ignores data.
         */
        fun countDownTimerEnd(data: PanicBuy?)
    }
}
