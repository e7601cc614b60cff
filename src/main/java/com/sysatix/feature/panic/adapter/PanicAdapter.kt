/*
 * Binds flash-sale entries to list rows, showing title, remark, image and a price whose label
 * depends on the deposit flag. Each row's state area shows either the countdown widget or the text
 * view, never both. Status "1" with time left runs the countdown, which switches the row to the
 * ended text when it finishes. Status "1" with no time left shows the ended text at once. Any
 * other status shows the start time followed by a suffix. The flag set through setRefreshStatus is
 * passed to every countdown started on a later bind.
 */
package com.sysatix.feature.panic.adapter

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

class PanicAdapter : BaseAdapter<PanicBuy>(R.layout.item_more_home_spike) {

    /**
     * This flag is read only when a countdown is started, so a change affects only rows bound
     * after it is set.
     */
    private var isRefresh = false

    fun setRefreshStatus(refreshStatus: Boolean) {
        this.isRefresh = refreshStatus
    }

    override fun convert(helper: BaseViewHolder, data: PanicBuy?) {
        data?.let {
            val tvState = helper.getView<TextView>(R.id.tv_state)
            val countDownView = helper.getView<PanicCountDownWidget>(R.id.cdv_widget)

            helper.setText(R.id.tv_name, it.title)
            helper.setText(R.id.tv_remark, it.remark)
            helper.getView<ImageView>(R.id.iv_logo).loadImage(it.pic)

            // A true is_deposit selects the deposit label and anything else selects the flash-sale
            // label; the label is used as the prefix for the formatted price.
            val unitPrice = if (StringConversionUtils.parseBoolean(it.is_deposit)) "定金 ¥" else "抢购价 ¥"
            helper.setText(R.id.tv_money, PriceFormatHelper.formatPrice(it.price, pre = unitPrice))
            helper.setText(R.id.tv_origin_price, PriceFormatHelper.formatOriginalPrice(it.original_price))
            helper.setGone(R.id.tv_origin_price, it.originPrice > BigDecimal.ZERO)

            if (it.status == "1") {
                if (it.endTimeDiff > 0) {
                    countDownView.visible()
                    tvState.gone()

                        // When the widget calls this callback, it switches this row's captured
                        // views to the ended state. Its data argument is not used.
                        countDownView.setMillisUntilFinished(it.endTimeDiff, isRefresh, object : CountDownTimerCallback {
                            override fun countDownTimerEnd(data: PanicBuy?) {
                                countDownView.gone()
                                tvState.visible()
                                tvState.text = "活动已结束"
                            }
                        })
                } else {
                    countDownView.gone()
                    tvState.visible()
                    tvState.text = "活动已结束"
                }
            } else {
                tvState.visible()
                countDownView.gone()
                tvState.text = it.buy_start_time + "开抢"
            }
        }
    }

    interface CountDownTimerCallback {
        fun countDownTimerEnd(data: PanicBuy?)
    }

}
