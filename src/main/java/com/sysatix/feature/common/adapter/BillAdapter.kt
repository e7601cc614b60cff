/*
 * Shows a bill list where tapping a row's header expands its detail panel, with at most one row
 * open at a time. Each binding fills the summary, the detail fields and a state description. The
 * open row is tracked by adapter position in expandPosition, and a tap redraws the whole list so
 * the previously open row collapses. Pay and customer-service actions go out through
 * BillInterface, which the owning screen implements.
 */
package com.sysatix.feature.common.adapter

import android.text.TextUtils
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.core.extension.getCompatColor
import com.sysatix.core.extension.show
import com.sysatix.entity.BillBean
import com.sysatix.utils.PriceFormatHelper
import com.sysatix.utils.SpanUtils
import com.sysatix.utils.StringConversionUtils
import com.sysatix.widget.ItemInfoView
import com.sysatix.widget.roundview.RoundLinearLayout
import com.sysatix.widget.roundview.RoundTextView

class BillAdapter(data: MutableList<BillBean>, val callback: BillInterface) : BaseAdapter<BillBean>(R.layout.item_bills, data) {

    /**
     * Adapter position of the expanded row, or -1 when every row is collapsed.
     */
    private var expandPosition = -1

    override fun convert(helper: BaseViewHolder, item: BillBean) {
        val position = helper.bindingAdapterPosition

        //正常状态数据展示
        helper.itemView.findViewById<TextView>(R.id.tv_charge_label).text = item.subject
        helper.itemView.findViewById<TextView>(R.id.tv_bill_descr).text = item.descr
        helper.itemView.findViewById<TextView>(R.id.tv_charge).text = PriceFormatHelper.formatNormalPrice(item.amount, pre = "¥")
        helper.itemView.findViewById<TextView>(R.id.tv_order_state).text = item.state_text
        // The arrow points up on the expanded row and down on all others.
        helper.itemView.findViewById<TextView>(R.id.tv_order_state).setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                if (expandPosition == position)
                    R.mipmap.ic_arrow_up_grey2
                else
                    R.mipmap.ic_arrow_down_grey2,
                0
        )

        // 点击账单展开
        helper.itemView.findViewById<ConstraintLayout>(R.id.cl_charge_group)
                .setOnClickListener(DotOnclickListener.getDotOnclickListener {
                    // Tapping the open row stores -1 and closes it; tapping another row, e.g. row
                    // 2 while row 0 is open, stores 2 so row 0 closes on the redraw.
                    expandPosition = if (expandPosition == position) {
                        -1
                    } else {
                        position
                    }
                    // A full refresh is needed because the row that was open before must also
                    // rebind to hide its panel and flip its arrow.
                    notifyDataSetChanged()
                })
        // 子布局
        helper.itemView.findViewById<ItemInfoView>(R.id.item_create_at).setInfo(item.created_at)

        helper.itemView.findViewById<RoundLinearLayout>(R.id.ll_charge_child).show(expandPosition == position)


        helper.itemView.apply {
            findViewById<TextView>(R.id.tv_order_state).text = item.state_text

            /* 一条订单信息 */
            findViewById<ItemInfoView>(R.id.item_state).setInfo(item.state_text)


            findViewById<ItemInfoView>(R.id.item_bill_no).setInfo(item.bill_no)
            findViewById<ItemInfoView>(R.id.item_pay_way).setInfo(item.pay_way)

            findViewById<RoundTextView>(R.id.tv_pay).setOnClickListener(DotOnclickListener.getDotOnclickListener {
                callback.pay(item.bill_no)
            })

            //账单状态说明
            var stateDesc = SpanUtils().create()
            // This empty listener replaces any handler left from an earlier binding; only states
            // "1" and "3" below set a real one and a new stateDesc.
            findViewById<TextView>(R.id.tv_bill_state_desc).setOnClickListener(DotOnclickListener.getDotOnclickListener {


            })
            findViewById<TextView>(R.id.tv_order_state).apply {
                setTextColor(
                        if ("1" == item.state)//1.未支付
                            mContext.getCompatColor(R.color.c_orange)
                        else
                            ContextCompat.getColor(mContext, R.color.c_grey)
                )
            }

            // State "1" routes the description tap to the pay button's click, so it ends in the
            // same callback.pay; state "3" hands the whole bill to callback.callService.
            when (item.state) {
                "1" -> {//1.未支付 =点击这里去支付=
                    findViewById<TextView>(R.id.tv_bill_state_desc).setOnClickListener(DotOnclickListener.getDotOnclickListener {
                        findViewById<RoundTextView>(R.id.tv_pay).performClick()
                    })
                    stateDesc = SpanUtils()
                            .append("账单即将关闭，点此去支付")
                            .setForegroundColor(ContextCompat.getColor(mContext, R.color.c_primary))
                            .create()
                }
                "3" -> {//账单已失效，请联系客服
                    findViewById<TextView>(R.id.tv_bill_state_desc).setOnClickListener(DotOnclickListener.getDotOnclickListener {
                        callback.callService(item)
                    })
                    stateDesc = SpanUtils()
                            .append("账单已失效，")
                            .append("请联系客服")
                            .setForegroundColor(ContextCompat.getColor(mContext, R.color.c_primary))
                            .create()
                }
            }


            //获取权限
            //查看是否可以支付：["permitted_operations"]["pay"]: "true",
            val isPayEnable: Boolean = StringConversionUtils.parseBoolean(item.permitted_operations.pay)

            findViewById<ItemInfoView>(R.id.item_subject).setName(item.subject)

            // Trims trailing zeros from the amount: "12.00" becomes "12", "12.50" becomes "12.5",
            // and "12.05" stays as it is.
            var repalceAmount = item.amount.replace(".00", "")
            if (repalceAmount.isNotEmpty()) {
                // At most one trailing zero is removed, and only while a decimal point remains, so
                // whole numbers such as "120" keep their zero.
                if (repalceAmount.contains(".") && repalceAmount.last() == '0') {
                    repalceAmount = repalceAmount.substring(0, repalceAmount.length - 1)
                }
            }
            findViewById<ItemInfoView>(R.id.item_subject).setInfo(repalceAmount)

            findViewById<TextView>(R.id.tv_pay_tips).text = "请在${item.expireMinutes}分钟内完成付款，逾期自动取消"

            // The pay button and its deadline tip appear only when permitted_operations.pay parses
            // as true; the refund button is always hidden here.
            findViewById<RoundTextView>(R.id.tv_pay).show(isPayEnable)
            findViewById<TextView>(R.id.tv_pay_tips).show(isPayEnable)
            findViewById<RoundTextView>(R.id.tv_view_refund).show(false)

            findViewById<TextView>(R.id.tv_bill_state_desc).text = stateDesc
            findViewById<TextView>(R.id.tv_bill_state_desc).show(!TextUtils.isEmpty(stateDesc))

        }
    }

    //点击账单的回调
    interface BillInterface {
        /**
         * Receives the bill number when the pay button, or a state "1" description, is tapped.
         */
        fun pay(orderId: String)
        fun viewRefund(orderId: String, title: String)
        /**
         * Receives the whole bill when a state "3" bill's description is tapped.
         */
        fun callService(item: BillBean)
    }
}
