/*
 * Shows the current and next month as two calendar views under a week header, filled from a
 * schedule request for one area. Picking a date in either month opens the search screen for that
 * date. Once data is loaded and laid out, the scroll view animates down by the height of the days
 * already past this month. When the parent fragment implements CalendarList and the argument
 * allows it, the parent's floating view is shown when items arrive and hidden when there are none.
 */
package com.sysatix.feature.event

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver

import androidx.core.content.ContextCompat

import com.google.gson.JsonObject
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseFragment
import com.sysatix.utils.TransformerHelper

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.Calendar
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.fragment_event_calendar.*

import org.json.JSONObject

class EventCalendarFragment : BaseFragment() {

    /**
     * Set only when the parent fragment implements CalendarList; otherwise it stays null and
     * floating-view calls are skipped.
     */
    private var mView: CalendarList? = null

    /**
     * The labels run from Monday to Sunday, so the week header starts on Monday.
     */
    private val weekString = arrayOf("周一", "周二", "周三", "周四", "周五", "周六", "周日")
    private var mArea: String? = null
    private var canShowFloating = false//是否可以显示浮标

    override fun getLayoutId(): Int {
        return R.layout.fragment_event_calendar
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (parentFragment is CalendarList)
            mView = parentFragment as CalendarList
    }

    companion object {

        /**
         * The flag defaults to false, so the parent's floating view is left alone unless the
         * caller opts in.
         */
        fun getInstance(mArea: String?, can: Boolean = false): EventCalendarFragment {
            val arguments = Bundle()
            val eventCalendarFragment = EventCalendarFragment()
            arguments.putString("bundle_area", mArea)
            arguments.putBoolean("bundle_can_show_floating", can)
            eventCalendarFragment.arguments = arguments
            return eventCalendarFragment
        }
    }


    override fun initWidget(view: View) {
        super.initWidget(view)
        view_week.setWeekString(weekString)
        view_week.setmWeekendColor(ContextCompat.getColor(requireContext(), R.color.c_grey))
        view_calendar_current.setOnDatePickedListener {
            EventSearchActivity.startActivity(requireContext(), it)
        }
        view_calendar_next.setOnDatePickedListener {
            EventSearchActivity.startActivity(requireContext(), it)
        }
        canShowFloating = requireArguments().getBoolean("bundle_can_show_floating", false)
        mArea = requireArguments().getString("bundle_area")
        // The first view gets this month; the calendar then moves one month forward for the second
        // view. For example, December rolls over to January of the next year.
        val calendar = Calendar.getInstance()
        view_calendar_current.setCalendar(calendar)
        calendar.add(Calendar.MONTH, 1)
        view_calendar_next.setCalendar(calendar)
        /**
         * 请求赛程数据
         */
        Observable.timer(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The request starts 500 ms after setup and is delivered on the main thread,
                    // because refreshEventCalendar updates views.
                    refreshEventCalendar()
                }
    }

    private fun refreshEventCalendar() {
        sendHttpPayRequest(api.getEventCalendar(mArea), object : AbstractRequestCallback<JsonObject>() {
            override fun onSuccess(res: JsonObject?, msg: String?) {
                // Converts the Gson object through its string form so org.json can be used. Both
                // calendars receive the whole response, not just the items.
                val jsonObject = JSONObject(res.toString())
                val dataObject = jsonObject.optJSONObject("data")
                // optJSONObject returns null when "data" is missing, so dataObject is read with a
                // safe call here.
                val items = dataObject?.optJSONObject("items")
                // Both a missing data object and a missing items object end here with the
                // "schedule pending" message.
                if (items == null) {
                    view_empty.setEmpty("正在排期中,敬请期待!")
                    if (mView != null && canShowFloating) {
                        mView?.hideFloatingView()
                    }
                } else {
                    val viewTreeObserver = sc_view.viewTreeObserver
                    // The listener is registered before the calendars are filled, so the layout
                    // triggered by requestLayout starts the scroll. It removes itself on the first
                    // call, so the scroll runs only once.
                    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            viewTreeObserver.removeOnGlobalLayoutListener(this)
                            autoScrollDelay()
                        }
                    })
                    view_calendar_current.setCalendarDate(jsonObject)
                    view_calendar_next.setCalendarDate(jsonObject)
                    sc_view.requestLayout()
                    view_empty.hideLoading()
                    if (mView != null && canShowFloating) {
                        mView?.showFloatingView()
                    }
                }
            }

            // Only business errors show the failure text.
            override fun onBizErr(errorCode: String, errorMsg: String) {
                super.onBizErr(errorCode, errorMsg)
                view_empty.setEmpty("加载失败...")
            }
        })
    }

    /**
     * Scrolls to the pixel height of the current month's past days. The value is emitted once, and
     * the scroll starts 200 ms after it arrives, animating scrollY over one second.
     */
    internal fun autoScrollDelay() {
        Observable.create<Int> {
            //日历已过去天数的高度为滚动的y值
            it.onNext(view_calendar_current.getPastDayHeight())
            it.onComplete()
        }.compose(TransformerHelper.io_main())
                .subscribe {
                    // The scroll view is read with a safe call, since the view may be gone by the
                    // time the delayed post runs.
                    sc_view?.postDelayed({
                        val anim = ObjectAnimator.ofInt(sc_view, "scrollY", it)
                        anim.duration = 1000
                        anim.start()
                    }, 200)
                }
    }
}
