/*
 * Shows the record log of one refund, identified by the refund number passed in the intent. Every
 * loadData call ignores its offset and fetches the whole log in one request. Each result replaces
 * the list and reports no more data. MallTimeLineItemDecoration decorates the rows, and
 * hideLoadMoreEnd returns true.
 */
package com.sysatix.feature.mall

import android.app.Activity
import android.content.Intent

import androidx.recyclerview.widget.RecyclerView

import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseListActivity
import com.sysatix.entity.resbody.Item
import com.sysatix.entity.resbody.MallRefundLogResBody
import com.sysatix.widget.itemdecoration.MallTimeLineItemDecoration

/**
 * 商城-售后记录列表
 */
class MallRefundLogActivity : BaseListActivity<Item, LogAdapter>() {

    /** 售后单编号 */
    private lateinit var mRefundNo: String

    companion object {

        private const val BUNDLE_REFUND_NO = "bundle_refund_no"

        fun startActivity(activity: Activity, refundNo: String) {
            activity.startActivity(Intent(activity, MallRefundLogActivity::class.java).putExtra(
                BUNDLE_REFUND_NO, refundNo))
        }
    }

    override fun getBaseTitle() = R.string.title_refund_log

    override fun getAdapter() = LogAdapter()

    override fun getItemDecoration(): RecyclerView.ItemDecoration? = MallTimeLineItemDecoration(this)

    override fun hideLoadMoreEnd() = true

    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)
        // The non-null assertion throws if the extra is missing, so the screen must be started
        // with a refund number.
        mRefundNo = intent.getStringExtra(BUNDLE_REFUND_NO)!!
    }

    /**
     * Because the offset is unused, any further load request would fetch the same full log again.
     */
    override fun loadData(offset: Int) {
        val observable = api.mallRefundLog(mRefundNo)
        sendHttpRequest(observable, object : AbstractRequestCallback<MallRefundLogResBody>(this@MallRefundLogActivity) {
            override fun onSuccess(res: MallRefundLogResBody?, msg: String?) {
                super.onSuccess(res, msg)
                if (res != null) {
                    // Passing true replaces the list and false reports no more data; a null
                    // response leaves the current list unchanged.
                    setResultData(res.items, true, false)
                }
            }
        })
    }
}
