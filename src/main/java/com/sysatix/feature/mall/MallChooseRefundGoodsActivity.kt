/*
 * Lets the user pick which goods of a mall order go into an after-sale refund. It opens in one of
 * two modes: getIntent leaves the from-order-list flag false, so confirming hands the chosen sku
 * ids back to the caller as a result, while startActivity sets it true, so confirming opens the
 * refund application screen directly. Every onResume fetches the order's goods summary, marks as
 * checked the items whose sku_id was passed in, and builds a new adapter. Tapping a goods that
 * cannot be refunded opens a tips dialog, which leads either to customer service or to the
 * existing refund's detail page.
 */
package com.sysatix.feature.mall

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lxj.xpopup.XPopup
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseActivity
import com.sysatix.core.extension.addDefaultHorizontalItemDecoration
import com.sysatix.core.extension.show
import com.sysatix.core.extension.toast
import com.sysatix.entity.ServiceUrlBean
import com.sysatix.entity.resbody.GoodsSummaryItem
import com.sysatix.entity.resbody.MallOrderDetailsResBody
import com.sysatix.entity.resbody.MallOrderGoodsSummaryResBody
import com.sysatix.feature.mall.adapter.MallChooseRefundGoodsAdapter
import com.sysatix.feature.mall.dialog.MallCanNotRefundTipsDialog
import com.sysatix.utils.Constant
import com.sysatix.utils.CustomerServiceManager
import com.sysatix.widget.EmptyLayout
import com.sysatix.widget.roundview.RoundTextView

class MallChooseRefundGoodsActivity : BaseActivity() {

    companion object {
        const val EXTRA_REFUND_GOODS = "extra_refund_goods"

        private const val BUNDLE_ORDER_NO = "bundle_order_no"
        private const val BUNDLE_REFUND_GOODS = "bundle_refund_goods"
        private const val BUNDLE_FROM_ORDER_LIST = "bundle_from_order_list"
        private const val BUNDLE_REFUND_TYPE = "refund_type"
        private const val BUNDLE_SHIPPED = "shipped"

        /**
         * Refund type and shipped are not sent here, so mRefundType stays null; it is only read in
         * the from-order-list branch.
         */
        fun getIntent(activity: Activity, orderNo: String, refundGoods: ArrayList<String>): Intent {
            return Intent(activity, MallChooseRefundGoodsActivity::class.java)
                .putExtra(BUNDLE_ORDER_NO, orderNo)
                .putExtra(BUNDLE_REFUND_GOODS, refundGoods)
                .putExtra(BUNDLE_FROM_ORDER_LIST, false)
        }

        /**
         * Needs shipped and refundType because the confirm button passes them on to
         * MallApplyRefundActivity.
         */
        fun startActivity(
            activity: Activity,
            orderNo: String,
            shipped: Boolean,
            refundType: String,
            refundGoods: ArrayList<String>
        ) {
            val intent = Intent(activity, MallChooseRefundGoodsActivity::class.java)
                .putExtra(BUNDLE_REFUND_GOODS, refundGoods)
                .putExtra(BUNDLE_ORDER_NO, orderNo)
                .putExtra(BUNDLE_FROM_ORDER_LIST, true)
                .putExtra(BUNDLE_SHIPPED, shipped)
                .putExtra(BUNDLE_REFUND_TYPE, refundType)
            activity.startActivity(intent)
        }
    }

    private var isFromOrderList = false
    private var mRefundGoods: ArrayList<String> = ArrayList()
    private lateinit var mOrderNo: String
    private var mRefundType: String? = null
    private var mShipped = false

    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)
        // The order number is required; a missing extra throws here.
        mOrderNo = intent.getStringExtra(BUNDLE_ORDER_NO)!!
        // Both launch paths put an ArrayList<String>, which makes this cast hold.
        mRefundGoods = intent.getSerializableExtra(BUNDLE_REFUND_GOODS) as ArrayList<String>
        isFromOrderList = intent.getBooleanExtra(BUNDLE_FROM_ORDER_LIST, false)
        mRefundType = intent.getStringExtra(BUNDLE_REFUND_TYPE)
        mShipped = intent.getBooleanExtra(BUNDLE_SHIPPED, false)
    }

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        findViewById<RecyclerView>(R.id.rv_goods).addDefaultHorizontalItemDecoration(this)
    }

    override fun initData() {
        super.initData()
    }

    override fun onResume() {
        super.onResume()
        // Refetching on each resume rebuilds the list whenever the screen returns to the
        // foreground, for example after visiting the refund index or detail.
        getGoodsSummary()
    }

    private fun getGoodsSummary() {
        sendHttpRequest(api.mallOrderGoodsSummary(mOrderNo),
            object : AbstractRequestCallback<MallOrderGoodsSummaryResBody>(this) {

                override fun onSuccess(res: MallOrderGoodsSummaryResBody?, msg: String?) {
                    super.onSuccess(res, msg)
                    // A successful response with a null body throws here.
                    setData(res!!.items)
                }
            })
    }

    private fun setData(goods: java.util.ArrayList<GoodsSummaryItem>) {
        // Checks come from the intent list, not from earlier taps: with mRefundGoods ["A"] and
        // items A and B, A is checked and B is not, on every resume.
        goods.forEach { it.isChecked = mRefundGoods.contains(it.sku_id) }

        // The adapter's callback passes a value that is handed to the tips dialog, and the
        // dialog's own callback yields an object whose refund_no selects the branch below.
        val adapter = MallChooseRefundGoodsAdapter(goods) {

            XPopup.Builder(this).asCustom(MallCanNotRefundTipsDialog(this, it) {
                // An empty or null refund_no means no refund exists yet, so order details are
                // loaded first to supply the state text for the service dialog.
                if (it.refund_no.isNullOrEmpty()) {
                    //contact customer service if no refund
                    sendHttpRequest(api.mallOrderDetails(mOrderNo),
                        object :
                            AbstractRequestCallback<MallOrderDetailsResBody>(findViewById<EmptyLayout>(R.id.empty_layout)) {

                            override fun onSuccess(res: MallOrderDetailsResBody?, msg: String?) {
                                super.onSuccess(res, msg)
                                // A null state_text is sent as an empty string.
                                CustomerServiceManager.showServiceDialog(
                                    this@MallChooseRefundGoodsActivity,
                                    Constant.MALL_MAJOR_TEL,
                                    "https://work.weixin.qq.com/kfid/KF_ID_PLACEHOLDER",
                                    ServiceUrlBean.buildParam("28", mOrderNo, res?.state_text ?: "")
                                )
                            }
                        })
                } else {
                    //view refund detail if applied before
                    MallRefundDetailActivity.startActivity(this, it.refund_no!!)
                    // Closes this screen so that returning from the refund detail does not land
                    // back on the picker.
                    finish()
                }
            }).show()
        }
        // With no goods, an empty view offers a jump to the refund index for the same order.
        adapter.setEmptyView(
            layoutInflater.inflate(
                R.layout.mall_choose_refund_goods_empty_layout,
                null,
                false
            ).apply {
                findViewById<TextView>(R.id.tv_go_chose_refund_goods).setOnClickListener {
                    MallRefundIndexActivity.startActivity(
                        this@MallChooseRefundGoodsActivity,
                        mOrderNo
                    )
                }
            })
        findViewById<RecyclerView>(R.id.rv_goods).adapter = adapter


        // Confirm is hidden when the summary has no goods.
        findViewById<RoundTextView>(R.id.btn_confirm).show(goods.isNotEmpty())
        findViewById<RoundTextView>(R.id.btn_confirm).setOnClickListener {
            // Confirming without any selection shows a toast and leaves the screen open.
            if (adapter.getSelectedGoods().isEmpty()) {
                "请选择需要售后的商品".toast()
                return@setOnClickListener
            }

            // number of goods without an existing refund
            var onlyOneCanRefund = adapter.goods
                .filter { it.cannot_refund_reason?.refund_no.isNullOrEmpty() }.size
            // The count covers every goods without a refund_no, not only the selected ones: with
            // three goods where one already has a refund, it is 2 and the flag passed on is true.
            if (isFromOrderList) {
                // mRefundType!! holds only because this branch runs solely for the startActivity
                // launch, which always puts the extra.
                MallApplyRefundActivity.startActivity(
                    this,
                    mOrderNo,
                    adapter.getSelectedGoods(),
                    mRefundType!!,
                    mShipped,
                    onlyOneCanRefund >= 2
                )
            } else {
                val intent =
                    Intent().putExtra(EXTRA_REFUND_GOODS, adapter.getSelectedGoods())
                // Returns the selection under EXTRA_REFUND_GOODS to the caller that used
                // getIntent.
                setResult(Activity.RESULT_OK, intent)

            }
            // Closes the picker in both modes.
            finish()
        }
    }

    override fun getBaseTitle(): Int {
        return R.string.title_choose_refund_goods
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_mall_choose_refund_goods
    }


}
