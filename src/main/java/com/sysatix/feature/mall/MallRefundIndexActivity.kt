/*
 * Lists after-sale refunds page by page, optionally for one order. BaseListActivity calls loadData
 * with an offset. Each call asks mallRefundIndex for 10 records and passes them to setResultData,
 * where offset 0 replaces the list and parsed moreData controls further loading. Page refresh is
 * enabled, so onPageRefresh reloads from offset 0. Tapping a row opens MallRefundDetailActivity
 * with that row's refund_no.
 */
package com.sysatix.feature.mall

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseListActivity
import com.sysatix.entity.resbody.BaseListResBody
import com.sysatix.entity.resbody.Refund
import com.sysatix.feature.mall.adapter.MallRefundIndexAdapter
import com.sysatix.utils.StringConversionUtils

/**
 * 商城-售后列表
 */
class MallRefundIndexActivity : BaseListActivity<Refund, MallRefundIndexAdapter>() {

    /** 传递过来的订单编号，可为空 */
    private var mOrderNo: String? = null

    companion object {

        private const val BUNDLE_ORDER_NO = "bundle_order_no"

        /**
         * When orderNo is left as null, getStringExtra returns null, and mOrderNo is passed to the
         * API unchanged.
         */
        fun startActivity(activity: Activity, orderNo: String? = null) {
            val intent = Intent(activity, MallRefundIndexActivity::class.java)
            intent.putExtra(BUNDLE_ORDER_NO, orderNo)
            activity.startActivity(intent)
        }
    }

    override fun getBaseTitle() = R.string.title_mall_refund_index

    override fun getAdapter() = MallRefundIndexAdapter()

    override fun getItemDecoration(): RecyclerView.ItemDecoration? = null

    override fun pageRefreshEnable() = true

    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)
        mOrderNo = intent.getStringExtra(BUNDLE_ORDER_NO)
    }

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        // The position indexes mAdapter.data directly to find the tapped refund.
        mAdapter.setOnItemClickListener { _, _, position ->
            MallRefundDetailActivity.startActivity(this@MallRefundIndexActivity, mAdapter.data[position].refund_no)
        }
    }

    override fun onPageRefresh() {
        super.onPageRefresh()
        // Offset 0 makes setResultData treat the response as a fresh first page.
        loadData(0)
    }

    override fun loadData(offset: Int) {
        // Page size is fixed at 10. For example, offset 0 fetches the first ten and marks the
        // result as first page; any other offset is treated as a following page.
        val observable = api.mallRefundIndex(offset, 10, mOrderNo)
        sendHttpRequest(observable, object : AbstractRequestCallback<BaseListResBody<Refund>>(this) {
            override fun onSuccess(res: BaseListResBody<Refund>?, msg: String?) {
                super.onSuccess(res, msg)
                // A null response body throws here because of the non-null assertion. moreData is
                // converted with StringConversionUtils.parseBoolean.
                setResultData(res!!.items, offset == 0, StringConversionUtils.parseBoolean(res.moreData))
            }
        })
    }
}
