/*
 * Renders panic-buy items: a title with highlighted keywords, remark, image, tag, price, an
 * optional original price, and a time area that depends on the item's state. Items with status "1"
 * get a live countdown while endTimeDiff is positive and an ended label otherwise. All other items
 * show their start time split into month, day, hour and minute cells. isRefresh is set from
 * outside and passed on to each countdown widget.
 */
package com.sysatix.feature.panic.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.sysatix.R
import com.sysatix.core.extension.gone
import com.sysatix.core.extension.loadImage
import com.sysatix.core.extension.visible
import com.sysatix.databinding.ItemMoreHomeSpikeBinding
import com.sysatix.entity.PanicBuy
import com.sysatix.feature.common.adapter.BaseAdapter
import com.sysatix.feature.panic.interfaces.CountDownTimerCallback
import com.sysatix.utils.PriceFormatHelper
import com.sysatix.utils.TimeUtils
import com.sysatix.widget.PanicMainCountDownWidget
import com.sysatix.widget.roundview.RoundTextView
import java.math.BigDecimal

class PanicMainAdapter : BaseAdapter<PanicBuy>(R.layout.item_main_panic_spike) {

    /**
     * Used only as an argument to PanicMainCountDownWidget.setMillisUntilFinished on every bind.
     */
    private var isRefresh: Boolean = false

    fun setRefreshStatus(refreshStatus: Boolean) {
        this.isRefresh = refreshStatus
    }

    override fun getItemCount(): Int {
        return super.getItemCount()
    }

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, data: PanicBuy?) {
        if (data != null) {
            val llTime = helper.getView<LinearLayout>(R.id.llTime)
            val timeStatus = helper.getView<TextView>(R.id.tv_state)
            val tvMonthData = helper.getView<RoundTextView>(R.id.tvMonthData)
            val tvDayData = helper.getView<RoundTextView>(R.id.tvDayData)
            val tvHourData = helper.getView<RoundTextView>(R.id.tvHourData)
            val tvColon = helper.getView<ImageView>(R.id.tvColon)
            val tvTimesData = helper.getView<RoundTextView>(R.id.tvTimesData)

            val countDownView = helper.getView<PanicMainCountDownWidget>(R.id.countDownView)
            var title = data.title
            // Search markup is turned into coloured font tags before HTML parsing, e.g.
            // "<em>tea</em> set" becomes "<font color="#0693FE">tea</font> set".
            title = title.replace("<em>", "<font color=\"#0693FE\">").replace("</em>", "</font>")
            val htmlTxt = HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_MODE_COMPACT)
            helper.setText(R.id.tv_title, htmlTxt)
            helper.setText(R.id.tv_remark, data.remark)
            helper.getView<ImageView>(R.id.iv_logo).loadImage(data.pic)
            helper.setText(R.id.tv_tag, data.tag)
            helper.setText(R.id.tv_price, data.price)

            helper.setText(R.id.tv_origin_price, PriceFormatHelper.formatOriginalPrice(data.original_price))
            // Visibility of the original price is tied to originPrice being above zero, while the
            // text comes from original_price.
            helper.setGone(R.id.tv_origin_price, data.originPrice > BigDecimal.ZERO)

            if (data.status == "1") {
                // 活动进行中-展示倒计时
                if (data.endTimeDiff > 0) {
                    // 进行中

                    countDownView.visible()
                    llTime.gone()
                    // In-progress rows show only the countdown; the start-date cells and status
                    // label are hidden.
                    timeStatus.gone()
                    countDownView.setMillisUntilFinished(data.endTimeDiff, isRefresh,
                            object : CountDownTimerCallback {
                                // Runs when the countdown reaches zero and swaps this row's
                                // countdown for the same ended label as the branch below.
                                override fun countDownTimerEnd(data: PanicBuy?) {
                                    countDownView.gone()
                                    llTime.gone()
                                    timeStatus.visible()
                                    timeStatus.text = "活动已结束"
                                }
                            })
                } else {
                    // 结束
                    countDownView.gone()
                    llTime.gone()
                    timeStatus.visible()
                    timeStatus.text = "活动已结束"
                }

            } else {
                // Not-started rows hide the status label and countdown and leave only the date
                // cells.
                timeStatus.gone()
                countDownView.gone()
                // 未开
                val data: List<String> = TimeUtils.extractDateTimeInfo(data.buy_start_time)
                if (data.isNotEmpty()) {
                    llTime.visible()
                    // 长度4
                    val month: String = data[0] // 月
                    val day: String = data[1] // 日
                    val hour: String = data[2] // 时
                    val times: String = data[3] // 分
                    // An empty month or day leaves that cell's text as it was and does not hide
                    // it.
                    if (month.isNotEmpty()) {
                        tvMonthData.text = month
                    }
                    if (day.isNotEmpty()) {
                        tvDayData.text = day
                    }

                    // An empty hour or minute hides its cell and the shared colon. A non-empty
                    // value only sets the text and does not change visibility.
                    if (hour.isNotEmpty()) {
                        tvHourData.text = hour
                    } else {
                        tvHourData.visibility = View.GONE
                        tvColon.visibility = View.GONE
                    }
                    if (times.isNotEmpty()) {
                        tvTimesData.text = times
                    } else {
                        tvTimesData.visibility = View.GONE
                        tvColon.visibility = View.GONE
                    }
                } else {
                    llTime.gone()
                }
            }
        }
    }

}
