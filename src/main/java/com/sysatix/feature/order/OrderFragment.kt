/*
 * Shows one order list at a time inside fl_content, picked by a tab row, plus a badge with a bill
 * count. Tab taps, the sticky "event_order_switch_tab" bus event and the default set in initUI all
 * go through onOrderSelected. That method gets the child from getOrderFragment, which caches one
 * per type code, and swaps it in by hiding the current child. The bill count is fetched again on
 * every resume and on each "event_refresh_bill_quality" event.
 */
package com.sysatix.feature.order

import android.os.Bundle
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseBindingFragment
import com.sysatix.core.extension.show
import com.sysatix.databinding.FragmentOrderBinding
import com.sysatix.entity.resbody.BillPaymentQualityResBody
import com.sysatix.feature.common.BillOrderListActivity
import com.sysatix.feature.golfrange.GolfRangeOrderListFragment
import com.sysatix.feature.mall.MallOrderListFragment
import com.sysatix.feature.order.base.BaseOrderListFragment
import com.sysatix.utils.BarUtils

class OrderFragment : BaseBindingFragment<FragmentOrderBinding>() {

    /**
     * Tab position i maps to the code at index i, both in onTabSelected and when the bus event
     * looks up a tab with indexOf.
     */
    private val orderTypes = arrayListOf(
        "00",// 最新预约
        "03",//预定
        "02",//赛事
        "09",//抢点
        "11",//旅游
        "15",//商品
        "08",//练习场
    )

    private val fragmentMap = HashMap<String, BaseOrderListFragment<*>?>()

    private var currentFragment: BaseOrderListFragment<*>? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_order
    }

    override fun onSaveInstanceState(outState: Bundle) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sticky, so a switch posted before this view existed is still delivered. An unknown code
        // gives indexOf -1, so no tab is selected, but onOrderSelected still runs. Selecting a tab
        // also fires onTabSelected, and the second onOrderSelected call then does nothing because
        // currentFragment already matches.
        LiveEventBus.get<Any>("event_order_switch_tab").observeSticky(this) {
            val type = it as String
            mBinding.tlOrderType.getTabAt(orderTypes.indexOf(type))?.select()
            onOrderSelected(type)
        }
        observerEvent("event_refresh_bill_quality") {
            getBillQuality()
        }
    }

    override fun initUI() {
        super.initUI()
        BarUtils.addPaddingStatuesBarHeight(mBinding.root)
        mBinding.tlOrderType.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                onOrderSelected(orderTypes[tab!!.position])
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        // Shows the "00" list before any tab is tapped.
        onOrderSelected(orderTypes[0])
        mBinding.tvBill.setOnClickListener {
            BillOrderListActivity.startActivity(requireActivity())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Empties the cache so this instance builds new children rather than reusing earlier ones.
        fragmentMap.clear()
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        getBillQuality()
    }

    /**
     * 选择某个订单列表
     */
    private fun onOrderSelected(type: String) {
        val fragment = getOrderFragment(type)
        // Skips codes with no fragment, where newOrderFragment returned null, and reselecting the
        // visible child. A child that was already added is refreshed before it is shown again.
        if (fragment != null && currentFragment != fragment) {
            val t = childFragmentManager.beginTransaction()
            currentFragment?.apply { t.hide(this) }
            if (!fragment.isAdded) {
                t.add(R.id.fl_content, fragment)
            } else {
                // 先刷新一次列表
                fragment.onRefresh()
                t.show(fragment)
            }
            currentFragment = fragment
            // Allows the switch even after state has been saved, for example when a sticky event
            // arrives late.
            t.commitAllowingStateLoss()
        }
    }

    /**
     * 缓存取某个订单列表
     */
    private fun getOrderFragment(type: String): BaseOrderListFragment<*>? {
        var fragment: BaseOrderListFragment<*>? = fragmentMap[type]
        if (null == fragment) {
            fragment = newOrderFragment(type)
            fragmentMap[type] = fragment
        }
        return fragment
    }

    private fun newOrderFragment(type: String): BaseOrderListFragment<*>? {
        return when (type) {
            "00" -> LatestOrderListFragment()
            "15" -> MallOrderListFragment()
            "02" -> EventOrderListFragment()
            "03" -> SpaceOrderListFragment()
            "09" -> PanicOrderListFragment()
            "11" -> TourOrderListFragment()
            "12" -> DeliveryOrderListFragment()
            "08" -> GolfRangeOrderListFragment()
            else -> null
        }
    }

    private fun getBillQuality() {
        sendHttpRequest(api.billPaymentQuantity(), object : AbstractRequestCallback<BillPaymentQualityResBody>() {
            override fun onSuccess(res: BillPaymentQualityResBody?, msg: String?) {
                super.onSuccess(res, msg)
                // The badge shows only when quantity is above zero, so a count of 0 hides it.
                mBinding.tvBillQuality.text = res!!.quantity.toString()
                mBinding.tvBillQuality.show(res.quantity > 0)
            }
        })
    }

}
