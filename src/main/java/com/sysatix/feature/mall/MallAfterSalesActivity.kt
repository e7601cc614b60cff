/*
 * Lets the user choose an after-sales type for an order. The order number, shipped flag and
 * selected SKU ids arrive through the intent built by startActivity and are read in
 * initIntentData. initWidget then uses them to decide which option cards are visible. Each card
 * forwards the same order data to MallChooseRefundGoodsActivity, together with its own type code.
 * Two other links open the freight rules screen and the refund record list for the order.
 */
package com.sysatix.feature.mall

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.core.base.BaseActivity
import com.sysatix.core.extension.show
import com.sysatix.widget.roundview.RoundTextView

class MallAfterSalesActivity : BaseActivity() {
    companion object {
        /**
         * These type codes are passed as strings to MallChooseRefundGoodsActivity to say which
         * after-sales flow the user picked.
         */
        const val TYPE_REFUND = "1"//退款
        const val TYPE_REFUND_GOODS = "2"//退货退款
        const val TYPE_EXCHANGE_GOODS = "3"//换货
        private const val EXTRA_ORDER_NO = "order_no"
        private const val EXTRA_SHIPPED = "Shipped"
        private const val EXTRA_SKU_ID = "skuId"

        /**
         * Puts all three extras on the intent, which initIntentData then relies on. If no SKU list
         * is given, an empty one is sent.
         */
        fun startActivity(context: Context, orderNo: String, shipped: Boolean, selectedSkuId: ArrayList<String> = ArrayList<String>() as ArrayList<String>) = context.startActivity(
            Intent(context, MallAfterSalesActivity::class.java).putExtra(EXTRA_ORDER_NO, orderNo).putExtra(EXTRA_SHIPPED, shipped).putExtra(EXTRA_SKU_ID, selectedSkuId))
    }

    private lateinit var mOrderNo: String
    private var mShipped: Boolean = false
    private var mSelectedSkuId = ArrayList<String>()

    override fun getBaseTitle(): Int = R.string.title_choose_after_sales

    override fun getLayoutId(): Int = R.layout.activity_after_sales

    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)
        // The non-null assertion throws if the intent carries no order number, so any launch must
        // supply EXTRA_ORDER_NO.
        mOrderNo = intent.getStringExtra(EXTRA_ORDER_NO)!!
        mShipped = intent.getBooleanExtra(EXTRA_SHIPPED, false)
        // If the extra is missing, casting null to a non-null ArrayList throws, so a launch by any
        // route other than startActivity must also put EXTRA_SKU_ID.
        mSelectedSkuId = intent.getSerializableExtra(EXTRA_SKU_ID) as ArrayList<String>
    }

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        findViewById<TextView>(R.id.tv_refund_freight_rules).setOnClickListener(DotOnclickListener.getDotOnclickListener {
            MallRefundFreightRulesActivity.startActivity(this)
        })
        findViewById<RoundTextView>(R.id.tv_refund_record).setOnClickListener(DotOnclickListener.getDotOnclickListener {
            MallRefundIndexActivity.startActivity(this, mOrderNo)
        })
        // The exchange card and the return-and-refund card are shown only for shipped orders. The
        // refund-only card keeps the visibility set in the layout.
        findViewById<CardView>(R.id.cv_exchange_goods).show(mShipped)
        findViewById<CardView>(R.id.cv_refund_goods).show(mShipped)
        // Each card sends the same order number, shipped flag and SKU list, and differs only in
        // the type constant.
        findViewById<CardView>(R.id.cv_refund_goods).setOnClickListener(DotOnclickListener.getDotOnclickListener { MallChooseRefundGoodsActivity.startActivity(this, mOrderNo, mShipped, TYPE_REFUND_GOODS, mSelectedSkuId) })
        findViewById<CardView>(R.id.cv_refund).setOnClickListener(DotOnclickListener.getDotOnclickListener { MallChooseRefundGoodsActivity.startActivity(this, mOrderNo, mShipped, TYPE_REFUND, mSelectedSkuId) })
        findViewById<CardView>(R.id.cv_exchange_goods).setOnClickListener(DotOnclickListener.getDotOnclickListener { MallChooseRefundGoodsActivity.startActivity(this, mOrderNo, mShipped, TYPE_EXCHANGE_GOODS, mSelectedSkuId) })
    }
}
