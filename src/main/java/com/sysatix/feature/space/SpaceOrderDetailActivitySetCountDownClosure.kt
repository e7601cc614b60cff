/*
 * Shows a live countdown to an order's payment deadline in the order detail screen's state text,
 * and refreshes the page when the countdown completes. Each tick rebuilds the text from the
 * deadline and the current clock, so a late or skipped tick still shows the right time.
 */
package com.sysatix.feature.space

import android.widget.TextView
import com.sysatix.R
import com.sysatix.entity.SpaceOrderDetail
import com.sysatix.utils.CountDownUtil
import java.text.DecimalFormat

class SpaceOrderDetailActivitySetCountDownClosure : CountDownUtil.CountDownListener {
    private val bean: SpaceOrderDetail
    private val activity: SpaceOrderDetailActivity

    constructor(bean: SpaceOrderDetail, activity: SpaceOrderDetailActivity) {
        this.bean = bean
        this.activity = activity
    }

    override fun onStart() {

    }

    override fun onCount(count: Long) {
        // Ignores count and works from payment_expire_at, which is in seconds, so it is scaled to
        // milliseconds before subtracting now; a negative or zero result makes every unit zero.
        val millis = bean.payment_expire_at.toLong() * 1000 - System.currentTimeMillis()
        val day = millis / (24 * 60 * 60 * 1000)
        val hour = millis % (24 * 60 * 60 * 1000) / (60 * 60 * 1000)
        val minute = (millis % (60 * 60 * 1000)) / (60 * 1000)
        val second = (millis % (60 * 1000)) / 1000
        val nf = DecimalFormat("00")
        val content = "剩余"
        val sb = StringBuilder(content)

        // Zero units are left out. For example, 90061000 ms gives 1 day, 1 hour, 1 minute and 1
        // second, shown as 剩余01天01小时01分01秒. With no time left, only 剩余 is shown.
        if (day > 0) {
            sb.append(nf.format(day) + "天");
        }
        if (hour > 0) {
            sb.append(nf.format(hour) + "小时");
        }
        if (minute > 0) {
            sb.append(nf.format(minute) + "分");
        }
        if (second > 0) {
            sb.append(nf.format(second) + "秒");
        }
        val tvOrderStateDesc = activity.findViewById<TextView>(R.id.tv_order_state_desc)
        tvOrderStateDesc.text = sb.toString()
    }

    override fun onComplete() {
        activity.onPageRefresh()
    }
}
