/*
 * Shows one event's tee-time slots or groups in two lists, open and full, and lets the user pick
 * one to either apply for the event or hand the choice back to the caller. initIntentData reads
 * the extras, initWidget builds adapters over the shared usable and disable lists and calls
 * getEventInfo, and its success path, setListData, refills those lists and the header. Picking an
 * open item writes selectedTeeTime and selectedTeeTimeId, which confirm either returns as a result
 * or sends through applyActivity. Pull-to-refresh clears the check and fetches again.
 * eventHomeDialogBean exists only after the first successful fetch, so code reading it must be
 * reached after that.
 */
package com.sysatix.feature.event

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.gyf.immersionbar.ImmersionBar
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseActivity
import com.sysatix.entity.ApplyEventBean
import com.sysatix.entity.BookingNoticeBean
import com.sysatix.entity.EventDivideList
import com.sysatix.entity.ShareBean
import com.sysatix.feature.common.dialog.EventBookingNoticeDialog
import com.sysatix.feature.common.dialog.LoadingControl
import com.sysatix.feature.common.dialog.ShareDialog
import com.sysatix.feature.event.adapter.GroupListAdapter
import com.sysatix.utils.StringConversionUtils
import com.sysatix.utils.UiTools
import com.sysatix.widget.EmptyLayout
import com.sysatix.widget.MyListView
import com.sysatix.widget.TMCommonRefreshHeader
import com.sysatix.wxapi.WXUtils

import `in`.srain.cube.views.ptr.PtrClassicFrameLayout
import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout

class EventDivideGroupActivity : BaseActivity() {

    private var mId: String? = null
    private var mShowName: String? = null
    /**
     * True only when the caller passed EXTRA_REQUEST_FOR_RESULT; it makes confirm return extras
     * instead of applying, keeps the intent's tee time, and hides cl_space_info.
     */
    private var requestForResult = false//是否需要返回选择结果

    /**
     * Both lists are cleared and refilled in place by setListData rather than reassigned, and the
     * adapters are then notified.
     */
    private val usable = mutableListOf<EventDivideList.UsableBean>() //可用列表
    private val disable = mutableListOf<EventDivideList.UsableBean>() //不可用列表

    /**
     * Assigned only in setListData; the notice click checks isInitialized before detailBean reads
     * it.
     */
    private lateinit var eventHomeDialogBean: EventDivideList//下单详情用到了
    /**
     * True when same_time_tee_off equals "T" in any case; it picks the group wording over the time
     * wording for toasts and the header.
     */
    private var sameTimeEvent: Boolean = false//对应同一时间所有用户都是一个的情况

    /**
     * Filled from the intent in result mode, from getSameTimeTeeOff after a fetch otherwise, and
     * by picking an open item.
     */
    private var selectedTeeTime: String = ""//当前选中的分组或者时间
    /**
     * Empty until an item is picked, except in result mode, where initWidget seeds it with
     * assistId.
     */
    private var selectedTeeTimeId: String = ""
    private var assistId: String = ""

    private var ableAdapter: GroupListAdapter? = null //可用列表的adapter
    private var disableAdapter: GroupListAdapter? = null//不可用列表的adapter

    override fun getBaseTitle(): Int {
        return R.string.text_divide_group
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_divide_group
    }

    override fun needToolbar(viewToolbar: Toolbar): Boolean {
        return false
    }

    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)
        requestForResult = this.intent.getBooleanExtra(EXTRA_REQUEST_FOR_RESULT, false)
        mId = intent.getStringExtra(BUNDLE_DIVIDER_ID)
        if (requestForResult) {
            // In result mode the assist id is unwrapped with !!, while a missing tee_time falls
            // back to an empty string.
            assistId = intent.getStringExtra(EXTRA_ASSIST_ID)!!
            selectedTeeTime = intent.getStringExtra(EXTRA_TEE_TIME) ?: ""
        }
        mShowName = this.intent.getStringExtra(EXTRA_SHOW_NAME)
        // An empty or absent value falls back to "F", the same format the showName getter
        // produces.
        if (TextUtils.isEmpty(mShowName)) {
            mShowName = "F"
        }
    }

    /**
     * @return T为选择显示姓名， F为选择不显示姓名
     */
    private val showName: String
        get() = if (findViewById<CheckBox>(R.id.cb_show_name).isChecked) "T" else "F"

    override fun initImmersionBar() {
        //Android 6.0以下不可以修改字体颜色
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            ImmersionBar.with(this)
                .statusBarColor(R.color.c_divider_group)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true, R.color.c_page_bg)
                .init()
        } else {
            // Without dark-font support the status bar keeps the same color but passes 0.5f as its
            // alpha argument and leaves the font alone.
            ImmersionBar.with(this)
                .statusBarColor(R.color.c_divider_group, 0.5f)
                .fitsSystemWindows(true, R.color.c_page_bg)
                .init()
        }
    }

    override fun initWidget(root: View) {
        super.initWidget(root)
        val mRefreshHeader = TMCommonRefreshHeader(mContext)
        findViewById<PtrClassicFrameLayout>(R.id.pt_layout).headerView = mRefreshHeader
        findViewById<PtrClassicFrameLayout>(R.id.pt_layout).addPtrUIHandler(mRefreshHeader)
        // Clearing the adapter's check before fetching again keeps the old highlight off the
        // reloaded rows.
        findViewById<PtrClassicFrameLayout>(R.id.pt_layout).setPtrHandler(object : PtrDefaultHandler() {
            override fun onRefreshBegin(frame: PtrFrameLayout) {
                if (ableAdapter != null) {
                    ableAdapter!!.clearCheck()
                }
                getEventInfo()
            }
        })

        // The checkbox starts from the caller's show-name flag, and showName later reads it back
        // as "T" or "F".
        findViewById<CheckBox>(R.id.cb_show_name).isChecked = StringConversionUtils.parseBoolean(mShowName)

        // In result mode the caller's assist id goes to the adapter and becomes selectedTeeTimeId,
        // so confirming with no new pick returns the original id together with the intent's tee
        // time.
        ableAdapter = GroupListAdapter(this, findViewById<ListView>(R.id.lv_ableList) as MyListView, usable, 1).apply {
            if (requestForResult) {
                setAssistId(assistId)
                selectedTeeTimeId = assistId
            }
        }

        disableAdapter = GroupListAdapter(this, findViewById<ListView>(R.id.lv_disableList) as MyListView, disable, 0)

        findViewById<MyListView>(R.id.lv_ableList).adapter = ableAdapter
        findViewById<MyListView>(R.id.lv_disableList).adapter = disableAdapter

        // Picking an open item updates both selection fields and the time shown in the header.
        ableAdapter!!.setOnItemClickListener(object : GroupListAdapter.OnItemClickListener {
            override fun onItemSelected(usableBean: EventDivideList.UsableBean) {
                selectedTeeTime = usableBean.time
                selectedTeeTimeId = usableBean.id.toString()
                findViewById<TextView>(R.id.tv_event_time).text = selectedTeeTime
            }

            // Only result mode with both fields filled returns RESULT_OK with id, time and show
            // name; every other case goes to applyActivity, which validates again.
            override fun onConfirm(usableBean: EventDivideList.UsableBean) {
                if (requestForResult && applyCheck()) {
                    val intent = Intent()
                    intent.putExtra(EXTRA_ASSIST_ID, selectedTeeTimeId)
                    intent.putExtra(EXTRA_TEE_TIME, selectedTeeTime)
                    intent.putExtra(EXTRA_SHOW_NAME, showName)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                } else {
                    applyActivity()
                }
            }
        })

        // Full slots cannot be chosen: picking one only shows a toast, and confirm does nothing.
        disableAdapter!!.setOnItemClickListener(object : GroupListAdapter.OnItemClickListener {
            override fun onItemSelected(usableBean: EventDivideList.UsableBean) {
                UiTools.showToast(if (sameTimeEvent) "该组报名已满,请选择其它分组" else "该时间点报名已满,请选择其它时间点")
            }

            override fun onConfirm(usableBean: EventDivideList.UsableBean) {}
        })
        // First fetch; its callback fills the lists and header, and later fetches come from
        // pull-to-refresh.
        getEventInfo()
        // The space info block is shown only when not in result mode.
        findViewById<View>(R.id.cl_space_info).visibility = if (requestForResult) View.GONE else View.VISIBLE

        // Reading the shareEvent property is what sends the share request, and only after
        // checkForLogin passes.
        findViewById<ImageView>(R.id.id_drag_view).setOnClickListener(DotOnclickListener.getDotOnclickListener {
            if (checkForLogin()) {
                shareEvent
            }
        })
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(DotOnclickListener.getDotOnclickListener {
            onBackPressed()
        })
        findViewById<TextView>(R.id.tv_notice).setOnClickListener(DotOnclickListener.getDotOnclickListener {
            // detailBean reads the lateinit eventHomeDialogBean, so before the first successful
            // getEventInfo null is passed instead and showOrderDetail ignores it.
            showOrderDetail(if (::eventHomeDialogBean.isInitialized) detailBean else null)
        })
    }

    /**
     * Each read sends a new share request for the event and the current selectedTeeTimeId. On
     * success it replaces 我 in the title with the share user name before opening the share dialog.
     */
    private val shareEvent: Unit
        get() {
            val observable = api.shareEvent(mId, selectedTeeTimeId)
            sendHttpRequest(observable, object : AbstractRequestCallback<ShareBean>(this@EventDivideGroupActivity) {
                override fun onSuccess(res: ShareBean, msg: String) {
                    res.title = res.title.replace("我", WXUtils.getShareUserName().toString())
                    ShareDialog.getInstance(this@EventDivideGroupActivity, res).show()
                }
            })
        }

    /**
     * Both the time and its id must be non-empty; otherwise the toast asks for a group or a tee
     * time, depending on sameTimeEvent.
     */
    private fun applyCheck(): Boolean {
        var flag = false
        flag = if (!TextUtils.isEmpty(selectedTeeTime) && !TextUtils.isEmpty(selectedTeeTimeId)) {
            true
        } else {
            UiTools.showToast(if (sameTimeEvent) "请选择分组" else "请选择开球时间")
            false
        }
        return flag
    }

    /**
     * 报名操作
     */
    private fun applyActivity() {
        // The selection is validated before the login check, so the request is sent only when both
        // pass.
        if (applyCheck()) {
            if (checkForLogin()) {
                // The request carries both the tee time text and its id.
                val observable = api.applyEvent(mId, selectedTeeTime, selectedTeeTimeId)
                sendHttpRequest(observable, object : AbstractRequestCallback<ApplyEventBean>() {
                    override fun getLoadingView(): LoadingControl {
                        return this@EventDivideGroupActivity
                    }

                    override fun onSuccess(res: ApplyEventBean, msg: String) {
                        // The booking screen gets the server response, the notice built from
                        // eventHomeDialogBean, and the current show-name choice. A filled
                        // selectedTeeTimeId here comes from an item in the loaded list.
                        EventBookingActivity.startActivity(this@EventDivideGroupActivity, res, detailBean, showName)
                    }
                })
            }
        }
    }

    /**
     * 获取活动详情信息
     */
    private fun getEventInfo() {
        // The activity serves as the loading view for this request, and onAfter ends the
        // pull-to-refresh animation.
        val observable = api.getEventById(mId)
        sendHttpRequest(observable, object : AbstractRequestCallback<EventDivideList>() {
            override fun getLoadingView(): LoadingControl {
                return this@EventDivideGroupActivity
            }

            override fun onSuccess(res: EventDivideList, msg: String) {
                setListData(res)
            }

            override fun onAfter() {
                super.onAfter()
                findViewById<PtrClassicFrameLayout>(R.id.pt_layout).refreshComplete()
            }
        })
    }

    /**
     * 设置分组列表数据
     */
    private fun setListData(response: EventDivideList) {
        // Kept for the notice dialog and the booking screen, both of which read it through
        // detailBean.
        eventHomeDialogBean = response
        sameTimeEvent = response.same_time_tee_off.equals("T", ignoreCase = true)
        //先清空，处理刷新
        usable.clear()
        disable.clear()
        //可用组列表
        usable.addAll(eventHomeDialogBean.time_list_array.usable)
        //不可用列表
        disable.addAll(eventHomeDialogBean.time_list_array.disable)

        // Only when both lists come back empty is the empty state shown; otherwise its loading
        // view is hidden.
        if (usable.size == 0 && disable.size == 0) {
            findViewById<EmptyLayout>(R.id.ep_layout).setEmpty()
        } else {
            findViewById<EmptyLayout>(R.id.ep_layout).hideLoading()
        }

        // time_certain is parsed to a flag and given to the open-list adapter together with
        // time_notice.
        val timeNotice = StringConversionUtils.parseBoolean(eventHomeDialogBean.time_certain)

        ableAdapter!!.setTimeNotice(timeNotice, eventHomeDialogBean.time_notice)
        ableAdapter!!.notifyDataSetChanged()
        disableAdapter!!.notifyDataSetChanged()
        // Result mode keeps the tee time that came from the intent. Otherwise a same-time event
        // shows its shared time, and other events clear the header time until a pick is made.
        if (!requestForResult) {
            selectedTeeTime = getSameTimeTeeOff(eventHomeDialogBean)
        }

        // These header controls stay hidden until the first data arrives.
        findViewById<View>(R.id.id_drag_view).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_select_kind).setText(if (sameTimeEvent) R.string.text_please_select_group else R.string.text_please_select_time)
        findViewById<View>(R.id.tv_select_kind).visibility = View.VISIBLE
        findViewById<View>(R.id.ll_show_name).visibility = View.VISIBLE

        findViewById<TextView>(R.id.tv_event_date).text = response.event_date
        findViewById<TextView>(R.id.tv_event_title).text = response.title
        findViewById<TextView>(R.id.tv_event_time).text = selectedTeeTime

        findViewById<EmptyLayout>(R.id.ep_layout_content).hideLoading()

    }

    /**
     * 展示报名须知信息
     */
    private fun showOrderDetail(mDetailBean: BookingNoticeBean?) {
        // A null notice, passed before any data has loaded, shows no dialog.
        if (mDetailBean == null) return
        EventBookingNoticeDialog(mContext, mDetailBean).show()
    }

    /**
     * 获取报名须知信息
     */
    private val detailBean: BookingNoticeBean
        get() = BookingNoticeBean.Builder()
            .setAwards(eventHomeDialogBean.awards)
            .setCancelRules(eventHomeDialogBean.cancel_rule)
            .setExpendInclude(eventHomeDialogBean.include)
            .setPrivilege(eventHomeDialogBean.privilege)
            .setProcess(eventHomeDialogBean.process)
            .setRemark(eventHomeDialogBean.remark)
            .build()


    /**
     * 获取同一时间活动的时间
     */
    private fun getSameTimeTeeOff(bean: EventDivideList?): String {

        // Only same-time events have one shared time; the rest return "" here.
        if (!sameTimeEvent) {
            return ""
        }

        // The first open slot's time wins, then the first full slot's time. For example, an empty
        // open list and a full list whose first time is "08:00" return "08:00", and two empty
        // lists return "".
        if (bean!!.time_list_array.usable.size > 0) {
            return bean.time_list_array.usable[0].time
        } else if (bean.time_list_array.disable.size > 0) {
            return bean.time_list_array.disable[0].time
        }

        return ""
    }


    companion object {

        /**
         * BUNDLE_ASSIST_ID and EXTRA_ASSIST_ID hold the same key string, so both name the same
         * extra.
         */
        const val BUNDLE_ASSIST_ID = "assist_id"
        const val BUNDLE_DIVIDER_ID = "bundle_divider_id"
        const val EXTRA_REQUEST_FOR_RESULT = "request_for_result"
        const val EXTRA_SHOW_NAME = "show_name"
        const val EXTRA_TEE_TIME = "tee_time"
        const val EXTRA_ASSIST_ID = "assist_id"

        /**
         * Starts the normal mode with only the event id: no preselection, and a confirm applies
         * directly.
         */
        fun startActivity(fromActivity: Activity, actId: String?) {
            val intent = Intent(fromActivity, EventDivideGroupActivity::class.java)
            intent.putExtra(BUNDLE_DIVIDER_ID, actId)
            fromActivity.startActivity(intent)
        }

        /**
         * Starts result mode. RESULT_OK returns the chosen id, tee time and show name under the
         * same keys used here.
         */
        @JvmStatic
        fun startActivityForResult(fromActivity: Activity, id: String?, tee_time: String?, assist_id: String, showName: String?, requestCode: Int) {
            val intent = Intent(fromActivity, EventDivideGroupActivity::class.java)
            intent.putExtra(EventDivideGroupActivity.BUNDLE_DIVIDER_ID, id)
            intent.putExtra(EXTRA_TEE_TIME, tee_time)
            intent.putExtra(EXTRA_REQUEST_FOR_RESULT, true)
            intent.putExtra(EXTRA_SHOW_NAME, showName)
            intent.putExtra(EXTRA_ASSIST_ID, assist_id)
            fromActivity.startActivityForResult(intent, requestCode)
        }
    }

}
