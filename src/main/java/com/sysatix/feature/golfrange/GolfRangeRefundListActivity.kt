/*
 * Lists the refunds of one golf range order and lets the user open a refund or apply for a new
 * one. The order number arrives in the intent and drives every request. loadData fetches the list
 * in one call and also shows or hides the apply-refund area from the response. Pull-to-refresh
 * calls loadData again, which replaces the list.
 */
package com.sysatix.feature.golfrange

import android.content.Context
import android.content.Intent
import android.view.View
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseListActivity
import com.sysatix.core.extension.show
import com.sysatix.entity.GolfRangeRefundListItem
import com.sysatix.entity.resbody.GolfRangeRefundListResBody
import com.sysatix.feature.golfrange.adapter.GolfRangeRefundAdapter
import com.sysatix.widget.roundview.RoundTextView

class GolfRangeRefundListActivity : BaseListActivity<GolfRangeRefundListItem, GolfRangeRefundAdapter>() {

    companion object {

        private const val EXTRA_ORDER_NO = "order_no"

        fun startActivity(context: Context, orderNo: String) {
            var intent: Intent = Intent(context, GolfRangeRefundListActivity::class.java)
                .putExtra(EXTRA_ORDER_NO, orderNo)
            context.startActivity(intent)
        }
    }

    private lateinit var mOrderNo: String

    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)
        // Throws if the order number extra is missing, and loadData depends on it.
        mOrderNo = intent.getStringExtra(EXTRA_ORDER_NO)!!
    }

    override fun getBaseTitle(): Int {
        return R.string.view_refund
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_golf_range_refund_list
    }

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        // Applying starts from the same order number this screen was opened with.
        mainContent.findViewById<RoundTextView>(R.id.item_apply_refund).setOnClickListener(DotOnclickListener.getDotOnclickListener {
            GolfRangeApplyRefundActivity.startActivity(this, mOrderNo)
        })

        // Each row opens its details screen by refund_no, which that screen treats as its id.
        mAdapter.setOnItemClickListener { _, _, position ->
            GolfRangeRefundDetailsActivity.startActivity(this, mAdapter.data[position].refund_no)
        }
    }

    override fun loadData(offset: Int) {
        // The offset is ignored, so every load, including a refresh, requests the same whole list
        // for the order.
        sendHttpRequest(api.golfRangeRefundList(mOrderNo), object : AbstractRequestCallback<GolfRangeRefundListResBody>(this) {
            override fun onSuccess(res: GolfRangeRefundListResBody?, msg: String?) {
                super.onSuccess(res, msg)
                setResultData(res!!.list, true, false)
                // The refund area is shown or hidden on every load, so it follows refund_permitted
                // after a refresh too.
                findViewById<View>(R.id.fl_refund).show(res.refund_permitted)
            }
        })
    }

    override fun pageRefreshEnable(): Boolean {
        return true
    }

    override fun onPageRefresh() {
        super.onPageRefresh()
        loadData(0)
    }

    override fun getAdapter(): GolfRangeRefundAdapter {
        return GolfRangeRefundAdapter()
    }
}
