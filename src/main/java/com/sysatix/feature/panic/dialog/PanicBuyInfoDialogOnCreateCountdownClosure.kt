/*
 * Timer for the panic buy info dialog's commit button, ticking every second until the sale starts.
 * Far from the start the button shows the start date and time; in the last ten minutes it shows a
 * minutes-and-seconds countdown; at the end it shows the buy label.
 */
package com.sysatix.feature.panic.dialog

import android.os.CountDownTimer
import com.sysatix.feature.login.ButtonObservable
import com.sysatix.utils.TimeUtils
import java.text.DecimalFormat
import java.util.Date

/**
 * 抢购详情的倒计时
 */
class PanicBuyInfoDialogOnCreateCountdownClosure(futureMillis: Long, private val dialog: PanicBuyInfoDialog, private val startDate: Date, private val clickObservable: ButtonObservable)
    : CountDownTimer(futureMillis, 1000L) {

    //倒计时执行的方法
    override fun onTick(millisUntilFinished: Long) {
        // At ten minutes or more left, the button shows the start time rather than a countdown;
        // the ticking display only begins under ten minutes.
        if (millisUntilFinished >= 10 * 60 * 1000) {
            // The text stays the same on every tick until the ten-minute mark is reached.
            dialog.mBinding.btCommit.text = TimeUtils.formatDate(startDate, "MM月dd日 HH:mm") + " 开抢"
        } else {
            // Below ten minutes the hour part is always zero, so minutes and seconds suffice;
            // 125000 ms left gives 02 and 05, shown as "02:05".
            val leftMinutes = millisUntilFinished % 3600000 / 60000// 分钟
            val leftSeconds = millisUntilFinished % 60000 / 1000        // 秒

            // A new DecimalFormat is made on each tick. Its "00" pattern pads single digits, so 5
            // becomes 05.
            val reformat = DecimalFormat("00")
            dialog.mBinding.btCommit.text = "开抢倒计时：".plus(reformat.format(leftMinutes)).plus(":").plus(reformat.format(leftSeconds))
        }
    }

    /**
     * When the timer ends the button switches to the buy label and the observable is refreshed so
     * the button state is re-evaluated.
     */
    override fun onFinish() {
        dialog.mBinding.btCommit.text = "立即抢购"
        clickObservable.refresh()
    }
}
