/*
 * Shows the member groups already arranged for one team event as a list, one row per group, and
 * offers sharing from the toolbar. The event id arrives through startActivity and is read in
 * initIntentData. Both loadData and getShareData then send it with their requests. loadData
 * fetches every group in a single request and hands the rows to the base list. The share button
 * fetches share data and opens a share dialog, with a loading indicator shown while that request
 * runs.
 */
package com.sysatix.feature.team

import android.app.Activity
import android.content.Intent
import android.widget.TextView

import androidx.annotation.StringRes

import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseListActivity
import com.sysatix.entity.ShareBean
import com.sysatix.entity.TeamEventMemberObj
import com.sysatix.feature.common.dialog.ShareDialog
import com.sysatix.feature.team.adapter.EventGroupAdapter
import com.sysatix.utils.UiTools

/**
 * 球队已经安排好的分组列表
 */
class TeamEventGroupDetailActivity : BaseListActivity<List<TeamEventMemberObj>, EventGroupAdapter>() {

    companion object {
        /**
         * Intent extra key written by startActivity and read back by initIntentData.
         */
        private const val EXTRA_EVENT_ID = "event_id"

        @JvmStatic
        fun startActivity(fromActivity: Activity, eventId: Int) {
            val intent = Intent(fromActivity, TeamEventGroupDetailActivity::class.java)
            intent.putExtra(EXTRA_EVENT_ID, eventId)
            fromActivity.startActivity(intent)
        }
    }

    /**
     * Stays 0 when the extra is absent, and that 0 is then sent unchanged to both requests.
     */
    private var mEventId = 0

    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)
        mEventId = intent.getIntExtra(EXTRA_EVENT_ID, 0)
    }

    @StringRes
    override fun getBaseTitle() = R.string.text_event_group_detail

    override fun initToolbarMenu(tvBaseMenu: TextView) {
        UiTools.setupToolbarMenu(tvBaseMenu, 0, R.mipmap.ic_menu_share) {
            getShareData()
        }
    }

    private fun getShareData() {
        val call = api.getTeamEventMemberShare(mEventId)
        sendHttpRequest(call, object : AbstractRequestCallback<ShareBean>() {

            override fun onSuccess(res: ShareBean?, msg: String?) {
                // The !! throws if a success arrives with a null body.
                ShareDialog.getInstance(this@TeamEventGroupDetailActivity, res!!).show()
            }

            override fun onBefore() {
                super.onBefore()
                // onBefore and onAfter bracket the share request with the loading indicator.
                onLoad("")
            }

            override fun onAfter() {
                super.onAfter()
                onStopLoad()
            }
        })
    }

    /**
     * offset is not used, so every call reloads the whole group list in one request.
     */
    override fun loadData(offset: Int) {
        val call = api.getTeamEventMemberView(mEventId)
        sendHttpRequest(call, object : AbstractRequestCallback<List<List<TeamEventMemberObj>>>() {

            override fun onSuccess(res: List<List<TeamEventMemberObj>>?, msg: String?) {
                setResultData(res!!, true, false)
            }
        })
    }

    override fun getAdapter() = EventGroupAdapter()

    /**
     * Paired with the single-request load, since there is never a further page to fetch.
     */
    override fun hideLoadMoreEnd() = true
}
