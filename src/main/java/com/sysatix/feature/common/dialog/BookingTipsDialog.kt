/*
 * Bottom-sheet dialog that shows a booking's countdown to tee-off, hole info, limitations, invoice
 * remark and tee time, and holds the confirm button disabled while a countdown runs. initWidget
 * fills the views from book and bookingNoticeBean, wires the close and confirm buttons, then
 * starts CountDownUtil last. mCountListener drives the button through the shared tvTipsConfirm
 * field. Both buttons cancel the countdown before dismissing, but only confirm calls the callback.
 */
package com.sysatix.feature.common.dialog

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.sysatix.R
import com.sysatix.entity.BookingNoticeBean
import com.sysatix.entity.SpaceBook
import com.sysatix.utils.CountDownUtil
import com.sysatix.utils.HoleExtractor
import com.sysatix.utils.SpanUtils
import java.time.Duration
import java.time.LocalDateTime

class BookingTipsDialog(
    private val activity: FragmentActivity,
    val book: SpaceBook?,
    val bookingNoticeBean: BookingNoticeBean?,
    private val callback: ICallback?
) : BaseBottomSheetDialog(activity) {

    /**
     * Written by initWidget and read by mCountListener, so the listener's safe calls do nothing
     * until initWidget has run.
     */
    private var tvTipsConfirm: TextView? = null
    /**
     * Created in initWidget; both button handlers cancel it before the dialog closes.
     */
    private var instance: CountDownUtil? = null

    /**
     * Maps countdown events onto the confirm button: it is disabled on start, relabelled on each
     * tick and re-enabled on completion.
     */
    private val mCountListener: CountDownUtil.CountDownListenerImp = object :
        CountDownUtil.CountDownListenerImp() {
        override fun onCount(count: Long) {
            super.onCount(count)
            // 更新倒计时文字
            tvTipsConfirm?.text = "确认提交 ($count)"
        }

        override fun onStart() {
            super.onStart()
            // 开始倒计时时禁用确认按钮
            tvTipsConfirm?.isEnabled = false
        }

        override fun onComplete() {
            super.onComplete()
            // 完成后启用按钮并恢复文字
            tvTipsConfirm?.apply {
                isEnabled = true
                text = "确认提交"
            }
        }
    }
    override fun getLayoutId(): Int = R.layout.dialog_booking_tips

    override fun initWidget() {
        // 禁用外部点击关闭
        setCanceledOnTouchOutside(false)

        // 初始化控件
        val tvReminder = findViewById<TextView>(R.id.tv_reminder)
        val tvTipsTeeTime = findViewById<TextView>(R.id.tips_tee_time)
        val tvHoleType = findViewById<TextView>(R.id.tips_hole_type)
        tvTipsConfirm = findViewById<TextView>(R.id.tv_tips_confirm)
        val tvCloseDialog = findViewById<TextView>(R.id.tv_close_diaolog)
        val tvLimitation = findViewById<TextView>(R.id.tips_limitation)
        val tvInvoiceRemark = findViewById<TextView>(R.id.tv_invoiceRemark)
        val linearLayoutInvoiceRemark = findViewById<LinearLayout>(R.id.lltv_invoiceRemark)


        // 初始化倒计时工具
        instance = CountDownUtil(activity)

        // 绑定数据到UI（先判空book）
        book?.let {
            // 赛前提醒
            tvReminder?.text = getFormattedReminderText(it,mContext)
            // Notice fields are applied only when both book and the notice are non-null; otherwise
            // the layout's default texts stay and the invoice row's visibility is left as
            // inflated.
            bookingNoticeBean?.let { b ->

                if (!TextUtils.isEmpty(b.expendInclude) && HoleExtractor.containsHoleInfo((b.expendInclude))) {
                    // The hole text is replaced only when containsHoleInfo accepts expendInclude;
                    // otherwise the default text stays.
                    val postText = HoleExtractor.extractHoleInfo((b.expendInclude))
                    tvHoleType?.text = postText
                    tvHoleType?.setTextColor(mContext.getResources().getColor(R.color.c_1767FD))
                }
                //限制条件显示
                if (b.specialReminder != null && !b.specialReminder.isEmpty()) {
                    val specialReminderList: MutableList<String>? = b.specialReminder
                    // Joins the entries with "、", so ["A", "B"] becomes "A、B".
                    val resultString = java.lang.String.join(
                        "、",
                        specialReminderList
                    )

                    tvLimitation?.text = resultString
                    tvLimitation?.setTextColor(mContext.getResources().getColor(R.color.c_1767FD))
                }
                //发票说明显示
                if (!TextUtils.isEmpty(b.invoiceRemark)) {
                    linearLayoutInvoiceRemark?.setVisibility(View.VISIBLE)
                    tvInvoiceRemark?.text = b.invoiceRemark
                    tvInvoiceRemark?.setTextColor(mContext.getResources().getColor(R.color.c_1767FD))
                } else {
                    linearLayoutInvoiceRemark?.setVisibility(View.GONE)
                }
            }
            // 日期时间格式化
            val dateText = it.date_text
            // Takes the text after "年" up to and including "日", so "X年M月D日(W)" gives "M月D日";
            // without "年" the slice starts at index 0.
            val dateStr = dateText.substring(
                dateText.indexOf("年") + 1,
                dateText.indexOf("日") + 1
            )
            val day = dateText.substring(
                dateText.indexOf("日") + 1,
                dateText.length
            )
            // The part after "日", such as "(W)", loses its parentheses and becomes "W".
            val dateStr2 = day.replace("(", "").replace(")", "")
            // Date, weekday and time are appended as plain spans separated by spaces.
            tvTipsTeeTime?.text = SpanUtils()
                .append(dateStr)
                .append(" $dateStr2 ")
                .append(" ${it.time} ")
                .create()
        }

        // 初始化按钮（默认禁用，等待倒计时结束）
        tvTipsConfirm?.isEnabled = false

        // 关闭按钮点击（带判空）
        tvCloseDialog?.setOnClickListener {
            // Stops the countdown before closing, so the listener is not left updating the button.
            instance?.cancel()
            this@BookingTipsDialog.dismiss()
        }

        // 确认按钮点击（带判空）
        tvTipsConfirm?.setOnClickListener {
            instance?.cancel()
            // With a null callback, confirm only closes the dialog.
            callback?.confirmCallback()
            dismiss()
        }

        // 开始5秒倒计时
        instance?.start(5000, mCountListener)
    }


    /**
     * 格式化打球提醒文本
     *
     * @param book 订单信息
     * @param context 上下文
     * @return 格式化后的提醒文本
     */
    fun getFormattedReminderText(book: SpaceBook, context: Context): CharSequence {
        // 构建打球时间
        val bookingTime: LocalDateTime = try {
            // The joined text must parse as an ISO local date-time, so date must be yyyy-MM-dd and
            // time HH:mm or HH:mm:ss; any parse failure returns "-".
            LocalDateTime.parse(book.date + "T" + book.time)
        } catch (e: Exception) {
            return "-"
        }

        // 计算当前时间与打球时间之间的时长
        val currentTime: LocalDateTime = LocalDateTime.now()
        // Positive only while the tee time is still ahead of the device clock.
        val duration: Duration = Duration.between(currentTime, bookingTime)

        // 如果打球时间已过或当前时间等于打球时间，返回"-"
        if (duration.isNegative || duration.isZero) {
            return "-"
        }

        var str = ""

        // 判断时间差是否大于等于1天
        if (duration.toDays() >= 1) {
            val days = duration.toDays()
            val lastDayHour = duration.toHours() % 24

            // 超过三天只显示天，否则显示天+小时
            str = when {
                days >= 3 -> "${days}天"
                lastDayHour > 0 -> "${days}天 ${lastDayHour}时"
                else -> "${days}天"
            }
        } else {
            val hours = duration.toHours()
            // Minutes are padded only when zero: 1 h 5 min gives "1时 5分", and 2 h 0 min gives "2时
            // 00分".
            if (hours >= 1) {
                // 大于1小时显示小时+分钟
                val minute = duration.toMinutes() % 60
                val minuteStr = if (minute == 0L) "00" else "$minute"
                str = "${hours}时 ${minuteStr}分"
            } else {
                // 时间差小于1小时
                if (duration.toMinutes() < 1) {
                    // 时间差小于1分钟，显示"即将开球，请尽快准备!"
                    val waringStr = SpanUtils()
                        .append("即将开球，请尽快准备!")
                        .setForegroundColor(ContextCompat.getColor(context, R.color.c_1767FD))
                        .create()
                    return waringStr
                }

                // 时间差大于1分钟，显示分钟+秒钟
                val minutes = duration.toMinutes()
                val second = duration.seconds % 60
                val secondStr = if (second == 0L) "00" else "$second"
                str = "${minutes}分 ${secondStr}秒"
            }
        }

        // 返回格式化后的文本（深灰标题+蓝色时间）
        return SpanUtils()
            .append("距打球还有 ")
            .setForegroundColor(Color.parseColor("#333333"))
            .append("${str}!")
            .setForegroundColor(ContextCompat.getColor(context, R.color.c_1767FD))
            .create()
    }



    /**
     * The confirm button calls confirmCallback only after the countdown has finished and then been
     * cancelled.
     */
    interface ICallback {
        fun confirmCallback()
        fun cancelCallback()
    }
}
