/*
 * Shows a refund application form for a golf range order and submits it. The order number comes in
 * through the intent. initData fetches the refund options, and setData stores the response and
 * wires the pickers from it. Each picker updates the shared fields mWay, mRefundPlayerPosition and
 * mRefundQty, then recomputes the displayed amount through one of the two refresh methods. Those
 * methods dereference mResBody, so they only work after setData has run. refundCreate validates
 * the reason and method, sends the current field values, then triggers list and page refreshes and
 * closes the screen.
 */
package com.sysatix.feature.golfrange

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.google.android.material.imageview.ShapeableImageView
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseActivity
import com.sysatix.core.extension.loadImage
import com.sysatix.core.extension.toast
import com.sysatix.core.extension.show
import com.sysatix.entity.resbody.GolfRangeRefundOptionResBody
import com.sysatix.utils.DialogUtil
import com.sysatix.utils.PriceFormatHelper
import com.sysatix.utils.StringConversionUtils
import com.sysatix.widget.ItemInfoView
import com.sysatix.widget.roundview.RoundTextView

import java.math.BigDecimal

class GolfRangeApplyRefundActivity : BaseActivity() {
    companion object {
        /**
         * Writes the order number under the same "order_no" key that initIntentData reads back.
         */
        fun startActivity(context: Context, orderNo: String) {
            context.startActivity(Intent(context, GolfRangeApplyRefundActivity::class.java).putExtra("order_no", orderNo))
        }
    }
    private val EXTRA_ORDER_NO = "order_no"
    private lateinit var mOrderNo: String
    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)
        // Throws if the extra is missing, so the screen must be opened with an order number.
        mOrderNo = intent.getStringExtra(EXTRA_ORDER_NO)!!
    }

    /**
     * Holds the value (not the label) of the chosen refund way; it stays empty until a way is
     * picked, and submission is refused while empty.
     */
    private var mWay: String = ""
    /**
     * These defaults are overwritten with the order's full position count and quantity in setData.
     */
    private var mRefundPlayerPosition: Int = 1
    private var mRefundQty: Int = 1
    private val mRefundType = java.util.ArrayList<String>()
    override fun getBaseTitle(): Int {
        return R.string.apply_refund
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_golf_range_apply_refund
    }

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        findViewById<ItemInfoView>(R.id.item_order_no).setInfo(mOrderNo)

        // Submitting is possible before the options load; with no reason or way chosen yet,
        // refundCreate stops at its checks.
        findViewById<RoundTextView>(R.id.tv_submit_application).setOnClickListener(DotOnclickListener.getDotOnclickListener { refundCreate() })
    }

    override fun initData() {
        super.initData()
        getRefundOption()
    }

    private fun getRefundOption() {
        val observable = api.golfRangeRefundOption(mOrderNo)
        sendHttpRequest(observable, object : AbstractRequestCallback<GolfRangeRefundOptionResBody>(this) {
            override fun onSuccess(res: GolfRangeRefundOptionResBody?, msg: String?) {
                super.onSuccess(res, msg)
                // The non-null assertion throws if the request succeeds with an empty body.
                setData(res!!)
            }
        })
    }

    /**
     * Stays null until the refund options arrive; both refresh methods assert it is non-null.
     */
    private var mResBody: GolfRangeRefundOptionResBody? = null
    private fun setData(res: GolfRangeRefundOptionResBody) {
        mResBody = res
        // The refund-type picker is attached only for partially refundable orders; otherwise the
        // type row stays unselected and submission keeps the quantity as set below.
        if (StringConversionUtils.parseBoolean(res.order.is_part_refundable)) {
            findViewById<ItemInfoView>(R.id.item_refund_type).setOnClickListener(DotOnclickListener.getDotOnclickListener {
                DialogUtil.showBottomListSheetDialog2(mContext, mRefundType) { adapter, view, position ->
                    findViewById<ItemInfoView>(R.id.item_refund_type).setInfo(mRefundType[position])
                    // Position 0 is the refund-by-positions label and 1 the second label added
                    // below. Choosing 1 resets the position count to the full count so only the
                    // quantity varies.
                    when (position) {
                        0 -> {
                            refreshRefundAmountForPosition()
                            findViewById<LinearLayout>(R.id.ll_position).show(true)
                            findViewById<LinearLayout>(R.id.ll_time).show(false)
                        }
                        1 -> {
                            mRefundPlayerPosition = res.order.play_position_qty
                            findViewById<ItemInfoView>(R.id.item_refund_position_quality).setInfo("${res.order.play_position_qty}个")
                            refreshRefundAmountForQuantity()
                            findViewById<LinearLayout>(R.id.ll_position).show(false)
                            findViewById<LinearLayout>(R.id.ll_time).show(true)
                        }
                    }
                }
            })
        }
        findViewById<ItemInfoView>(R.id.item_refund_reason).setOnClickListener(DotOnclickListener.getDotOnclickListener {
            DialogUtil.showBottomListSheetDialog2(this, res.reason) { adapter, view, position ->
                findViewById<ItemInfoView>(R.id.item_refund_reason).setInfo(res.reason[position])
            }
        })
        findViewById<ItemInfoView>(R.id.item_refund_method).setOnClickListener(DotOnclickListener.getDotOnclickListener {
            DialogUtil.showBottomListSheetDialog2(this, res.way) { adapter, view, position ->
                mWay = res.way[position].value
                findViewById<ItemInfoView>(R.id.item_refund_method).setInfo(res.way[position].label)
            }
        })

        // The full position count and full quantity are the starting selection, which refunds the
        // whole order.
        mRefundPlayerPosition = res.order.play_position_qty
        mRefundQty = res.order.qty
        findViewById<ItemInfoView>(R.id.item_refund_position_quality).setInfo("${res.order.play_position_qty}个")
        findViewById<ItemInfoView>(R.id.item_all_positions).setInfo("${res.order.play_position_qty}个")
        // A position picker only makes sense when there is more than one position to choose from
        // and partial refunds are allowed.
        if (res.order.play_position_qty > 1 && StringConversionUtils.parseBoolean(res.order.is_part_refundable)) {
            val data = ArrayList<String>()
            for (i in res.order.play_position_qty downTo 1) {
                data.add("${i}个")
            }
            findViewById<ItemInfoView>(R.id.item_refund_position_quality).setOnClickListener(DotOnclickListener.getDotOnclickListener {
                DialogUtil.showBottomListSheetDialog2(this, data) { adapter, view, position ->
                    // the list runs from the full count down to 1
                    mRefundPlayerPosition = res.order.play_position_qty - position
                    findViewById<ItemInfoView>(R.id.item_refund_position_quality).setInfo(data[position])
                    findViewById<ItemInfoView>(R.id.item_quality).setInfo(res.order.qty_quantifier)
                    refreshRefundAmountForPosition()
                }
            })
        } else {
            findViewById<ItemInfoView>(R.id.item_refund_position_quality).setDrawableRight(0)
        }
        findViewById<ItemInfoView>(R.id.item_quality).setInfo(res.order.qty_quantifier)
        findViewById<ItemInfoView>(R.id.item_time).setInfo(res.order.qty_quantifier)
        res.order.also { order ->
            mRefundType.add("退打位")
            // The second label depends on the unit quantifier: holes and balls get their own
            // labels, and any other unit falls back to the duration label.
            mRefundType.add(when(order.unit_split.quantifier) {
                "洞" -> "退洞数"
                "颗球" -> "退球数"
                else -> "退时长"
            })
            if (order.qty > 1 && StringConversionUtils.parseBoolean(res.order.is_part_refundable)) {
                val data = ArrayList<String>()
                for (i in order.qty downTo 1) {
                    // Each entry is the count times unit_qty plus the quantifier. A whole product
                    // such as 2.0 has its ".0" removed, so it shows as 2.
                    data.add("${(i * order.unit_split.unit_qty).toString().replace(".0","")}${order.unit_split.quantifier}")
                }
                findViewById<ItemInfoView>(R.id.item_time).setOnClickListener(DotOnclickListener.getDotOnclickListener {
                    DialogUtil.showBottomListSheetDialog2(this, data) { adapter, view, position ->
                        mRefundQty = (StringConversionUtils.parseFloat(data[position].replace(order.unit_split.quantifier,"")) / order.unit_split.unit_qty).toInt()
                        findViewById<ItemInfoView>(R.id.item_time).setInfo(data[position])
                        refreshRefundAmountForQuantity()
                    }
                })
            } else {
                findViewById<ItemInfoView>(R.id.item_time).setDrawableRight(0)
            }
        }
        findViewById<ShapeableImageView>(R.id.iv_space_logo).loadImage(res.order.pic)
        findViewById<TextView>(R.id.tv_golf_range_name).text = res.order.range_name
        // The amount starts in position mode. With the full count selected, this shows the
        // server's refundable_amount.
        refreshRefundAmountForPosition()
    }

    // 退打位
    private fun refreshRefundAmountForPosition() {
        // Falls back to refundable_amount when the refund is not partial, there is only one
        // position, or every position is selected. Example of the formula: unit_prepay 100, qty 3,
        // 4 positions, 3 refunded, discount 10, discount_qty 5, not first-discount. Kept units are
        // (4-3)*3 = 3, min(3,5) = 3, and 5-3 = 2, so the amount is 100*9 - 10*2 = 880. With
        // is_first_discount, one fewer kept unit is counted.
        mResBody!!.also { res ->
            res.order.let { order ->
                if (StringConversionUtils.parseBoolean(order.is_part_refundable) && order.play_position_qty > 1 && mRefundPlayerPosition != order.play_position_qty) {
                    //退款金额 = 场地单价*（退的打位数*数量） - 减免面值*（减免数量 - min(未退部分数量, 减免数量)）
                    val s1 = StringConversionUtils.parseBigDecimal(order.unit_prepay).multiply(BigDecimal.valueOf((mRefundPlayerPosition * order.qty).toLong())).subtract(StringConversionUtils.parseBigDecimal(order.discount)
                        .multiply(BigDecimal.valueOf((order.discount_qty - Math.min(if (StringConversionUtils.parseBoolean(order.is_first_discount)) (order.play_position_qty - mRefundPlayerPosition) * order.qty - 1 else (order.play_position_qty - mRefundPlayerPosition) * order.qty, order.discount_qty)).toLong())))
                    findViewById<ItemInfoView>(R.id.item_refund_amount).setInfo(PriceFormatHelper.formatPrice(s1.toString()))
                } else {
                    findViewById<ItemInfoView>(R.id.item_refund_amount).setInfo(PriceFormatHelper.formatPrice(order.refundable_amount))
                }
            }
        }
    }

    // 退时长
    private fun refreshRefundAmountForQuantity() {
        // Same fallback rule, keyed on the quantity instead of positions. Example: unit_prepay
        // 100, 2 positions, qty 4, 1 refunded, discount 10, discount_qty 8. Kept units are 2*3 =
        // 6, which is ≤ 8, so |6-8| = 2 and the amount is 100*2 - 10*2 = 180. When kept units
        // exceed discount_qty, nothing is subtracted.
        mResBody!!.also { res ->
            res.order.let { order ->
                if (StringConversionUtils.parseBoolean(order.is_part_refundable) && order.qty > 1 && mRefundQty != order.qty) {
                    //退款金额 = 场地单价*（打位数*退的数量） - 减免面值*|未退部分数量 - 减免数量|（未退部分数量超过减免数量时为0）
                    var s2: BigDecimal = StringConversionUtils.parseBigDecimal(order.unit_prepay).multiply(BigDecimal.valueOf((order.play_position_qty * mRefundQty).toLong()))
                    // The abs turns the non-positive difference (kept minus discount_qty) into the
                    // count of discount units taken back.
                    s2 = s2.subtract(StringConversionUtils.parseBigDecimal(order.discount).multiply(BigDecimal.valueOf(Math.abs((if (order.play_position_qty * (order.qty - mRefundQty) <= order.discount_qty) order.play_position_qty * (order.qty - mRefundQty) - order.discount_qty else 0)).toLong())))
                    findViewById<ItemInfoView>(R.id.item_refund_amount).setInfo(PriceFormatHelper.formatPrice(s2.toString()))
                } else {
                    findViewById<ItemInfoView>(R.id.item_refund_amount).setInfo(PriceFormatHelper.formatPrice(order.refundable_amount))
                }
            }
        }
    }

    private fun refundCreate() {
        val refundReason = findViewById<ItemInfoView>(R.id.item_refund_reason).getItemInfo()
        val remark = findViewById<EditText>(R.id.et_remark).text.toString()
        // The reason is read from the row's displayed text, so it counts as chosen once the reason
        // picker has set it.
        if (TextUtils.isEmpty(refundReason)) {
            "请选择退款原因".toast()
            return
        }
        if (TextUtils.isEmpty(mWay)) {
            "请选择退款方式".toast()
            return
        }
        // When refunding by positions, the quantity is sent as 0. For any other type, including
        // none chosen, mRefundQty is sent as it stands.
        if (findViewById<ItemInfoView>(R.id.item_refund_type).getItemInfo() == "退打位") {
            mRefundQty = 0
        }
        val observable = api.golfRangeRefundCreate(mOrderNo, refundReason, mWay, mRefundPlayerPosition, mRefundQty, remark)
        sendHttpRequest(observable, object : AbstractRequestCallback<String>(this) {
            override fun onSuccess(res: String?, msg: String?) {
                super.onSuccess(res, msg)
                msg?.let {
                    it.toast()
                }
                // After success, the order list is told to refresh with "08", the detail and
                // refund list screens are refreshed, and this screen closes.
                postEvent("event_refresh_order_list", "08")
                sentPageRefresh(GolfRangeOrderDetailActivity::class.java)
                sentPageRefresh(GolfRangeRefundListActivity::class.java)
                finish()
            }
        })
    }
}
