/*
 * Shows the result screen after a payment: the formatted amount paid, a view-order button,
 * recommended items loaded from the API, and a back-to-mall button. initOrderInfo fills the order
 * id, cost and derived order type, both from the launch intent and from any later intent delivered
 * to this instance. initWidget relies on those fields being set first. The view-order button picks
 * its destination from the order type and closes this screen. Back always goes to the main screen
 * instead of returning to the previous one.
 */
package com.sysatix.feature.common

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseActivity
import com.sysatix.core.extension.show
import com.sysatix.core.liveeventbus.LiveEventBusEvent
import com.sysatix.entity.FireSaleBean
import com.sysatix.entity.FireSaleList
import com.sysatix.feature.MainActivity
import com.sysatix.feature.home.HomeFireSaleWidget
import com.sysatix.feature.home.MoreFireSalesActivity
import com.sysatix.feature.home.adapter.FireSalesAdapter
import com.sysatix.feature.mall.MallMainActivity
import com.sysatix.feature.order.OrderHelper
import com.sysatix.utils.GlobalCityUtils
import com.sysatix.utils.ListUtils
import com.sysatix.utils.PriceFormatHelper
import kotlinx.android.synthetic.main.activity_common_pay_success.*

class CommonPaySuccessActivity : BaseActivity() {

    // Both stay empty until initOrderInfo copies them from the intent.
    private var mOrderId: String = ""
    private var mPayCost: String = ""

    // [OrderType]
    private lateinit var mOrderType: String

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        initOrderInfo(intent)
    }

    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)
        initOrderInfo(intent)
    }

    private fun initOrderInfo(intent: Intent?) {
        // A null intent leaves the previous order info untouched.
        intent ?: return
        // Both extras must be present; startActivity always supplies them.
        mOrderId = intent.getStringExtra(BUNDLE_ORDER_ID)!!
        mPayCost = intent.getStringExtra(BUNDLE_PAY_COST)!!
        // The order type is derived from the order id rather than passed in the intent.
        mOrderType = OrderType.getOrderTypeBy(mOrderId)
    }

    override fun initWidget(mainContent: View) {
        tv_pay_cost.text = PriceFormatHelper.formatPrice(mPayCost)
        btn_view_order.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            // Types "09" and "15" open the main screen on tab index 3 and post an event carrying
            // the order type so that screen can switch to it; every other type opens the order
            // through OrderHelper.
            if (mOrderType == "09") {
                MainActivity.startActivity(this, 3)
                LiveEventBusEvent.postEvent("event_order_switch_tab", OrderType.getOrderTypeBy(mOrderId))
            } else if (mOrderType == "15") {
                MainActivity.startActivity(this, 3)
                LiveEventBusEvent.postEvent("event_order_switch_tab", OrderType.getOrderTypeBy(mOrderId))
            } else {
                OrderHelper.enter(this, mOrderId)
            }
            // Finishing after navigating keeps this result screen off the back stack.
            finish()
        })
        // Recommendations are laid out two per row.
        rv_recommend.layoutManager = GridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false)
        val adapter = FireSalesAdapter(object : HomeFireSaleWidget.OnFireSaleClick {
            override fun onClick(item: FireSaleBean) = MoreFireSalesActivity.fireSalesClicked(this@CommonPaySuccessActivity, item)
        })
        rv_recommend.adapter = adapter
        rv_recommend.addItemDecoration(HomeFireSaleWidget.SalesItemDecoration())
        // The list does not take part in nested scrolling with its parent.
        rv_recommend.isNestedScrollingEnabled = false
        getRecommendList(adapter)

        // The back-to-mall button's visibility depends only on the order type being "15".
        btn_back_mall.show(mOrderType == "15")
        btn_back_mall.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            MallMainActivity.startActivity(this)
            finish()
        })
    }

    private fun getRecommendList(adapter: FireSalesAdapter) {
        // Recommendations are requested for the city currently selected in GlobalCityUtils.
        val call = api.getFireSaleList(GlobalCityUtils.getCurrentCityName(), 0, 50)
        sendHttpRequest(call, object : AbstractRequestCallback<FireSaleList>() {
            override fun onSuccess(res: FireSaleList?, msg: String?) {
                super.onSuccess(res, msg)
                // The title and list are made visible only for a non-null, non-empty result; on
                // failure or an empty list nothing on screen changes.
                if (res != null && !ListUtils.isEmpty(res.listData)) {
                    adapter.addData(res.listData)
                    tv_recommend_title.visibility = View.VISIBLE
                    rv_recommend.visibility = View.VISIBLE
                }
            }
        })
    }

    // super.onBackPressed is not called; going to the main screen and then finishing replaces the
    // default return to the previous screen.
    override fun onBackPressed() {
        jumpToMain()
        finish()
    }

    private fun jumpToMain() {
        MainActivity.startActivity(this)
    }

    override fun getBaseTitle(): Int {
        return R.string.title_pay_result
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_common_pay_success
    }

    companion object {
        private const val BUNDLE_ORDER_ID = "orderId"
        private const val BUNDLE_PAY_COST = "payCost"

        /**
         * Both orderId and payCost are required, since initOrderInfo asserts each extra is
         * non-null.
         */
        fun startActivity(context: Context, orderId: String, payCost: String) {
            val intent = Intent(context, CommonPaySuccessActivity::class.java).putExtra(BUNDLE_ORDER_ID, orderId).putExtra(BUNDLE_PAY_COST, payCost)
            context.startActivity(intent)
        }

    }

}
