/*
 * Lists bills page by page under filter tabs supplied by the server, and a row opens that bill's
 * detail or payment screen. initData fetches the tab menu, and rebuilding the tabs selects the
 * first one, whose listener stores its value in selectedMenu and loads page zero. Further pages
 * come from the adapter's load-more callback, which uses the number of rows already held as the
 * offset. Pull-to-refresh reloads from zero for the current tab.
 */
package com.sysatix.feature.common

import android.app.Activity
import android.content.Intent
import android.view.View

import com.google.android.material.tabs.TabLayout
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseActivity
import com.sysatix.entity.BillBean
import com.sysatix.entity.LabelValueBean
import com.sysatix.entity.resbody.BaseListResBody
import com.sysatix.entity.resbody.BillMenuResBody
import com.sysatix.entity.resbody.BillOrderListBean
import com.sysatix.feature.common.adapter.BillAdapter
import com.sysatix.feature.common.adapter.BillOrderListAdapter
import com.sysatix.feature.payment.CommonPayActivity
import com.sysatix.utils.StringConversionUtils
import com.sysatix.widget.EmptyLayout
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import kotlinx.android.synthetic.main.fragment_common_order_list.*

class BillOrderListActivity : BaseActivity() {

    // Filled only by getBillMenu. The tab listener indexes it by tab position, so the tabs and
    // menus must keep the same length and order.
    lateinit var menus: ArrayList<LabelValueBean>
    // Sent as the filter in every list request. It stays empty until the menu loads, so a refresh
    // before that sends an empty filter.
    var selectedMenu: String = ""

    companion object {
        fun startActivity(activity: Activity) {
            activity.startActivity(Intent(activity, BillOrderListActivity::class.java))
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_common_order_list

    override fun getBaseTitle(): Int = R.string.title_bill

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        tab_order_state.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Clearing the rows first keeps the previous tab's bills off screen while the new
                // tab's first page loads.
                selectedMenu = menus[tab!!.position].value
                mBillOrderAdapter.setNewData(ArrayList())
                getBillOrderList(0)
            }

        })
        rv_order.addItemDecoration(HorizontalDividerItemDecoration.Builder(mContext)
                .colorResId(R.color.transparent)
                .sizeResId(R.dimen.divider_10)
                .build())
        mBillOrderAdapter.setEnableLoadMore(true)
        mBillOrderAdapter.emptyView = EmptyLayout(mContext).apply { setEmpty() }
        // The offset is the count of rows already loaded: with two pages of 10 held, the next
        // request asks for offset 20.
        mBillOrderAdapter.setOnLoadMoreListener({ getBillOrderList(mBillOrderAdapter.data.size) }, rv_order)
        mBillOrderAdapter.setOnItemClickListener { _, _, i -> BillOrderDetailActivity.startActivity(this, mBillOrderAdapter.data[i].bill_no) }
        rv_order.adapter = mBillOrderAdapter
    }

    override fun initData() {
        super.initData()
        getBillMenu()
    }

    override fun pageRefreshEnable(): Boolean = true

    override fun onPageRefresh() {
        super.onPageRefresh()
        getBillOrderList()
    }

    private fun getBillMenu() {
        sendHttpRequest(api.billMenu(), object : AbstractRequestCallback<BillMenuResBody>(this@BillOrderListActivity) {
            override fun onSuccess(res: BillMenuResBody?, msg: String?) {
                super.onSuccess(res, msg)
                // menus is assigned before any tab is added because adding the first tab to an
                // empty TabLayout selects it and fires onTabSelected, which reads menus.
                tab_order_state.removeAllTabs()
                menus = res!!.menu
                for (bean in menus) {
                    tab_order_state.addTab(tab_order_state.newTab().setText(bean.label))
                }
                tab_order_state.visibility = View.VISIBLE
                selectedMenu = menus[0].value
            }
        })
    }

    // The adapter is created with the activity, before initWidget runs, so initWidget can
    // configure it and attach it to rv_order.
    val mBillOrderAdapter = BillOrderListAdapter(object : BillAdapter.BillInterface {
        override fun pay(orderId: String) {
            CommonPayActivity.startActivity(this@BillOrderListActivity, orderId)
        }

        override fun callService(item: BillBean) {
        }

        override fun viewRefund(orderId: String, title: String) {
            RefundProcessActivity.startActivity(this@BillOrderListActivity, orderId, title)
        }
    })

    private fun getBillOrderList(offset: Int = 0) {
        // The page size is fixed at 10. An offset of 0 replaces the adapter's rows, and any other
        // offset appends the returned items.
        sendHttpRequest(api.billIndex(selectedMenu, offset, 10), object : AbstractRequestCallback<BaseListResBody<BillOrderListBean>>(this@BillOrderListActivity) {
            override fun onSuccess(res: BaseListResBody<BillOrderListBean>?, msg: String?) {
                super.onSuccess(res, msg)
                if (offset == 0) {
                    mBillOrderAdapter.setNewData(res!!.items)
                } else {
                    mBillOrderAdapter.addData(res!!.items)
                }
                // moreData from the server decides whether load-more stays armed
                // (loadMoreComplete) or shows its end state (loadMoreEnd).
                if (StringConversionUtils.parseBoolean(res.moreData)) mBillOrderAdapter.loadMoreComplete()
                else mBillOrderAdapter.loadMoreEnd()
            }
        })
    }

    override fun autoRefresh(): Boolean = false

}
