/*
 * Shows one area's events as a paged list inside EventFragment and tells that parent, through
 * CalendarList, whether the mode toggle should be visible. The area and the toggle flag arrive as
 * arguments from getInstance; the first page is requested after a 500 ms timer, and later pages
 * come through loadMore. Tapping a row either opens the event's group screen or, for other data
 * types, fetches available dates and shows them in a calendar dialog whose chosen day leads to the
 * same screen.
 */
package com.sysatix.feature.event

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import com.google.gson.JsonObject
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseRecyclerAdapter
import com.sysatix.entity.EventBean
import com.sysatix.entity.resbody.GetEventListDataResBody
import com.sysatix.feature.common.dialog.LoadingControl
import com.sysatix.feature.common.dialog.ScheduleCalendarDialog
import com.sysatix.feature.event.adapter.EventListAdapter
import com.sysatix.utils.DialogUtil
import com.sysatix.utils.TimeUtils
import com.sysatix.view.ui.BaseListFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.json.JSONObject

class EventListFragment : BaseListFragment<EventBean>() {

    private var mArea: String? = null
    /**
     * Set only when the parent implements CalendarList; otherwise it stays null and every call
     * through it is skipped.
     */
    private var mView: com.sysatix.feature.event.CalendarList? = null
    private var canShowFloating = false

    override fun initArguments(args: Bundle) {
        super.initArguments(args)
        mArea = args.getString(EventFragment.BUNDLE_AREA)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (parentFragment is com.sysatix.feature.event.CalendarList) {
            mView = parentFragment as com.sysatix.feature.event.CalendarList?
        }
    }

    override fun createAdapter(): BaseRecyclerAdapter<EventBean> {
        return EventListAdapter(mContext)
    }

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        canShowFloating = requireArguments().getBoolean(EventFragment.BUNDLE_CAN_SHOW_FLOATING, false)

        // Because autoLoadingOnCreate returns false, this delayed call is the only initial load;
        // offset 0 marks it as a refresh.
        addRequest(Observable.timer(500L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { loadMore(0) })
    }

    override fun itemClick(position: Int, eventHomeBean: EventBean, view: View) {
        if ("event" == eventHomeBean.dataType) {
            // State "1" means the event is full, so a notice is shown instead of opening it.
            if ("1" == eventHomeBean.state) {
                // 人数已满
                showScheduleFull()
            } else {
                EventDivideGroupActivity.startActivity(requireActivity(), eventHomeBean.id)
            }
        } else {
            val id = eventHomeBean.id
            getApplyEventSpace(id)
        }
    }

    override fun loadMore(offset: Int) {
        // Pages of 15 filtered only by mArea; the same 15 goes to onLoadResultData as the page
        // size.
        sendHttpRequest(api.getEventListData("", "", mArea, offset, 15),
                object : AbstractRequestCallback<GetEventListDataResBody?>() {
                    override fun onSuccess(res: GetEventListDataResBody?, msg: String?) {
                        onLoadResultData(res!!.items, offset == 0, 15)
                        // Checks the adapter after merging, so an empty later page keeps the list
                        // and the toggle; only an empty total shows the waiting text and hides the
                        // toggle.
                        if (adapter.getDataSize() == 0) {
                            epLayout!!.setEmpty(getString(R.string.text_wait_for_event_plan))
                            if (mView != null && canShowFloating) {
                                mView!!.hideFloatingView()
                            }
                        } else {
                            epLayout!!.hideLoading()
                            if (mView != null && canShowFloating) {
                                mView!!.showFloatingView()
                            }
                        }
                    }
                })
    }

    // 不自动加载
    override fun autoLoadingOnCreate(): Boolean {
        return false
    }

    private fun showScheduleFull() {
        DialogUtil.showCommitDialog(mContext, "此活动报名人数已满！\n其他活动更精彩，欢迎报名！", null)
    }

    private fun getApplyEventSpace(id: String) {
        sendHttpPayRequest(api.applyEventSpace(id),
                object : AbstractRequestCallback<JsonObject?>() {
                    override fun onSuccess(res: JsonObject?, msg: String?) {
                        val instance: ScheduleCalendarDialog = ScheduleCalendarDialog.getInstance()
                        instance.setCalendarPriceData(res)
                        // The dialog returns only the picked date; its entry is found again in the
                        // same response under data.items, keyed by the formatted date.
                        instance.setOnDateClickListener { year, month, day, isToday ->
                            instance.dismiss()
                            try {
                                val jsonObject = JSONObject(res.toString())
                                val dataJson = jsonObject.optJSONObject("data")
                                val itemsJson = dataJson.optJSONObject("items")
                                val itemObject = itemsJson.optJSONObject(TimeUtils.getSimpleDateString(year, month, day))
                                // A day with no entry, no id or state "1" does nothing beyond
                                // closing the dialog.
                                if (itemObject != null && itemObject.has("id") && "1" != itemObject.optString("state")) {
                                    EventDivideGroupActivity.startActivity((mContext as Activity?)!!, itemObject.optString("id"))
                                }
                            } catch (e: Exception) {
                                // Any failure while reading the response is only printed, so the
                                // dialog simply closes.
                                e.printStackTrace()
                            }
                        }
                        instance.show(childFragmentManager)
                    }

                    // The loading UI is the parent fragment's activity, which must implement
                    // LoadingControl.
                    override fun getLoadingView(): LoadingControl {
                        val activity = parentFragment!!.activity
                        return activity as LoadingControl
                    }
                })
    }

    companion object {
        /**
         * Builds the arguments that initArguments and initWidget read back.
         */
        fun getInstance(area: String?, showButton: Boolean): com.sysatix.feature.event.EventListFragment {
            val listFragment = com.sysatix.feature.event.EventListFragment()
            val args = Bundle()
            args.putString(EventFragment.BUNDLE_AREA, area)
            args.putBoolean(EventFragment.BUNDLE_CAN_SHOW_FLOATING, showButton)
            listFragment.arguments = args
            return listFragment
        }
    }
}
