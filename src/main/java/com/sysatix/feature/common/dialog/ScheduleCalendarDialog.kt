/*
 * Shows a bottom calendar dialog whose days are enabled and labelled from a JSON price table.
 * onCreateDialog builds the view and then hands the stored date listener and price data to the
 * DoubleDateCalendarView. setOnDateClickListener therefore has to be called before the dialog is
 * created. setCalendarPriceData may be called before or after, because it redraws when the view
 * already exists. Each day is looked up in data.items under the date string from TimeUtils.
 */
package com.sysatix.feature.common.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView

import com.google.gson.JsonObject
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.utils.TimeUtils
import com.sysatix.widget.BaseCalendarView
import com.sysatix.widget.DatePickCalendarView
import com.sysatix.widget.DoubleDateCalendarView

import org.json.JSONObject

/**
 *自定义日历弹出框
 */
class ScheduleCalendarDialog : BaseDialogFragment() {

    private var calendarView: DoubleDateCalendarView? = null
    private var mIvClose: ImageView? = null
    private var mOnDateClickListener: BaseCalendarView.OnDateClickListener? = null
    private var priceData: JsonObject? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(),R.style.share_dialog_style)
        val view = View.inflate(context, R.layout.schedule_calendar_dialog, null)
        calendarView = view.findViewById(R.id.calendarView)
        mIvClose = view.findViewById(R.id.iv_close)
        dialog.setContentView(view)
        val dialogWindow = dialog.window!!
        dialogWindow.setGravity(Gravity.BOTTOM)
        dialog.setCancelable(true)
        initView()
        return dialog
    }

    private fun initView() {
        // mOnDateClickListener is read only here, so a listener set after the dialog is created is
        // not passed on to the calendar.
        calendarView!!.setOnDateClickListener(mOnDateClickListener)
        setDrawInfo()

        mIvClose!!.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            dismissAllowingStateLoss()
        })

    }

    private fun setDrawInfo() {
        try {
            // The whole parse is guarded: a null priceData, or a missing data or items object, is
            // caught below and leaves the calendar without draw info.
            val item = JSONObject(priceData.toString()).optJSONObject("data").optJSONObject("items")
            calendarView!!.setDrawInfo(object : DatePickCalendarView.AbstractDrawInfo() {
                override fun enable(year: Int, month: Int, day: Int): Boolean {
                    return try {
                        // A day is enabled only when it has an entry and that entry's state is not
                        // "1"; days absent from items stay disabled.
                        val data = item.optJSONObject(TimeUtils.getSimpleDateString(year, month, day))
                        (data != null && "1" != data.optString("state"))
                    } catch (e: Exception) {
                        e.printStackTrace()
                        false
                    }
                }

                override fun subText(year: Int, month: Int, day: Int): String {
                    return (try {
                        val data = item.optJSONObject(TimeUtils.getSimpleDateString(year, month, day))
                        if (data != null) {
                            // State "1" shows the fixed text in place of a price; any other state
                            // formats price with text_rmb_price.
                            if ("1" == data.optString("state")) {
                                "已满"
                            } else {
                                val price = data.optString("price")
                                getString(R.string.text_rmb_price, price)
                            }
                        } else null
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    })!!
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //外部设置价格数据
    //设置日历价格数据
    fun setCalendarPriceData(priceData: JsonObject?) {
        this.priceData = priceData
        // Before onCreateDialog runs there is no view, so the data is only stored here and
        // initView applies it later.
        if (calendarView != null) {
            setDrawInfo()
        }
    }


    fun setOnDateClickListener(onDateClickListener: BaseCalendarView.OnDateClickListener?) {
        mOnDateClickListener = onDateClickListener
    }

    companion object {
        fun getInstance(): ScheduleCalendarDialog {
            return ScheduleCalendarDialog()
        }
    }
}
