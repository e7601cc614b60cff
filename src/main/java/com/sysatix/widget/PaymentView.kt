/*
 * Renders the payment methods for an order and tracks which one the user picked. initPayment
 * reorders the given list in place, so card and mall-card methods whose balance is below the order
 * price sink to the end. It then hands the list to an inner adapter that draws each row's icon,
 * balance text and enabled state. Tapping an enabled row selects it, while tapping a card row
 * whose balance is too low calls the recharge callback instead. getPayMethod and
 * getClickedPayMethod read the adapter's state, so initPayment must run first or the lateinit
 * adapter throws.
 */
package com.sysatix.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.core.extension.show
import com.sysatix.entity.resbody.MethodBean
import com.sysatix.feature.common.BaseWebActivity
import com.sysatix.feature.common.adapter.BaseAdapter
import com.sysatix.feature.payment.Payment
import com.sysatix.utils.Constant
import com.sysatix.utils.PriceFormatHelper
import kotlinx.android.synthetic.main.view_payment.view.*
import kotlinx.android.synthetic.main.widget_pay_item.view.*
import java.math.BigDecimal

class PaymentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private val mContext = context
    private lateinit var mPayMethodAdapter: PayMethodAdapter

    init {
        initView()
    }

    private fun initView() {
        inflate(
            mContext,
            R.layout.view_payment,
            this
        )
        // The tips link opens a web page at a fixed link with a fixed title, with the click routed
        // through DotOnclickListener.
        tv_pay_tips.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            BaseWebActivity.startActivity(
                mContext,
                Constant.LINK_PAY_TIPS,
                "\u652f\u4ed8\u8bf4\u660e"
            )
        })
    }

    fun initPayment(methods: ArrayList<MethodBean>, accountBalance:BigDecimal,mallBalance:BigDecimal,orderPrice:BigDecimal,rechargeListener:()->Unit) {
        // arrays is the same ArrayList as methods, so the caller's list is reordered too.
        val arrays = methods

        //按优先级从高到低排序
        if (arrays.size > 1) {
            arrays.sortByDescending { it.priority }
        }

        //云账户余额不足，电子卡时调整其优先级
        if (accountBalance < orderPrice) {
            // Only the first matching entry is moved to the end; any later entries with the same
            // method stay where they are.
            val cards = arrays.filter { it.method == "card" }
            if (cards.isNotEmpty()) {
                arrays.remove(cards[0])
                arrays.add(cards[0])
            }
        }

        //商城余额不足，商城卡排后面
        if (mallBalance < orderPrice) {
            val cards = arrays.filter { it.method == "card.mall" }
            if (cards.isNotEmpty()) {
                arrays.remove(cards[0])
                arrays.add(cards[0])
            }
        }

        //两个余额都不足时，余额高者优先
        if (accountBalance < orderPrice && mallBalance < orderPrice) {
            val cards = arrays.filter { it.method == "card" }
            val mallCards = arrays.filter { it.method == "card.mall" }
            if (accountBalance > mallBalance) {
                if (cards.isNotEmpty()) {
                    arrays.remove(cards[0])
                    arrays.add(cards[0])
                }
                if (mallCards.isNotEmpty()) {
                    arrays.remove(mallCards[0])
                    arrays.add(mallCards[0])
                }
            } else {
                if (mallCards.isNotEmpty()) {
                    arrays.remove(mallCards[0])
                    arrays.add(mallCards[0])
                }
                if (cards.isNotEmpty()) {
                    arrays.remove(cards[0])
                    arrays.add(cards[0])
                }
            }

        }


        // After this ordering, position 0 is an insufficient card or mall card only if every
        // method is one. This matters because the adapter preselects position 0.
        mPayMethodAdapter = PayMethodAdapter(arrays,accountBalance,mallBalance,orderPrice,rechargeListener)
        rv_paymethod.adapter = mPayMethodAdapter
    }

    fun getPayMethod(): String {
        return mPayMethodAdapter.getPaymentType()
    }

    fun getClickedPayMethod(): String {
        return mPayMethodAdapter.getClickedPayment()
    }

    inner class PayMethodAdapter(methods: ArrayList<MethodBean>,private val accountBalance:BigDecimal,private val mallBalance: BigDecimal,orderPrice: BigDecimal,private val rechargeListener:()->Unit) :
        BaseAdapter<MethodBean>(R.layout.widget_pay_item,methods) {

        /**
         * checkedPosition backs getPaymentType, while clickedPosition is the last tapped row. The
         * two differ when a tap on a disabled card triggered recharge.
         */
        private var checkedPosition = 0
        private var clickedPosition = 0
        /**
         * Enabled when the balance is at least the order price, so an exact match counts as
         * enough.
         */
        val cashPayEnable = accountBalance>=orderPrice
        val mallPayEnable = mallBalance>=orderPrice

        fun getPaymentType(): String {
            return data[checkedPosition].method
        }

        fun getClickedPayment(): String {
            return data[clickedPosition].method
        }

        override fun convert(helper: BaseViewHolder, item: MethodBean) {
            helper.itemView.tv_payKindName.text = item.label
            // The recharge prompt and insufficient note follow the isCardPayment and isMallPayment
            // flags, while the enabled state below follows the method strings.
            if (item.isCardPayment) {
                helper.itemView.tv_recharge.show(!cashPayEnable)
                helper.itemView.tv_insufficient_amount.show(!cashPayEnable)
            } else if (item.isMallPayment) {
                helper.itemView.tv_recharge.show(!mallPayEnable)
                helper.itemView.tv_insufficient_amount.show(!mallPayEnable)
            }else{
                helper.itemView.tv_recharge.show(false)
                helper.itemView.tv_insufficient_amount.show(false)
            }
            helper.itemView.tv_common_balance.show(item.isCardPayment || item.isMallPayment)

            var isEnable = true
            var resPic = R.mipmap.ic_logo_placeholder

            if ("card" == item.method) {
                isEnable = cashPayEnable
            } else if("card.mall" == item.method) {
                isEnable = mallPayEnable
            }

            // Methods matching no branch keep the placeholder icon and get no balance text here.
            when (item.method) {
                "card" -> {
                    helper.itemView.tv_common_balance.text = mContext.getString(R.string.event_pay_balance,PriceFormatHelper.formatPrice(accountBalance, pre = ""))
                    resPic = if (isEnable) R.mipmap.ic_cash_account else R.mipmap.ic_cash_account_disable
                }
                "card.mall" -> {
                    helper.itemView.tv_common_balance.text = mContext.getString(R.string.event_pay_balance,PriceFormatHelper.formatPrice(mallBalance, pre = ""))
                    resPic = if (isEnable) R.mipmap.ic_mall_acc else R.mipmap.ic_mall_acc_disable
                }
                "union" -> {
                    resPic = R.mipmap.ic_union_pay
                }
                in Payment.wechatMethods -> {
                    resPic = R.mipmap.ic_wechat_pay
                }
                in Payment.alipayMethods -> {
                    resPic = R.mipmap.ic_alipay
                }
            }
            helper.itemView.iv_pay_type.setImageResource(resPic)
            // Selection is compared by current adapter position on each bind, so the
            // notifyDataSetChanged below redraws both the old and the new selected row.
            helper.itemView.cb_pay_kind.isSelected = helper.bindingAdapterPosition == checkedPosition
            helper.itemView.cb_pay_kind.isEnabled = isEnable
            if (isEnable) {
                helper.itemView.tv_payKindName.setTextColor(ContextCompat.getColor(mContext,R.color.c_dark))
                helper.itemView.tv_common_balance.setTextColor(ContextCompat.getColor(mContext,R.color.c_dark))
            }else{
                helper.itemView.tv_common_balance.setTextColor(ContextCompat.getColor(mContext,R.color.c_grey))
                helper.itemView.tv_payKindName.setTextColor(ContextCompat.getColor(mContext,R.color.c_grey))
            }
            helper.itemView.setOnClickListener(DotOnclickListener.getDotOnclickListener {
                // Recorded before the checks, so tapping the already selected row or a disabled
                // card still changes getClickedPayment.
                clickedPosition = helper.bindingAdapterPosition
                if (helper.bindingAdapterPosition != checkedPosition) {
                    // A disabled card or mall card never becomes selected. The recharge callback
                    // runs instead and the list is not redrawn.
                    if (("card" == item.method || "card.mall" == item.method) && !isEnable ) {
                        rechargeListener.invoke()
                    } else {
                        checkedPosition = helper.bindingAdapterPosition
                        notifyDataSetChanged()
                    }
                }
            })
        }

    }

}
