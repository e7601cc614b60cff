/*
 * Shows a bottom sheet with a booking's price details, the chosen date and a play-time picker, and
 * confirms a booking for the selected time. onCreate binds the layout, fills the info rows from
 * info, turns date into a labelled string through getSuffix and wires the clicks. Tapping the time
 * row opens a BookTimePopup. Its callback stores the picked time in selectBookTime, shows it and
 * checks the book button. The book button shows a toast while no time is chosen; otherwise it
 * dismisses this popup and then passes the time to bookListener.
 */
package com.sysatix.feature.space

import android.content.Context
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.sysatix.R
import com.sysatix.core.extension.toast
import com.sysatix.databinding.DialogBookInfoBinding
import com.sysatix.entity.SpaceBookPriceDetail
import com.sysatix.utils.ScreenUtils
import com.sysatix.utils.TimeUtils
import java.util.Calendar
import java.util.Locale

class BookInfoPopup(
    context: Context,
    var info: SpaceBookPriceDetail,
    var date: String,
    private var selectBookTime: String,
    private val bookListener: (selectBookTime: String) -> Unit,
    private var shareClickListener: (BookInfoPopup) -> Unit
) : BottomPopupView(context) {
    /**
     * Bound in onCreate, so touching it before onCreate throws an uninitialized-property error.
     */
    private lateinit var mBinding: DialogBookInfoBinding
    /**
     * Holds the most recently opened time picker so onDismiss can close it; it is null if no
     * picker was opened or after dismissal.
     */
    private var bookTimePopup: BasePopupView? = null

    override fun getMaxHeight(): Int {
        return ScreenUtils.getDialogMaxHeight(context)
    }

    /**
     * Closing the nested picker here keeps it from staying on screen after this popup is gone.
     */
    override fun onDismiss() {
        super.onDismiss()
        bookTimePopup?.dismiss()
        bookTimePopup = null
    }

    override fun getImplLayoutId() = R.layout.dialog_book_info

    override fun onCreate() {
        super.onCreate()
        mBinding = DialogBookInfoBinding.bind(popupImplView)
        // The button looks checked only when a preselected time came in; a later pick checks it
        // too. The click handler still checks selectBookTime itself.
        mBinding.tvBook.isChecked = !TextUtils.isEmpty(selectBookTime)
        mBinding.vClose.setOnClickListener { dismiss() }

        mBinding.itemBookExclude.setInfoWithNullCheck(info.exclude)
        mBinding.itemBookInclude.setInfoWithNullCheck(info.include)
        mBinding.itemBookRule.setInfoWithNullCheck(info.bookingRule)
        mBinding.itemBookRemark.setInfoWithNullCheck(info.remark)
        mBinding.itemCancelRule.setInfoWithNullCheck(info.cancelRule)

        // 将日期接口必须给的是yyyy-MM-dd，所以这里转换成'今天 明天 后天'的方式，界面更加好看
        val suffix = getSuffix(date)
        // The same labelled string is also passed to the time picker as its date header.
        mBinding.itemSelectDay.setInfo(
            suffix
        )

        mBinding.tvBookShare.setOnClickListener { shareClickListener(this) }

        // The grey hint is visible only while selectBookTime is empty.
        mBinding.itemSelectTime.run {
            infoTextView.setHintTextColor(ContextCompat.getColor(context, R.color.c_grey))
            infoTextView.hint = "请选择"
            setInfo(selectBookTime)
        }
        // Each tap builds a fresh picker seeded with the current selectBookTime, so the last
        // choice is shown as checked; only the newest instance is kept.
        mBinding.llSelectTime.setOnClickListener {
            // 选择打球时间
            bookTimePopup = XPopup.Builder(context)
                .asCustom(
                    BookTimePopup(
                        context,
                        info.timeOptions,
                        suffix,
                        selectBookTime
                    ) {
                        mBinding.tvBook.isChecked = true
                        mBinding.itemSelectTime.setInfo(it)
                        // The book button check and any picker opened later both read this field,
                        // so it must be updated here.
                        selectBookTime = it
                    }
                )
                .show()
        }
        mBinding.tvBook.setOnClickListener {
            // 预订按钮
            if (TextUtils.isEmpty(selectBookTime)) {
                "请先选择打球时间~".toast()
            } else {
                // dismissWith delays bookListener until the dismissal has run.
                dismissWith { bookListener(selectBookTime) }
            }

        }
    }

    // 将yyyy-MM-dd的日期转换为yyyy年MM月dd日，今天、明天、后天附加对应后缀
    private fun getSuffix(date: String): String {
        // Dates are compared as yyyy-MM-dd strings, so the time of day never affects the label.
        val sDateFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        val format = TimeUtils.getSafeDateFormat("yyyy年MM月dd日")
        val dateTime =
            format.format(sDateFormat.parse(date))
        val c =
            Calendar.getInstance(Locale.CHINESE)

        val today = sDateFormat.format(c.time)
        // Adding one to DAY_OF_YEAR rolls over month and year ends, so tomorrow and the day after
        // stay correct at a boundary.
        c.add(Calendar.DAY_OF_YEAR,1)
        val tomorrow = sDateFormat.format(c.time)
        c.add(Calendar.DAY_OF_YEAR,1)

        val afterTomorrow = sDateFormat.format(c.time)

        // A date equal to today's string gets "(今天)", one day ahead gets "(明天)", two days ahead
        // gets "(后天)". A past date or one three or more days ahead gets only the yyyy年MM月dd日 text.
        return if (date == today) {
            "$dateTime (今天)"
        } else if (date == tomorrow) {
            "$dateTime (明天)"
        } else if (date == afterTomorrow) {
            "$dateTime (后天)"
        }else{
            dateTime
        }
    }

}
