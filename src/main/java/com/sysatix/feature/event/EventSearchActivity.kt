/*
 * Provides an event search screen that pages event results from the server, either for an eid
 * passed in the launch intent or for a keyword the user types. startActivity stores the eid as an
 * extra, initIntentData reads it back, and getResultListFragment builds the result fragment once
 * with that eid and a callback that keeps the last search key in history. onSearch forwards each
 * keyword to the fragment, which drops the eid and reloads from the first page. Tapping a result
 * opens its group screen, warns that it is full, or fetches dated slots into a calendar dialog
 * whose chosen date opens the matching event.
 */
package com.sysatix.feature.event

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.JsonObject
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseRecyclerAdapter
import com.sysatix.entity.EventBean
import com.sysatix.entity.resbody.GetEventListDataResBody
import com.sysatix.feature.common.dialog.LoadingControl
import com.sysatix.feature.common.dialog.ScheduleCalendarDialog
import com.sysatix.feature.event.adapter.EventListAdapter
import com.sysatix.feature.membership.BaseSearchActivity
import com.sysatix.utils.DialogUtil
import com.sysatix.utils.KeyboardUtils
import com.sysatix.utils.TimeUtils
import com.sysatix.view.ui.BaseListFragment
import com.sysatix.widget.EmptyLayout

import org.json.JSONObject

import kotlin.math.abs

class EventSearchActivity : BaseSearchActivity() {

    /**
     * Created only once, on the first getResultListFragment call; until then onSearch does nothing
     * because of the safe call.
     */
    private var fragmentEvent: EventSearchFragment? = null
    /**
     * Empty by default; a non-empty value lets results load without any keyword.
     */
    private var eid = ""

    override fun getResultListFragment(): Fragment {
        if (fragmentEvent == null){
            // The callback runs on every item click, so the search key is only kept in history
            // once a result is actually chosen.
            fragmentEvent = EventSearchFragment.getInstance(eid).setKeepLastKeyCallbackListener {
                keepLastKeyToHistory()
            }
        }
        return fragmentEvent!!
    }

    override fun onSearch(key: String) {
        fragmentEvent?.onSearch(key)
    }

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        // With an eid there is already something to list, so the results are shown without waiting
        // for a search.
        if (!TextUtils.isEmpty(eid)){
            showContent()
        }
    }

    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)
        // startActivity always writes this extra, with an empty string as its default.
        eid = intent.getStringExtra(BUNDLE_EID)!!
    }

    override fun getSearchDefaultHint(): String {
        return "请输入球场/城市名"
    }

    override fun getSearchType(): String {
        return "event_search"
    }

    /**
     *加载数据的fragment
     */
    class EventSearchFragment:BaseListFragment<EventBean>(){

        private var keepLastKeyCallback:(() -> Unit)? = null
        /**
         * Filter sent with every page request; onSearch clears it, so a keyword search is never
         * limited to the original eid.
         */
        private var eid: String? = ""
        private var keyword: String? = ""

        companion object{
            fun getInstance(eid:String?):EventSearchFragment{
                val fragment = EventSearchFragment()
                val bundle = Bundle()
                bundle.putString(BUNDLE_EID,eid)
                fragment.arguments = bundle

                return fragment
            }
        }

        override fun initArguments(bundle: Bundle) {
            super.initArguments(bundle)

            eid = bundle.getString(BUNDLE_EID)
        }

        fun setKeepLastKeyCallbackListener(keepLastKeyCallback:()->Unit):EventSearchFragment{
            this.keepLastKeyCallback = keepLastKeyCallback
            return this
        }
        override fun autoLoadingOnCreate(): Boolean {
            // Without an eid there is nothing to query yet, so the first load waits for a keyword.
            return !TextUtils.isEmpty(eid)
        }

        override fun createAdapter(): BaseRecyclerAdapter<EventBean> {
            return EventListAdapter(mContext)
        }


        override fun getEachListCount(): Int {
            // Page size, passed as eachListCount in each loadMore request.
            return 15
        }

        override fun isRefreshable(): Boolean {
            return false
        }

        /**
         * Example: dataType "event" with state "1" shows the full warning; "event" with any other
         * state opens the group screen for its id; any other dataType requests its dated slots.
         */
        override fun itemClick(position: Int, eventHomeBean: EventBean, view: View) {
            keepLastKeyCallback?.invoke()

            if ("event" == eventHomeBean.dataType) {
                if ("1" == eventHomeBean.state) {
                    showScheduleFull()
                    return
                } else {
                    EventDivideGroupActivity.startActivity(requireActivity(),eventHomeBean.id)
                }
            } else {
                getApplyEventSpace(eventHomeBean.id)
            }
        }

        private fun getApplyEventSpace(id:String){
            // The fragment itself is the loading view while the request runs.
            sendHttpPayRequest(api.applyEventSpace(id),object :AbstractRequestCallback<JsonObject>(){
                override fun onSuccess(res: JsonObject?, msg: String?) {
                    val calendarDialog = ScheduleCalendarDialog.getInstance()
                    calendarDialog.setCalendarPriceData(res)
                    // The response is parsed again as plain JSON and looked up as data.items keyed
                    // by TimeUtils.getSimpleDateString of the picked date; only an entry with an
                    // id opens the group screen, so a date with no entry does nothing. A missing
                    // data or items object makes the chained calls throw, and the catch only
                    // prints it.
                    calendarDialog.setOnDateClickListener { year, month, day, _ ->
                        calendarDialog.dismiss()

                        try {
                            val dataObj = JSONObject(res.toString()).optJSONObject("data")
                            val itemsDataObj = dataObj.optJSONObject("items")
                            val itemDataObj = itemsDataObj.optJSONObject(TimeUtils.getSimpleDateString(year, month, day))
                            if (null != itemDataObj && itemDataObj.has("id")){
                                EventDivideGroupActivity.startActivity(mContext as Activity,itemDataObj.optString("id"))
                            }
                        }catch (e:Exception){
                            e.printStackTrace()
                        }
                    }

                    calendarDialog.show(childFragmentManager)
                }

                override fun getLoadingView(): LoadingControl {
                    return this@EventSearchFragment
                }
            })
        }

        private fun showScheduleFull(){
            DialogUtil.showCommitDialog(mContext, getString(R.string.text_sweet_warn),"此活动报名人数已满！\n其他活动更精彩，欢迎报名！",getString(R.string.cancel),getString(R.string.determine),null)
        }

        override fun loadMore(offset: Int) {
            // The third argument is always empty; eid and keyword hold their current values, so
            // pages after the first use the same filter.
            sendHttpRequest(api.getEventListData(eid,keyword,"",offset,eachListCount),object :AbstractRequestCallback<GetEventListDataResBody>(){
                override fun onSuccess(res: GetEventListDataResBody?, msg: String?) {
                    (adapter as EventListAdapter).setKeyword(keyword)

                    onLoadResultData(res!!.items,offset)

                    // The size is read after the new page is merged, so the empty message appears
                    // only when no results exist at all.
                    if (0 == adapter.dataSize){
                        epLayout.setEmpty(getString(R.string.text_wait_for_event_plan))
                    }else{
                        epLayout.hideLoading()
                    }
                }

                override fun onBizErr(errorCode: String, errorMsg: String) {
                    super.onBizErr(errorCode, errorMsg)

                    // A business error replaces the list area with a retry message, whatever the
                    // offset.
                    epLayout.setEmpty("搜索失败,请稍后重试...")
                }

                override fun onBefore() {
                    super.onBefore()

                    // Only the first page shows the full loading state, so loading later pages
                    // does not hide rows already shown.
                    if (0 == offset){
                        epLayout.setLoadState(EmptyLayout.LoadingType.LOADING)
                    }
                }

            })
        }

        override fun initWidget(rootView: View) {
            super.initWidget(rootView)

            // Without an eid the screen starts by asking for a keyword.
            if (TextUtils.isEmpty(eid)){
                epLayout.setEmpty(mContext.getString(R.string.text_please_input_keyword))
            }
            epLayout.setOnRetryListener {
                // Retry is ignored when neither an eid nor a keyword is set, since there would be
                // nothing to search.
                if (TextUtils.isEmpty(eid) && TextUtils.isEmpty(keyword)){
                    return@setOnRetryListener
                }

                onRefresh()
            }

            lvList.addOnScrollListener(object :RecyclerView.OnScrollListener(){
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // Only a vertical move of more than 10 in one callback hides the keyboard, so
                    // small jitters leave it open.
                    if (abs(dy) > 10){
                        KeyboardUtils.hideKeyboard(requireActivity())
                    }
                }

            })
        }

        fun onSearch(keyword: String?) {
            this.keyword = keyword
            lvList.scrollToPosition(0)
            // Clearing the eid makes this and later requests filter by keyword alone.
            eid = ""
            onRefresh()
        }

    }

    companion object{
        private const val BUNDLE_EID = "bundle_eid"

        /**
         * The default empty eid opens a plain keyword search.
         */
        fun startActivity(context:Context,eid:String? = ""){
            val intent = Intent(context,EventSearchActivity::class.java)
            intent.putExtra(BUNDLE_EID,eid)
            context.startActivity(intent)
        }
    }
}
